/*
 * Handles every click on the background-removal screen with one listener class, choosing the
 * action by the type given at construction: 0 asks the activity to show the removed-background
 * view, 1 animates the top panel into a centred layout and shows the cutout bitmap, 2 starts
 * saving the displayed bitmap on the IO dispatcher, and 3 or any other value closes the screen
 * with RESULT_OK. Case 1 changes displayedBitmap, which case 2 then saves. Every branch works on
 * state owned by the BackgroundRemovalActivity, so its binding must be set before a click arrives,
 * or an UninitializedPropertyAccessException naming "binding" is thrown.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CropScreenBinding;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

import kotlinx.coroutines.Dispatchers;

// Its Kotlin step beside it: BackgroundRemovalTask.kt (BackgroundRemovalTaskKt).
public final class BackgroundRemovalClickListener implements View.OnClickListener {

    /**
     * Screen whose views and bitmaps each click reads and changes; it is checked non-null on every
     * click before use.
     */
    public final BackgroundRemovalActivity activity;
    /**
     * Selects the action in onClick; values other than 0, 1 and 2 take the same branch as 3.
     */
    public final int type;

    public BackgroundRemovalClickListener(BackgroundRemovalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int INITIAL_STATE = BackgroundRemovalActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view change itself lives in the activity; this branch only forwards the
                // click.
                activity.showBackgroundRemoved();
                return;
            case 1:
                INITIAL_STATE = BackgroundRemovalActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is re-read from the activity before each use below, and each read throws
                // if it is null.
                CropScreenBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ConstraintLayout layoutRoot = (ConstraintLayout) binding.contentContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.clMid");
                    // The constraints are edited on a copy cloned from the live layout, so
                    // constraints not touched here keep their current values when the set is
                    // applied.
                    androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
                    set.clone(layoutRoot);
                    CropScreenBinding current = activity.binding;
                    if (current == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        int panelId = current.topPanel.getId();
                        current = activity.binding;
                        if (current == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Centres topPanel horizontally on hintText; the two connects below
                            // then pin topPanel's start (6) and end (7) sides, ConstraintSet.START
                            // and ConstraintSet.END, to the same sides of hintText.
                            set.centerHorizontally(panelId, ((TextView) current.hintText).getId());
                            current = activity.binding;
                            if (current == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                panelId = current.topPanel.getId();
                                current = activity.binding;
                                if (current == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    set.connect(panelId, 6, ((TextView) current.hintText).getId(), 6);
                                    current = activity.binding;
                                    if (current == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        panelId = current.topPanel.getId();
                                        current = activity.binding;
                                        if (current == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            set.connect(panelId, 7, ((TextView) current.hintText).getId(), 7);
                                            // beginDelayedTransition must come before applyTo: it
                                            // records the current bounds so the constraint change
                                            // is animated with boundsTransition instead of
                                            // jumping.
                                            TransitionManager.beginDelayedTransition(layoutRoot, activity.boundsTransition);
                                            set.applyTo(layoutRoot);
                                            // From here on the cutout is the bitmap that case 2
                                            // hands to the save task.
                                            activity.displayedBitmap = activity.cutoutBitmap;
                                            current = activity.binding;
                                            if (current == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                current.emptyStatePanel.setVisibility(View.VISIBLE);
                                                current = activity.binding;
                                                if (current == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    current.bottomPanel.setVisibility(View.GONE);
                                                    current = activity.binding;
                                                    if (current == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        current.leftImage.setImageBitmap(activity.cutoutBitmap);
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
                return;
            case 2:
                INITIAL_STATE = BackgroundRemovalActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // toolbarLayout is shown first; HideProgressCoroutine is what sets it back to
                    // GONE.
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    Intent data = new Intent();
                    // With no displayed bitmap, only the toolbar is shown and no task is launched.
                    Bitmap bitmap = activity.displayedBitmap;
                    if (bitmap != null) {
                        // Runs the save on the IO dispatcher in the activity's lifecycleScope, so
                        // the work is cancelled if the activity is destroyed; the lambda captures
                        // the activity, the bitmap and the empty intent data.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BackgroundRemovalTaskKt.backgroundRemovalTask(activity, bitmap, data, cont));
                    }
                    return;
                }
            case 3:
            default:
                INITIAL_STATE = BackgroundRemovalActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                new Intent()
                        .putExtra("recrop", activity.croppedImagePath);

                // The caller gets RESULT_OK and the screen closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
        }
    }
}
