/*
 * Bottom sheet with two modes chosen by its constructor, which share loosely typed fields.
 * Name-entry mode takes a NameSubmitListener and a category name, and bindViews inflates a form
 * whose clicks DialogClickListener handles. Folder mode takes a CachedFolder, a TaggedValue and a
 * LifecycleOwner, and initialize fills a folder options layout and observes the folder's entry
 * count. onStart and onStop attach and detach that observer, and do nothing before initialize has
 * run.
 */
package app.business;

import views.ViewLookup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.MultiStateBinding;
import app.cloud.signin.SwitchingTextWatcher;
import app.document.actions.IndexedClickListener;
import app.document.actions.LambdaObserver;
import app.folder.cache.CachedFolder;
import app.folder.tasks.TaggedValue;
import app.sheets.DocumentMenuClickListener;
import app.sheets.StatsTextUpdater;
import app.ui.actions.ActionHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import mironor.scanner.docs.creations.R;

public final class OtherBusinessBottomSheet extends BottomSheetDialog {
    public static final int REQUEST_FLAG = 0;

    public final Context context;
    /**
     * A NameSubmitListener in name-entry mode, a CachedFolder in folder mode; each reader casts it
     * to the type its mode needs.
     */
    public final Object communicator;
    /**
     * In name-entry mode it stays null until bindViews stores the MultiStateBinding; in folder
     * mode it holds the LifecycleOwner used for observing.
     */
    public Object binding;
    /**
     * The category String in name-entry mode; the TaggedValue options listener in folder mode.
     */
    public final Object businessCategoryName;
    /**
     * Set only by initialize; while it is null, onStart and onStop skip all observer work.
     */
    private LiveData statsLiveData;
    private LambdaObserver statsObserver;


    /**
     * Name-entry mode; the Intrinsics checks throw for a null listener or name, and the views
     * exist only after bindViews.
     */
    public OtherBusinessBottomSheet(Context context, NameSubmitListener communicator, String businessCategoryName) {
        super(context, R.style.NoBackgroundDialogThemeFlexible);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communicator, "communicator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessCategoryName, "businessCategoryName");
        this.context = context;
        this.communicator = communicator;
        this.businessCategoryName = businessCategoryName;
    }

    /**
     * Folder mode; the LifecycleOwner lands in binding and initialize is the setup call that uses
     * these values.
     */
    public OtherBusinessBottomSheet(CachedFolder cachedFolder, Context requireContext, TaggedValue documentOptionsListener, LifecycleOwner viewLifecycleOwner) {
        super(requireContext, R.style.DocumentBottomSheetTheme);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "mContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentOptionsListener, "documentOptionsListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycleOwner, "lifecycleOwner");

        this.communicator = cachedFolder;
        this.context = requireContext;
        this.businessCategoryName = documentOptionsListener;
        this.binding = viewLifecycleOwner;
    }



    /**
     * Looks up each required child in a fixed order, setting id before every lookup, so when one
     * is missing the exception at the end names the first absent view. The binding is built and
     * set as content only after all ten lookups succeed.
     */
    public final void bindViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_other_business_bottom_sheet, null, false);
        int id = R.id.btn_cancel;
        Button cancelButton = (Button) ViewLookup.findChildView(id, rootView);
        if (cancelButton != null) {
            id = R.id.btn_save;
            Button saveButton = (Button) ViewLookup.findChildView(id, rootView);
            if (saveButton != null) {
                id = R.id.etField;
                EditText fieldEdit = (EditText) ViewLookup.findChildView(id, rootView);
                if (fieldEdit != null) {
                    id = R.id.iv_back;
                    ImageView backImage = (ImageView) ViewLookup.findChildView(id, rootView);
                    if (backImage != null) {
                        id = R.id.text_heading;
                        TextView headingText = (TextView) ViewLookup.findChildView(id, rootView);
                        if (headingText != null) {
                            id = R.id.tvCharCount;
                            TextView charCountText = (TextView) ViewLookup.findChildView(id, rootView);
                            if (charCountText != null) {
                                id = R.id.txt_bottom_message;
                                TextView bottomMessageText = (TextView) ViewLookup.findChildView(id, rootView);
                                if (bottomMessageText != null) {
                                    id = R.id.txt_business_cat;
                                    TextView businessCatText = (TextView) ViewLookup.findChildView(id, rootView);
                                    if (businessCatText != null) {
                                        id = R.id.txt_business_desc;
                                        TextView businessDescText = (TextView) ViewLookup.findChildView(id, rootView);
                                        if (businessDescText != null) {
                                            id = R.id.txt_others;
                                            TextView othersText = (TextView) ViewLookup.findChildView(id, rootView);
                                            if (othersText != null) {
                                                MultiStateBinding newBinding = new MultiStateBinding(
                                                        (ConstraintLayout) rootView, cancelButton,
                                                        saveButton, fieldEdit, backImage, headingText,
                                                        charCountText, bottomMessageText, businessCatText,
                                                        businessDescText, othersText);
                                                this.binding = newBinding;

                                                ConstraintLayout root = (ConstraintLayout) newBinding.getRoot();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                setContentView(root);


                                                // binding was assigned just above, so this check and
                                                // the matching ones below pass on this path.
                                                MultiStateBinding sheetBinding1 = (MultiStateBinding) this.binding;
                                                if (sheetBinding1 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Indexes 0 and 1 dismiss the sheet; index 2, set
                                                // last, reads the edit text and hands it to the
                                                // communicator.
                                                DialogClickListener onClickListener = new DialogClickListener(this, 0);
                                                sheetBinding1.iconView.setOnClickListener(onClickListener);

                                                MultiStateBinding sheetBinding2 = (MultiStateBinding) this.binding;
                                                if (sheetBinding2 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }


                                                ((Button) sheetBinding2.contentLayout).setOnClickListener(new DialogClickListener(this, 1));

                                                Object obj = this.businessCategoryName;
                                                // The "Others - " heading is written only when
                                                // StringsKt.isBlank returns false for the category name;
                                                // otherwise the layout's own text stays. A name of
                                                // "Retail" gives "Others - Retail".
                                                if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                                                    MultiStateBinding sheetBinding3 = (MultiStateBinding) this.binding;
                                                    if (sheetBinding3 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) sheetBinding3.extraView).setText("Others - " + ((String) obj));
                                                }
                                                MultiStateBinding sheetBinding4 = (MultiStateBinding) this.binding;
                                                if (sheetBinding4 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((EditText) sheetBinding4.primaryView).addTextChangedListener(new SwitchingTextWatcher(this, 1));
                                                MultiStateBinding sheetBinding5 = (MultiStateBinding) this.binding;
                                                if (sheetBinding5 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((Button) sheetBinding5.secondaryView).setOnClickListener(new DialogClickListener(this, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Folder-mode setup: fills the folder card, wires the menu and stats cards, then starts
     * observing counts. The casts of communicator and binding need the folder-mode constructor.
     */
    public final void initialize() {

        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.sheet_folder_options, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sheetView, "from(context).inflate(R.…eet_folder_options, null)");


        View folderCard = (RelativeLayout) sheetView.findViewById(R.id.main_card);
        TextView folderName = folderCard.findViewById(R.id.tv_folder_name);
        TextView txtNumOfFiles = folderCard.findViewById(R.id.txtNumOfFiles);
        ImageView imgFile = folderCard.findViewById(R.id.imgFile);

        CachedFolder folder = (CachedFolder) communicator;
        folderName.setText(folder.folder.getDisplayName());
        // Writes the count, a space and the lbl_documents string; the context here is the field,
        // because the local of the same name is declared below.
        txtNumOfFiles.setText(folder.fileCount + " " + context.getString(R.string.lbl_documents));

        Context context = this.context;
        // Glide loads the folder's preview, resized to 200 by 300 pixels and center-cropped into
        // the card image.
        RequestBuilder request = (RequestBuilder) Glide.with(context).load(folder.previewName).override(200, 300);

        ((RequestBuilder) request.centerCrop()).into(imgFile);

        // Single-item list holding this folder, handed to StatsTextUpdater with the stats views.
        final List<CachedFolder> allItemToShare = new ArrayList<>();

        allItemToShare.add(((CachedFolder) communicator));

        // DocumentMenuClickListener indexes 0 to 3 go to btnView, btnShare, forUploadCard and
        // btnMove.
        sheetView.findViewById(R.id.btnView).setOnClickListener(new DocumentMenuClickListener(this, 0));
        sheetView.findViewById(R.id.btnShare).setOnClickListener(new DocumentMenuClickListener(this, 1));


        View forUploadCard = sheetView.findViewById(R.id.forUploadCard);
        // An uploaded folder hides the upload card and leaves it without a listener.
        if (folder.isUploaded()) {
            forUploadCard.setVisibility(View.GONE);
        } else {
            forUploadCard.setOnClickListener(new DocumentMenuClickListener(this, 2));
        }

        sheetView.findViewById(R.id.btnMove).setOnClickListener(new DocumentMenuClickListener(this, 3));
        setContentView(sheetView);
        TextView txtDocuments = sheetView.findViewById(R.id.txtDocuments);
        TextView txtImages = sheetView.findViewById(R.id.txtImages);
        TextView txtOtherFiles = sheetView.findViewById(R.id.txtOtherFiles);
        TextView txtNotUploadedFiles = sheetView.findViewById(R.id.txtNotUploadedFiles);
        View cardDocuments = sheetView.findViewById(R.id.card_documents);
        View cardImages = sheetView.findViewById(R.id.card_images);
        View cardOtherFiles = sheetView.findViewById(R.id.card_othertypes);
        View cardPendingFiles = sheetView.findViewById(R.id.card_notuploaded_fils);
        View mainStats = sheetView.findViewById(R.id.main_stats);
        // One ActionHandler shared by the documents, images, other types and pending cards,
        // wrapped with indexes 4 to 7.
        final ActionHandler actionHandler = new ActionHandler(this, 25);


        cardDocuments.setOnClickListener(new IndexedClickListener(4, actionHandler));
        cardImages.setOnClickListener(new IndexedClickListener(5, actionHandler));
        cardOtherFiles.setOnClickListener(new IndexedClickListener(6, actionHandler));
        cardPendingFiles.setOnClickListener(new IndexedClickListener(7, actionHandler));

        // loadFiles runs before entryCount is observed; the updater receives every view it writes
        // plus the one-folder list and the count text.
        folder.loadFiles();
        LiveData liveData = folder.entryCount;
        LifecycleOwner viewLifecycleOwner = (LifecycleOwner) binding;
        StatsTextUpdater statsTextUpdater = new StatsTextUpdater(this, txtDocuments, txtImages, txtOtherFiles, txtNotUploadedFiles, cardDocuments, cardImages, cardOtherFiles, cardPendingFiles, allItemToShare, txtNumOfFiles, mainStats);
        statsLiveData = liveData;
        statsObserver = new LambdaObserver(5, statsTextUpdater);
        // Tied to the LifecycleOwner in binding, so LiveData drops the observer once that owner is
        // destroyed.
        liveData.observe(viewLifecycleOwner, statsObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (statsLiveData != null) {
            // Re-adds the observer removed by onStop; LiveData ignores observing again with the
            // same observer and owner, so the first start after initialize adds nothing twice.
            statsLiveData.observe((LifecycleOwner) binding, statsObserver);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (statsLiveData != null) {
            // Detached while the sheet is stopped, so count changes stop reaching the updater
            // until onStart.
            statsLiveData.removeObserver(statsObserver);
        }
    }
}
