/*
 * One click listener shared by many lists. kind picks a branch, target is cast to that branch's
 * adapter or activity, and position is the row index given when the listener was built. Branches
 * open a screen with extras taken from the clicked item, pass the item to a callback, or move a
 * selection and ask the adapter to rebind the affected rows. Kinds without their own case, such as
 * 2, 4 or anything above 17, fall to the default branch, which treats target as an
 * ItemListAdapter.
 */
package app.search.filter;

import app.document.actions.ActivityItemListener;
import app.document.actions.DocumentViewModel;
import app.document.actions.ItemListener;
import app.document.actions.PageAdapter;

import app.folder.tasks.FolderGridAdapter;

import pageselector.SelectPageViewModel;

import app.home3.BillingDialogHost;

import app.coupon.ItemListAdapter;
import app.coupon.PlanAdapter;
import app.coupon.PlanSelectionListener;

import passportphoto.sheets.PassportPhotoSheet;
import passportphoto.sheets.PhotoSizeAdapter;

import model.PhotoSizeItem;

import ads.LandingMenuAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.config.AnalyticsTracker;

import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.folder.cache.FolderRow;

import app.lorbera.SelectPdfHolder;

import app.ui.common.BaseRecyclerAdapter;

import adapters2.DesignAdapter;

import app.payment2.BankListAdapter;
import app.payment2.NetBankingSelectionCoroutine;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.creations.data.entities.SavedTemplate;
import mironor.scanner.docs.creations.data.entities.Tile;
import mironor.scanner.docs.creations.ui.cards.details.CardDetailsActivity;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import mironor.scanner.docs.pdf.ui.document.page.PageActivity;
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity;
import mironor.scanner.docs.purchase.data.entities.Plan;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the concrete class of target, or the cast at the top of the chosen branch throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * Adapter or activity the branch acts on; it is untyped because each kind expects a different
     * class.
     */
    public final Object target;
    /**
     * Used against the list as it is at click time, not a snapshot, so it must still be in range
     * when the click happens.
     */
    public final int position;

    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            // Kind 0: logs the click, then opens the tile's deeplink with ACTION_VIEW, marked as
            // an in-app link.
            case 0: {
                TileAdapter tileAdapter = (TileAdapter) target;
                Intrinsics.checkNotNullParameter(tileAdapter, "this$0");
                String tileDeeplink = ((Tile) tileAdapter.items.get(position)).getDeeplink();
                Uri uri = tileDeeplink != null ? Uri.parse(tileDeeplink) : null;
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra("PARAM_IN_APP_DEEPLINK", true);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) tileAdapter.communicator;
                String deeplink = ((Tile) tileAdapter.items.get(position)).getDeeplink();
                // Analytics still gets a value when the tile has no deeplink: an empty string is
                // logged instead.
                if (deeplink == null) {
                    deeplink = "";
                }
                AnalyticsTracker.trackEvent$default(analyticsTracker, "select_item", "new_trending_item_clicks", deeplink, 8);
                // With no deeplink the Uri is null, so the click is only tracked and no activity
                // is started.
                if (uri != null) {
                    tileAdapter.context.startActivity(intent);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNull(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 3: {
                Intrinsics.checkNotNull(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 5: {
                BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) target;
                Intrinsics.checkNotNullParameter(baseAdapter, "this$0");
                baseAdapter.getClass();
                throw null;
            }
            case 6: {
                BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) target;
                Intrinsics.checkNotNullParameter(baseAdapter, "this$0");
                baseAdapter.getClass();
                baseAdapter.getClass();
                throw null;
            }
            // Kind 7: opens card details for the clicked saved template, passing its id as
            // CARD_ID.
            case 7: {
                DesignAdapter designAdapter = (DesignAdapter) target;
                Intrinsics.checkNotNullParameter(designAdapter, "this$0");
                Intent intent = new Intent(designAdapter.getContext(), CardDetailsActivity.class);
                intent.putExtra("CARD_ID", ((SavedTemplate) designAdapter.items.get(position)).getId());
                designAdapter.getContext().startActivity(intent);
                return;
            }
            // Kind 8: copies the chosen size's width and height and the row index onto the sheet,
            // then moves the highlight to the clicked row.
            case 8: {
                PhotoSizeAdapter photoSizeAdapter = (PhotoSizeAdapter) target;
                Intrinsics.checkNotNullParameter(photoSizeAdapter, "this$0");
                PhotoSizeItem visaType = (PhotoSizeItem) photoSizeAdapter.items.get(position);
                PassportPhotoSheet sheet = (PassportPhotoSheet) photoSizeAdapter.dialog;
                sheet.getClass();
                Intrinsics.checkNotNullParameter(visaType, "visaType");
                sheet.widthMm = visaType.width;
                sheet.heightMm = visaType.height;
                sheet.sheetIndex = position;
                // The old row is notified before selectedIndex is overwritten, so both rows
                // rebind: with selectedIndex 2 and a click on row 5, rows 2 and 5 refresh and
                // selectedIndex becomes 5.
                photoSizeAdapter.notifyItemChanged(photoSizeAdapter.selectedIndex);
                photoSizeAdapter.selectedIndex = position;
                photoSizeAdapter.notifyItemChanged(position);
                return;
            }
            // Kind 9: passes only the boxed position to the adapter's onItemClick function.
            case 9: {
                LandingMenuAdapter menuAdapter = (LandingMenuAdapter) target;
                int viewType = LandingMenuAdapter.defaultViewType;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Integer index = position;
                menuAdapter.onItemClick.invoke(index);
                return;
            }
            // Kind 10: hands the plan at the clicked index to the listener, which is called as a
            // one-argument function.
            case 10: {
                PlanAdapter billingHost = (PlanAdapter) target;
                Intrinsics.checkNotNullParameter(billingHost, "this$0");
                ((Function1) billingHost.listener).invoke(billingHost.plans.get(position));
                return;
            }
            // Kind 11: in selection-icon mode it toggles the page's checked flag; otherwise,
            // unless selection is enabled, it opens the page viewer for that page.
            case 11: {
                PageAdapter pageAdapter = (PageAdapter) target;
                Intrinsics.checkNotNullParameter(pageAdapter, "this$0");
                // Each property read in this branch (document, itemListener, viewModel,
                // resultLauncherOpenPage) throws UninitializedPropertyAccessException when still
                // null, instead of skipping the click.
                if (pageAdapter.showSelectionIcon) {
                    CachedFolder document = pageAdapter.document;
                    if (document != null) {
                        FileEntry entry = document.entries.get(position);
                        entry.checked = !entry.checked;
                        pageAdapter.notifyItemChanged(position);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("document");
                        throw null;
                    }
                } else if (!pageAdapter.selectionEnabled) {
                    ItemListener itemListener = pageAdapter.itemListener;
                    if (itemListener != null) {
                        CachedFolder document = pageAdapter.document;
                        if (document != null) {
                            Object pageItem = document.entries.get(position);
                            Intrinsics.checkNotNullExpressionValue(pageItem, "document.pages[position]");
                            FileEntry page = (FileEntry) pageItem;
                            // The listener must be an ActivityItemListener; its activity supplies
                            // analytics, the view model and the result launcher.
                            DocumentActivity documentActivity = ((ActivityItemListener) itemListener).activity;
                            documentActivity.getAnalyticsUtils().trackEvent("select_item", "imageExpand", (android.os.Bundle) null, (String) null);
                            Intent intent = new Intent(documentActivity, PageActivity.class);
                            DocumentViewModel documentViewModel = documentActivity.viewModel;
                            if (documentViewModel != null) {
                                CachedFolder currentDocument = documentViewModel.currentDocument.getValue();
                                // DOCUMENT_ID is null when the view model holds no current
                                // document; IMAGE_INDEX is the file's sequence number, not the
                                // adapter position.
                                intent.putExtra("DOCUMENT_ID", currentDocument != null ? currentDocument.folder.getId() : null);
                                intent.putExtra("IMAGE_INDEX", page.file.getSequence());
                                ActivityResultLauncher activityResultLauncher = documentActivity.resultLauncherOpenPage;
                                if (activityResultLauncher != null) {
                                    activityResultLauncher.launch(intent);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncherOpenPage");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("document");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("itemListener");
                        throw null;
                    }
                }
                return;
            }
            // Kind 12: reopens the folder picker scoped to the clicked folder and carries over the
            // current flag, the multi-select setting and the excluded id.
            case 12: {
                FolderGridAdapter folderGridAdapter = (FolderGridAdapter) target;
                Intrinsics.checkNotNullParameter(folderGridAdapter, "this$0");
                List items = folderGridAdapter.items;
                // A missing list or a null row makes the click do nothing.
                if (items != null) {
                    FolderRow folderRow = (FolderRow) items.get(position);
                    if (folderRow != null) {
                        SelectPdfHolder pdfHolder = folderGridAdapter.itemListener;
                        pdfHolder.getClass();
                        SelectPDFActivity selectPDFActivity = pdfHolder.activity;
                        Intent intent = new Intent(selectPDFActivity, SelectPDFActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", selectPDFActivity.flag);
                        bundle.putBoolean("multiSelect", selectPDFActivity.multiSelect);
                        Long id = folderRow.tag.getId();
                        // A folder tag without an id fails here, before any activity starts.
                        Intrinsics.checkNotNull(id);
                        bundle.putLong("folderId", id.longValue());
                        bundle.putLong("exclude_id", selectPDFActivity.excludeId);
                        intent.putExtras(bundle);
                        // The current flag doubles as the request code, so the result returns
                        // under the same flag the picker was opened with.
                        selectPDFActivity.startActivityForResult(intent, selectPDFActivity.flag);
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 13: in selection mode it toggles the page's checked flag; otherwise, unless the
            // adapter is selectable, it routes the page by the hosting activity's flag.
            case 13: {
                pageselector.PageAdapter pageSelectAdapter = (pageselector.PageAdapter) target;
                Intrinsics.checkNotNullParameter(pageSelectAdapter, "this$0");
                if (pageSelectAdapter.selectionMode) {
                    FileEntry entry = pageSelectAdapter.getDocument().entries.get(position);
                    entry.checked = !entry.checked;
                    pageSelectAdapter.notifyItemChanged(position);
                } else if (!pageSelectAdapter.selectable) {
                    pageselector.ItemListener itemListener = pageSelectAdapter.itemListener;
                    if (itemListener != null) {
                        Object pageItem = pageSelectAdapter.getDocument().entries.get(position);
                        Intrinsics.checkNotNullExpressionValue(pageItem, "document.pages[position]");
                        FileEntry page = (FileEntry) pageItem;
                        SelectPageActivity selectPageActivity = itemListener.activity;
                        int flag = selectPageActivity.flag;
                        // Flag 2008 opens the image editor with the page path and position, and
                        // uses 2008 as the request code.
                        if (flag == 2008) {
                            Intent intent = new Intent(selectPageActivity.getApplicationContext(), ImageEditingActivity.class);
                            intent.putExtra("imageUri", page.getPath());
                            intent.putExtra("position", position);
                            selectPageActivity.startActivityForResult(intent, 2008);
                            return;
                        }
                        // Flags 2018 to 2023 break out of the switch and open the draw tool with
                        // the flag as request code, so 2020 launches it with request code 2020;
                        // any other flag except 2036 returns without action.
                        if (flag != 2036) {
                            switch (flag) {
                                case 2018:
                                case 2019:
                                case 2020:
                                case 2021:
                                case 2022:
                                case 2023:
                                    break;
                                default:
                                    return;
                            }
                            Intent intent = new Intent(selectPageActivity.getApplicationContext(), PdfDrawToolActivity.class);
                            intent.putExtra("flag", selectPageActivity.flag);
                            intent.putExtra("imageUri", page.getPath());
                            intent.putExtra("position", position);
                            selectPageActivity.startActivityForResult(intent, selectPageActivity.flag);
                            return;
                        }
                        // Only flag 2036 reaches this point, and it opens the page viewer in OCR
                        // mode through the activity's result launcher.
                        Intent intent = new Intent(selectPageActivity.getApplicationContext(), PageActivity.class);
                        SelectPageViewModel selectPageViewModel = selectPageActivity.viewModel;
                        if (selectPageViewModel != null) {
                            CachedFolder selectedDocument = selectPageViewModel.selectedDocument.getValue();
                            intent.putExtra("DOCUMENT_ID", selectedDocument != null ? selectedDocument.folder.getId() : null);
                            intent.putExtra("IMAGE_INDEX", page.file.getSequence());
                            intent.putExtra("IS_OCR_MODE", true);
                            ActivityResultLauncher activityResultLauncher = selectPageActivity.resultLauncherOpenPage;
                            if (activityResultLauncher != null) {
                                activityResultLauncher.launch(intent);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherOpenPage");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("itemListener");
                        throw null;
                    }
                }
                return;
            }
            // Kind 14: records the clicked index and its file on the signature activity, then
            // redraws its list.
            case 14: {
                RecentSignatureActivity signatureActivity = (RecentSignatureActivity) target;
                Intrinsics.checkNotNullParameter(signatureActivity, "this$0");
                signatureActivity.selectedIndex = position;
                // selectedIndex is written first, so this lookup already uses the clicked index.
                signatureActivity.selectedFile = signatureActivity.items.get(signatureActivity.selectedIndex);
                RecentSignatureActivity.refreshList(signatureActivity);
                return;
            }
            // Kind 15: moves the selected mark from the currently selected plan to the clicked
            // one, refreshes the items that hold them and reports the new plan.
            case 15: {
                PlanAdapter planAdapter = (PlanAdapter) target;
                Intrinsics.checkNotNullParameter(planAdapter, "this$0");
                List plans = planAdapter.plans;
                Iterator iterator = ((Iterable) plans).iterator();
                // The loop leaves selected at the index of the first plan already marked selected,
                // or -1 if there is none; for [a, b*, c] it stops at b with selected 1.
                int selected = -1;
                Plan current;
                do {
                    if (!iterator.hasNext()) {
                        selected = -1;
                        break;
                    }
                    current = (Plan) iterator.next();
                    selected++;
                } while (!current.getSelected());
                if (selected >= 0) {
                    ((Plan) plans.get(selected)).setSelected(false);
                }
                ((Plan) plans.get(position)).setSelected(true);
                // Indices are divided by 3 before notifying, so selected 4 and position 7 refresh
                // items 1 and 2; with no prior selection, -1 / 3 truncates to 0 and item 0 is
                // refreshed.
                planAdapter.notifyItemChanged(selected / 3);
                if (selected != position) {
                    // If the clicked plan was already selected only one refresh is sent; different
                    // indices in the same group of three, such as 3 and 4, refresh the same item
                    // twice.
                    planAdapter.notifyItemChanged(position / 3);
                }
                Plan plan = (Plan) plans.get(position);
                planAdapter.listener.onPlanSelected(plan);
                return;
            }
            // Kind 16: the same selection move as kind 15, but it notifies the plan indices
            // directly and calls the listener as a PlanSelectionListener.
            case 16: {
                PlanAdapter billingHost = (PlanAdapter) target;
                Intrinsics.checkNotNullParameter(billingHost, "this$0");
                List plans = billingHost.plans;
                Iterator iterator = ((Iterable) plans).iterator();
                int selected = -1;
                Plan current;
                do {
                    if (!iterator.hasNext()) {
                        selected = -1;
                        break;
                    }
                    current = (Plan) iterator.next();
                    selected++;
                } while (!current.getSelected());
                if (selected >= 0) {
                    ((Plan) plans.get(selected)).setSelected(false);
                }
                ((Plan) plans.get(position)).setSelected(true);
                billingHost.notifyItemChanged(selected);
                if (selected != position) {
                    billingHost.notifyItemChanged(position);
                }
                Plan plan = (Plan) plans.get(position);
                ((PlanSelectionListener) billingHost.listener).onPlanSelected(plan);
                return;
            }
            // Kind 17: closes the bank dialog if one is set, then runs the net-banking selection
            // for this position as a coroutine on the adapter's job scope.
            case 17: {
                BankListAdapter bankListAdapter = (BankListAdapter) target;
                Intrinsics.checkNotNullParameter(bankListAdapter, "this$0");
                Dialog dialog = bankListAdapter.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                NetBankingSelectionCoroutine selection = new NetBankingSelectionCoroutine(bankListAdapter, position, null);
                // It starts right away with the default start mode and an empty extra context, so
                // it runs with only what jobScope provides.
                BuildersKt.launch(bankListAdapter.jobScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, selection);
                return;
            }
            // Default branch for kinds 2, 4, negatives and anything above 17: passes the item at
            // the clicked index to the adapter's listener function.
            default: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) target;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                Object coupon = itemListAdapter.items.get(position);
                itemListAdapter.listener.invoke(coupon);
                return;
            }
        }
    }
}
