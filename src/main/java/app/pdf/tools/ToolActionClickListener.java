/*
 * One click handler serves four kinds of rows: text-color swatches, folder picks, banner
 * call-to-action buttons and the PDF draw-tool menu. Three untyped slots carry the objects each
 * kind needs, and onClick casts them back, so pairing a kind with the wrong objects throws
 * ClassCastException. The draw-tool branch first hides every control panel, then either enters a
 * tool when selectedTool is -1 or runs the action named by the tapped row's lowercased label.
 * Those actions change the activity's binding views, the two drawing canvases and their undo/redo
 * stacks, and every tap ends by refreshing the tool menu.
 */
package app.pdf.tools;

import app.folder.tasks.FolderGridViewHolder;
import app.folder.tasks.FolderGridAdapter;

import app.signature.EditTool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import app.folder.cache.CachedFolder;
import app.home2.BannerViewHolder;
import app.config.AnalyticsTracker;
import app.signature.PathSegment;
import app.databinding.ItemDrawToolBinding;
import app.databinding.EditTextBinding;
import binding2.HomeBinding;

import mironor.scanner.docs.auth.data.entities.BannerItem;
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.DrawingView;
import mironor.scanner.docs.pdf.ui.pdftools.signature.HighlightView;
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

public final class ToolActionClickListener implements View.OnClickListener {
    // kind picks the handler: 0 text color, 1 folder pick, 2 banner CTA, otherwise PDF draw tool
    public final int kind;
    /**
     * Adapter position of the tapped row: the new color selection for kind 0, the row to refresh
     * for kind 1, the value handed to the callback for kind 2, and the tool index for the
     * draw-tool branch.
     */
    public final int index;
    /**
     * The next three slots hold objects whose meaning depends on kind. Kind 0: communicator, color
     * string, text adapter. Kind 1: folder, folder adapter, view holder. Kind 2: banner holder,
     * banner item, callback. Otherwise: activity, tool model, row binding.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * Takes index before kind, the reverse of the field order, so callers must pass arguments in
     * this order.
     */
    public ToolActionClickListener(int index, int kind, Object target, Object data, Object extra) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Draw-tool shortcut: kind 3 matches no numbered case, so these listeners always run the
     * default branch of onClick.
     */
    public ToolActionClickListener(PdfDrawToolActivity activity, int position, EditTool model, ItemDrawToolBinding binder) {
        this(position, 3, activity, model, binder);
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The checkNotNullParameter calls throw when a slot is null, before any view is
                // changed.
                TextEditCommunicator communicator = (TextEditCommunicator) target;
                String color = (String) data;
                TextEditAdapter adapter = (TextEditAdapter) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communicator, "$communicator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "$color");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                HomeBinding binding = ((CardActivity) communicator).binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise; the throw happens before the notify calls,
                // so the selection stays unchanged.
                binding.searchField.setTextColor(Color.parseColor(color));
                // Refreshes the previously selected swatch before selectedColor is overwritten,
                // then the tapped one; going from 2 to 5 notifies rows 2 and 5.
                adapter.notifyItemChanged(adapter.selectedColor);
                adapter.selectedColor = index;
                adapter.notifyItemChanged(index);
                break;
            }

            case 1: {
                // The folder slot itself is not null-checked, so a null target throws at the getId
                // call below.
                CachedFolder folder = (CachedFolder) target;
                FolderGridAdapter owner = (FolderGridAdapter) data;
                FolderGridViewHolder holder = (FolderGridViewHolder) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                // A null id can never equal currentFolderId, so folders without an id are always
                // selectable.
                Long folderId = folder.folder.getId();
                if (folderId == null || folderId.longValue() != owner.currentFolderId) {
                    // Pre-increment: the owner's counter rises by one per pick and the folder
                    // stores the new value; with selectedPosition 2 the counter becomes 3 and the
                    // folder gets 3.
                    folder.selectedIndex = ++owner.selectedPosition;
                    owner.highlightedItem = folder;
                    owner.notifyItemChanged(index);
                    // The host is told of the change only after the row has been scheduled to
                    // rebind.
                    owner.itemListener.host.onSelectionChanged();
                } else {
                    // Tapping the folder that is already current only shows a long toast; the
                    // message is read from the owner's context while the toast uses the row's
                    // context.
                    Context context = holder.itemView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "viewHolder.itemView.context");
                    String message = owner.context.getString(2132017540);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026lecting_current_document)");
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 2: {
                // Kind 2 handles a banner button: it logs an analytics event carrying the banner's
                // URL, then passes the row position to the callback.
                BannerViewHolder holder = (BannerViewHolder) target;
                BannerItem item = (BannerItem) data;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extra;
                int type = BannerViewHolder.ITEM_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$bannerItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onCtaClicked");
                // The event is recorded before the callback runs, so it is logged even if the
                // callback throws.
                AnalyticsTracker.trackEvent(holder.analytics, "select_content", "carousel_action_button_click", item.getUrl(), 8);
                // index is boxed to Integer for the Function1 call, and the callback's return
                // value is ignored.
                callback.invoke(index);
                break;
            }

            default: {
                // Default branch: the draw-tool menu, with model as the tapped tool item and
                // binder as that row's binding.
                PdfDrawToolActivity activity = (PdfDrawToolActivity) target;
                EditTool model = (EditTool) data;
                ItemDrawToolBinding binder = (ItemDrawToolBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$binder");

                // Every binding access below repeats this guard: a null activity.binding throws
                // UninitializedPropertyAccessException naming "binding" instead of failing with a
                // plain NullPointerException.
                if (activity.binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE; the highlight overlay is hidden first and only re-shown by
                // branches that find selectedTool equal to 2.
                activity.binding.highlightView.setVisibility(8);

                // These hide calls run before either path below, so controls opened by an earlier
                // action are closed before the chosen action shows its own.
                activity.hideEraserControls();
                activity.hideDrawingControls();
                activity.hideThicknessControls();
                activity.hideRotateControls();
                activity.hideTextControls();
                activity.hideColorControls();
                activity.hideSizeControls();
                activity.hideOpacityControls();

                // -1 means no tool is chosen yet, so this tap enters tool index; otherwise the tap
                // is an action inside the current tool, found by its label.
                if (activity.selectedTool == -1) {
                    activity.hideHighlightCanvas();
                    // selectedTool is written before selectTool and before baseTools is read with
                    // it, so the label shows the tapped tool's name; an index outside baseTools
                    // throws IndexOutOfBoundsException.
                    activity.selectedTool = index;
                    activity.selectTool(index);
                    if (activity.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Entering a tool turns drawing touch on (touchDisabled false) and highlight
                    // zoom off.
                    activity.binding.drawPaintCanvas.touchDisabled = Boolean.FALSE;
                    activity.binding.highlightView.setZoomEnabled(false);

                    // isAdapterReady stays false while a tool is entered; each named action in the
                    // other path sets it back to true.
                    activity.isAdapterReady = false;
                    if (activity.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String toolName = activity.baseTools.get(activity.selectedTool).name;
                    activity.binding.label.setText(toolName);
                } else {
                    if (activity.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label becomes the page number: the "position" extra is zero-based, so
                    // position 0 shows "Page 1", and a missing extra counts as 0.
                    String pageLabel = kotlin.jvm.internal.Intrinsics.stringPlus("Page ",
                            activity.getIntent().getIntExtra("position", 0) + 1);
                    activity.binding.label.setText(pageLabel);
                    // Marks the tapped action item as changed; the zoom action may clear it again
                    // when it toggles off.
                    model.changed = true;
                    // Actions are matched by the row's displayed text, lowercased with Locale.ROOT
                    // so the match does not depend on the device language; "Add Text" becomes "add
                    // text".
                    String toolLabel = binder.label.getText().toString();
                    Locale root = Locale.ROOT;
                    String lowerLabel = toolLabel.toLowerCase(root);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
                    // Every action except zoom re-enables drawing touch and turns highlight zoom
                    // off, so a zoom state lasts only until another action is tapped.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(lowerLabel, "zoom")) {
                        if (activity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activity.binding.drawPaintCanvas.touchDisabled = Boolean.FALSE;
                        activity.binding.highlightView.setZoomEnabled(false);
                    }

                    lowerLabel = toolLabel.toLowerCase(root);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
                    // Labels outside these cases change nothing more and leave isAdapterReady as
                    // it was; the tool menu is still refreshed at the end.
                    switch (lowerLabel) {
                        case "add text": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // add text resets zoom, stores captureEdits as currentBitmap, marks
                            // isApplied and then selects tool 4.
                            activity.binding.zoomLayout.resetZoom();
                            activity.currentBitmap = activity.captureEdits();
                            activity.isApplied = true;
                            activity.selectTool(4);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "add": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.zoomLayout.resetZoom();
                            activity.isApplied = true;
                            activity.currentBitmap = activity.captureEdits();
                            // Tool 2 draws on highlightView, which was hidden at the top, so it is
                            // made visible again.
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            }

                            // Only tools 3 and 4 are selected again; any other selectedTool is
                            // left as it is.
                            switch (activity.selectedTool) {
                                case 3: {
                                    activity.selectTool(3);
                                    break;
                                }
                                case 4: {
                                    activity.selectTool(4);
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }

                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Both seek bars go back to fixed starting positions, 260 for spacing
                            // and 50 for rotation.
                            activity.binding.spacingSeekBar.setProgress(260);

                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.rotationSeekBar.setProgress(50);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "rotate": {
                            model.changed = true;

                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // rotate shows undoLabel and opacitySeekBar and preloads that slider
                            // with the current rotation value.
                            activity.binding.undoLabel.setVisibility(View.VISIBLE);

                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.opacitySeekBar.setVisibility(View.VISIBLE);
                            // Tool 4 reads textRotation and other tools read imageRotation; with
                            // tool 4 and textRotation 90, the slider and the label both show 90.
                            int rotation = activity.selectedTool == 4 ? activity.textRotation : activity.imageRotation;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.opacitySeekBar.setProgress(rotation);
                            activity.updateRotationLabel(rotation);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "zoom": {
                            // zoom skipped the reset at the top, so each tap flips the previous
                            // state: the zoom flag of highlightView for tool 2, otherwise
                            // drawPaintCanvas.touchDisabled.
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);

                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                HighlightView zoomView = activity.binding.highlightView;
                                if (zoomView.zoomEnabled) {
                                    zoomView.setZoomEnabled(false);
                                    // Switching zoom off clears the changed flag set above, so
                                    // only the on state keeps model.changed true.
                                    model.changed = false;
                                } else {
                                    zoomView.setZoomEnabled(true);
                                }
                            } else {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The Boolean is unboxed below, so the null check throws with its
                                // own message before unboxing could fail.
                                Boolean zoomEnabled = activity.binding.drawPaintCanvas.touchDisabled;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zoomEnabled, "binding.drawPaintCanvas.isZoomEnabled");
                                // true is set to false and clears model.changed; false is set to
                                // true and keeps it.
                                if (zoomEnabled) {
                                    if (activity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    activity.binding.drawPaintCanvas.touchDisabled = Boolean.FALSE;
                                    model.changed = false;
                                } else {

                                    if (activity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    activity.binding.drawPaintCanvas.touchDisabled = Boolean.TRUE;
                                }
                            }
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "edit text": {
                            MovableEditText editView = activity.movableEditText;
                            // Throws if the activity has no movableEditText yet; otherwise opens
                            // its text-editing dialog.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(editView);
                            editView.showEditTextDialog();
                            activity.isAdapterReady = true;
                            break;
                        }
                        case "enhance": {

                            model.changed = true;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // enhance keeps model.changed true and reveals colorPanel.
                            activity.binding.colorPanel.setVisibility(View.VISIBLE);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "eraser": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // eraser sets drawPaintCanvas's stroke width to highlightSize, keeping
                            // its current color, and clears snapshotPending.
                            DrawingView eraserCanvas = activity.binding.drawPaintCanvas;
                            eraserCanvas.strokeWidth = activity.highlightSize;
                            eraserCanvas.applyStroke(activity.highlightSize, eraserCanvas.currentColor);
                            eraserCanvas.snapshotPending = false;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The seek bar and the thickness label take highlightSize truncated to
                            // int, so 12.7 becomes 12.
                            activity.binding.strokeSeekBar.setProgress((int) activity.highlightSize);
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activity.binding.strokeSeekBar.setVisibility(View.VISIBLE);
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activity.binding.opacityLabel.setVisibility(View.VISIBLE);
                            activity.updateThicknessLabel((int) activity.highlightSize);
                            // For tool 2 the highlightView paint becomes transparent under
                            // SRC_OUT: a source of zero alpha yields zero alpha wherever it is
                            // drawn, so strokes clear pixels instead of adding color.
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);

                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                HighlightView paintView = activity.binding.highlightView;
                                paintView.paint.setColor(Color.TRANSPARENT);
                                paintView.strokeColor = Color.TRANSPARENT;
                                paintView.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                                paintView.paint.setAntiAlias(true);
                            } else {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.drawPaintCanvas.useEraser();
                            }
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            }
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This second pass runs for any tool: drawPaintCanvas gets the same
                            // stroke settings again and is put into eraser mode even when tool 2
                            // is selected.
                            DrawingView drawView = activity.binding.drawPaintCanvas;
                            drawView.strokeWidth = activity.highlightSize;
                            drawView.applyStroke(activity.highlightSize, drawView.currentColor);
                            drawView.snapshotPending = false;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.drawPaintCanvas.useEraser();
                            // Sizes highlightView to penThickness and applies the transparent
                            // SRC_OUT paint; any exception here is swallowed so the remaining
                            // steps still run.
                            try {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setSize((int) activity.penThickness);
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                HighlightView paintView = activity.binding.highlightView;
                                paintView.paint.setColor(Color.TRANSPARENT);
                                paintView.strokeColor = Color.TRANSPARENT;
                                paintView.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                                paintView.paint.setAntiAlias(true);
                            } catch (Exception ignored) {
                            }

                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The size is overwritten with highlightSize, so that is the size
                            // highlightView keeps after this action.
                            activity.binding.highlightView.setSize((int) activity.highlightSize);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "undo": {
                            // For tool 2, undo moves the newest stroke from strokes onto history
                            // so redo can put it back; with no strokes nothing changes.
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                HighlightView paintView = activity.binding.highlightView;
                                if (!paintView.strokes.isEmpty()) {
                                    PathSegment mPath = kotlin.collections.CollectionsKt.removeLast(paintView.strokes);
                                    paintView.history.push(mPath);

                                    paintView.invalidate();
                                }

                            } else {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Other tools undo by bitmap snapshots: while snapshotPending is
                                // false, the top snapshot is saved to redoStack before it is
                                // popped.
                                DrawingView paintView = activity.binding.drawPaintCanvas;
                                if (!paintView.undoStack.empty()) {
                                    if (!paintView.snapshotPending) {
                                        paintView.redoStack.push((Bitmap) paintView.undoStack.peek());
                                    }
                                    paintView.undoStack.pop();
                                    // The new top becomes the canvas through a mutable copy, so
                                    // later drawing leaves the stored snapshot intact; undoStack
                                    // [A, B] ends as [A], redoStack gains B and the canvas shows a
                                    // copy of A.
                                    if (!paintView.undoStack.empty()) {
                                        paintView.mainBitmap = ((Bitmap) paintView.undoStack.peek()).copy(((Bitmap) paintView.undoStack.peek()).getConfig(), true);
                                        paintView.bitmapCanvas = new Canvas(paintView.mainBitmap);
                                    } else {
                                        // When no snapshot remains, the canvas becomes a blank
                                        // ARGB_8888 bitmap of the view's measured size;
                                        // createBitmap throws if either size is 0.
                                        paintView.mainBitmap = Bitmap.createBitmap(paintView.getMeasuredWidth(), paintView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                                        paintView.bitmapCanvas = new Canvas(paintView.mainBitmap);
                                    }
                                    paintView.invalidate();

                                }
                                // snapshotPending is cleared whether or not anything was undone.
                                paintView.snapshotPending = false;
                            }
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            }
                            // Undo, redo, color and thickness all end by reapplying the activity's
                            // default brush.
                            PdfDrawToolActivity.applyDefaultBrush(activity);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "redo": {
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                HighlightView paintView = activity.binding.highlightView;
                                // For tool 2, redo moves the newest stroke from history back onto
                                // strokes; an empty history changes nothing.
                                if (!paintView.history.isEmpty()) {
                                    PathSegment mPath = (PathSegment) paintView.history.pop();
                                    paintView.strokes.add(mPath);
                                    paintView.invalidate();
                                }
                            } else {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DrawingView paintView = activity.binding.drawPaintCanvas;
                                // For other tools an empty redoStack only shows a short toast,
                                // since duration 0 is LENGTH_SHORT.
                                if (paintView.redoStack.empty()) {
                                    Toast.makeText(paintView.getContext(), "No Data..", 0).show();
                                } else {
                                    // The redo top is pushed onto undoStack first, so the copy
                                    // takes its config from that same bitmap; undoStack [A] and
                                    // redoStack [B] end as [A, B] and [], with the canvas showing
                                    // a copy of B.
                                    paintView.undoStack.push((Bitmap) paintView.redoStack.peek());
                                    paintView.mainBitmap = ((Bitmap) paintView.redoStack.peek()).copy(((Bitmap) paintView.undoStack.peek()).getConfig(), true);
                                    paintView.bitmapCanvas = new Canvas(paintView.mainBitmap);
                                    paintView.redoStack.pop();
                                    paintView.invalidate();
                                }
                                DrawingView paintView2 = paintView;
                                // snapshotPending is cleared after every redo attempt, even an
                                // empty one.
                                paintView2.snapshotPending = false;
                            }
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            }
                            PdfDrawToolActivity.applyDefaultBrush(activity);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "color": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // color sizes highlightView to penThickness, removes any xfermode from
                            // guidePaint, applies eraserThickness as stroke width with the current
                            // color, and shows colorSlider.
                            activity.binding.highlightView.setSize((int) activity.penThickness);
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawingView brushCanvas = activity.binding.drawPaintCanvas;
                            brushCanvas.guidePaint.setXfermode(null);
                            brushCanvas.snapshotPending = false;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawingView strokeCanvas = activity.binding.drawPaintCanvas;
                            strokeCanvas.strokeWidth = activity.eraserThickness;
                            strokeCanvas.applyStroke(activity.eraserThickness, strokeCanvas.currentColor);
                            strokeCanvas.snapshotPending = false;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.colorSlider.setVisibility(View.VISIBLE);

                            // Tool 2's highlightView is shown again after being hidden at the top.
                            if (activity.selectedTool == 2) {

                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            }
                            PdfDrawToolActivity.applyDefaultBrush(activity);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "thickness": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // thickness applies the same brush setup as color before choosing
                            // which slider to show.
                            activity.binding.highlightView.setSize((int) activity.penThickness);
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawingView brushCanvas = activity.binding.drawPaintCanvas;
                            brushCanvas.guidePaint.setXfermode(null);
                            brushCanvas.snapshotPending = false;
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawingView strokeCanvas = activity.binding.drawPaintCanvas;
                            strokeCanvas.strokeWidth = activity.eraserThickness;
                            strokeCanvas.applyStroke(activity.eraserThickness, strokeCanvas.currentColor);
                            strokeCanvas.snapshotPending = false;
                            // Tool 2 shows highlightSeekBar and colorLabel, with the opacity label
                            // set from penThickness; other tools show scaleSeekBar and redoLabel,
                            // with the size label set from eraserThickness, each truncated to int.
                            if (activity.selectedTool == 2) {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                activity.binding.highlightSeekBar.setVisibility(View.VISIBLE);
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.colorLabel.setVisibility(View.VISIBLE);
                                activity.updateOpacityLabel((int) activity.penThickness);
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.highlightView.setVisibility(View.VISIBLE);
                            } else {
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.scaleSeekBar.setVisibility(View.VISIBLE);
                                if (activity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.binding.redoLabel.setVisibility(View.VISIBLE);
                                activity.updateSizeLabel((int) activity.eraserThickness);
                            }
                            PdfDrawToolActivity.applyDefaultBrush(activity);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "font size": {
                            // font size requires both movableEditText and its binding to be
                            // non-null, or checkNotNull throws, then shows sizeLabel and
                            // sizeSeekBar.
                            MovableEditText editView = activity.movableEditText;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(editView);
                            EditTextBinding textBinding = editView.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(textBinding);
                            textBinding.sbvEditText.getTextSize();
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.sizeLabel.setVisibility(View.VISIBLE);
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.sizeSeekBar.setVisibility(View.VISIBLE);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "format": {
                            if (activity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // format only reveals highlightCard.
                            activity.binding.highlightCard.setVisibility(View.VISIBLE);
                            activity.isAdapterReady = true;
                            break;
                        }

                        case "crop": {
                            // crop requires pendingText to be set, or checkNotNull throws; it
                            // passes the activity, that text and colorPickerLauncher to the
                            // PdfManager singleton's launchSignatureTransform.
                            String pendingText = activity.pendingText;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pendingText);
                            app.docs.callbacks.PdfManager.getInstance().launchSignatureTransform(activity, pendingText, activity.colorPickerLauncher);
                            activity.isAdapterReady = true;
                            break;
                        }

                        default: {
                            break;
                        }
                    }
                }
                // Runs after the tool-entry path and after every action, unmatched labels
                // included, so each draw-tool tap ends with the tool menu refreshed.
                activity.refreshToolMenu();
                break;
            }
        }
    }
}
