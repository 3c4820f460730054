/*
 * Routes clicks from the card orientation screen's buttons by actionId: 0 and 1 put the bottom
 * controls into rotate or zoom mode, 2 undoes the current mode's changes or leaves the screen, 3
 * swaps the horizontal and vertical card layouts, 4 and 5 turn the front or back image a quarter
 * turn, and every other id ends the current mode or saves. Cases 0 and 1 write the mode to
 * controls.mode, and case 2 and the default case read it back to choose what they do. Image
 * changes go through the activity's ImageTransformState, so per-view angles and zoom levels
 * persist between clicks. Saving runs in SaveOrientedImageCoroutine.
 */
package app.cardscan;

import controls.CardOrientationControls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.iap.cache.CloseUtils;

import databinding.CardOrientationBinding;

import java.util.Collection;
import java.util.Iterator;

import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.cardorientation.CardOrientationActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * CardOrientationClickListener — click handler for the card orientation
 * controls; actionId selects which control was clicked.
 */
public final class CardOrientationClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Ids 0 to 5 each have their own case, and any other value,
     * negative ones included, runs the done/save branch.
     */
    public final int actionId;

    /**
     * Screen whose controls, binding and ImageTransformState the branches read and change. Its
     * controls and binding fields must be assigned before the first click, or the branch that
     * touches them throws.
     */
    public final CardOrientationActivity activity;

    /**
     * Stores both arguments without checks. A null activity only shows up on click, when
     * checkNotNullParameter rejects it under the name this$0.
     */
    public CardOrientationClickListener(
            CardOrientationActivity activity,
            int actionId) {

        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                // Rotate button — switch the controls to rotate mode
                int i = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity = this.activity;
                // Fails at once with a Kotlin null-check error if the listener was built with a
                // null activity; the same check opens every case.
                Intrinsics.checkNotNullParameter(cardOrientationActivity, "this$0");
                CardOrientationControls cardControls = cardOrientationActivity.controls;
                // A null controls field means the activity has not built its bottom layout yet.
                // The Kotlin helper throws and names bottomLayout; the throw null after it is
                // never reached and only tells Java that the branch ends there.
                if (cardControls == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                    throw null;
                }
                CloseUtils.hide(cardControls.editStartView);
                CloseUtils.hide(cardControls.editEndView);
                CloseUtils.show(cardControls.rotateFrontView);
                CloseUtils.show(cardControls.rotateBackView);
                // In this mode the rotate-side views and the three default views are shown, while
                // the edit views and the seek bar are hidden.
                CloseUtils.hide(cardControls.zoomSeekBar);
                CloseUtils.show(cardControls.defaultStartView);
                CloseUtils.show(cardControls.defaultCenterView);
                CloseUtils.show(cardControls.defaultEndView);
                // Storing ROTATE is what later makes the reset (case 2) and done (default)
                // branches act on rotations instead of closing the screen or saving. Those
                // branches read this field, not which views happen to be visible.
                cardControls.mode = CardOrientationMode.ROTATE;
                CardOrientationBinding cardOrientationBinding = cardOrientationActivity.binding;
                if (cardOrientationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = cardOrientationBinding.tvLabel;
                // The label text comes from the rotate string resource. The label then stays
                // visible until case 2 or case 3 sets it to INVISIBLE.
                String string = cardOrientationActivity.getString(R.string.rotate);
                textView.setText(string);
                // binding is read again and null-checked before each use instead of being kept in
                // a local. Each read throws UninitializedPropertyAccessException naming binding if
                // the activity has not inflated it.
                CardOrientationBinding cardOrientationBinding2 = cardOrientationActivity.binding;
                if (cardOrientationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = cardOrientationBinding2.tvLabel;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLabel");
                CloseUtils.show(textView2);
                break;
            }
            case 1: {
                // Zoom button — switch the controls to zoom mode
                int i2 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity2, "this$0");
                CardOrientationControls cardControls2 = cardOrientationActivity2.controls;
                if (cardControls2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                    throw null;
                }
                // Zoom mode hides the edit views and the rotate-side views, and shows the default
                // views and the seek bar.
                CloseUtils.hide(cardControls2.editStartView);
                // The seek bar's progress is not set here, so it shows whatever value it last had.
                // Only the reset in case 2 moves it back to defaultZoom.
                CloseUtils.show(cardControls2.zoomSeekBar);
                CloseUtils.hide(cardControls2.editEndView);
                CloseUtils.show(cardControls2.defaultStartView);
                CloseUtils.show(cardControls2.defaultCenterView);
                CloseUtils.show(cardControls2.defaultEndView);
                CloseUtils.hide(cardControls2.rotateFrontView);
                CloseUtils.hide(cardControls2.rotateBackView);
                // With ZOOM stored, the next reset press restores the default zoom and the next
                // done press simply leaves the mode.
                cardControls2.mode = CardOrientationMode.ZOOM;
                CardOrientationBinding cardOrientationBinding3 = cardOrientationActivity2.binding;
                if (cardOrientationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = cardOrientationBinding3.tvLabel;
                String string2 = cardOrientationActivity2.getString(R.string.zoom);
                textView3.setText(string2);
                CardOrientationBinding cardOrientationBinding4 = cardOrientationActivity2.binding;
                if (cardOrientationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = cardOrientationBinding4.tvLabel;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvLabel");
                CloseUtils.show(textView4);
                break;
            }
            case 2: {
                // Reset button — undoes the current mode's changes, or closes the screen in default mode
                int i3 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity3, "this$0");
                CardOrientationControls cardControls3 = cardOrientationActivity3.controls;
                if (cardControls3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                    throw null;
                }
                // The mode decides what reset does. Ordinal 0 is DEFAULT, 1 is ZOOM and 2 is
                // ROTATE, following the declaration order in CardOrientationMode, so reordering
                // that enum changes which branch runs.
                CardOrientationMode cardOrientationMode = cardControls3.mode;
                int ordinal = cardOrientationMode.ordinal();
                if (ordinal == 0) {
                    // Default mode — close the screen
                    cardOrientationActivity3.onBackPressed();
                } else if (ordinal == 1) {
                    // Zoom mode
                    ImageTransformState imageTransformState = cardOrientationActivity3.getViewModelState();
                    // currentZoom holds the level passed to the most recent zoomImage call on any
                    // view and starts at defaultZoom (5). A different value means the zoom was
                    // changed, so this press restores it and stays in zoom mode; an equal value
                    // makes the press leave zoom mode. Example: with the slider moved to 2, the
                    // first press redraws all four views at 5 and sets the slider to 5; the second
                    // press sees 5 equals 5 and calls showDefaultMode.
                    int i4 = imageTransformState.currentZoom;
                    if (i4 != imageTransformState.defaultZoom) {
                        ImageTransformState imageTransformState2 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding5 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = cardOrientationBinding5.ivHzFront;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHzFront");
                        // Each zoomImage call stores defaultZoom as that view's level, keeps the
                        // view's current angle and redraws. If the front or back bitmap is null,
                        // the call does nothing for that view.
                        imageTransformState2.zoomImage(imageView, cardOrientationActivity3.getFrontBitmap(), imageTransformState2.defaultZoom);
                        ImageTransformState imageTransformState3 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding6 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView2 = cardOrientationBinding6.ivHzBack;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivHzBack");
                        imageTransformState3.zoomImage(imageView2, cardOrientationActivity3.getBackBitmap(), imageTransformState3.defaultZoom);
                        ImageTransformState imageTransformState4 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding7 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView3 = cardOrientationBinding7.ivVrFront;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivVrFront");
                        imageTransformState4.zoomImage(imageView3, cardOrientationActivity3.getFrontBitmap(), imageTransformState4.defaultZoom);
                        ImageTransformState imageTransformState5 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding8 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView4 = cardOrientationBinding8.ivVrBack;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivVrBack");
                        imageTransformState5.zoomImage(imageView4, cardOrientationActivity3.getBackBitmap(), imageTransformState5.defaultZoom);
                        CardOrientationBinding cardOrientationBinding9 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SeekBar seekBar = cardOrientationBinding9.sbZoom;
                        ImageTransformState imageTransformState6 = cardOrientationActivity3.getViewModelState();
                        // setProgress called from code reaches ZoomSeekBarListener with fromUser
                        // false, so the views are not zoomed a second time.
                        seekBar.setProgress(imageTransformState6.defaultZoom);
                    } else {
                        CardOrientationControls cardControls4 = cardOrientationActivity3.controls;
                        if (cardControls4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                            throw null;
                        }
                        cardControls4.showDefaultMode();
                    }
                } else if (ordinal == 2) {
                    // Rotate mode
                    resetRotation:
                    {
                        ImageTransformState imageTransformState7 = cardOrientationActivity3.getViewModelState();
                        Collection<Integer> collectionValues = imageTransformState7.rotations.values();
                        Intrinsics.checkNotNullExpressionValue(collectionValues, "curRotationMap.values");

                        // The scan stops at the first stored angle that is null or non-zero and
                        // falls through to the reset. If it runs out of entries with every angle
                        // 0, or the map is empty because nothing has been rotated yet, the else
                        // branch leaves rotate mode instead. Example: rotations {front 0, back 90}
                        // stops at 90 and resets all four views to 0.
                        Iterator<Integer> it = collectionValues.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Integer next = it.next();
                                if (next == null || next.intValue() != 0) {
                                    // This break leaves only the while loop, not the labelled
                                    // block, so execution goes on to the resets.
                                    break;
                                }
                            } else {
                                // Nothing is rotated: leave rotate mode without resetting
                                CardOrientationControls cardControls5 = cardOrientationActivity3.controls;
                                if (cardControls5 != null) {
                                    cardControls5.showDefaultMode();
                                    break resetRotation;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                                    throw null;
                                }
                            }
                        }
                        // Passing an explicit 0 sets each view's angle to 0 and redraws it at its
                        // current zoom size. The controls stay in ROTATE, so the next reset press
                        // finds every angle at 0 and leaves the mode.
                        ImageTransformState imageTransformState8 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding10 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView5 = cardOrientationBinding10.ivHzFront;
                        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivHzFront");
                        imageTransformState8.rotateImage(imageView5, cardOrientationActivity3.getFrontBitmap(), 0);
                        ImageTransformState imageTransformState9 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding11 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView6 = cardOrientationBinding11.ivHzBack;
                        Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivHzBack");
                        imageTransformState9.rotateImage(imageView6, cardOrientationActivity3.getBackBitmap(), 0);
                        ImageTransformState imageTransformState10 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding12 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView7 = cardOrientationBinding12.ivVrFront;
                        Intrinsics.checkNotNullExpressionValue(imageView7, "binding.ivVrFront");
                        imageTransformState10.rotateImage(imageView7, cardOrientationActivity3.getFrontBitmap(), 0);
                        ImageTransformState imageTransformState11 = cardOrientationActivity3.getViewModelState();
                        CardOrientationBinding cardOrientationBinding13 = cardOrientationActivity3.binding;
                        if (cardOrientationBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView8 = cardOrientationBinding13.ivVrBack;
                        Intrinsics.checkNotNullExpressionValue(imageView8, "binding.ivVrBack");
                        imageTransformState11.rotateImage(imageView8, cardOrientationActivity3.getBackBitmap(), 0);
                    }
                }
                // The label is hidden after all three outcomes, including the onBackPressed path.
                CardOrientationBinding cardOrientationBinding14 = cardOrientationActivity3.binding;
                if (cardOrientationBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = cardOrientationBinding14.tvLabel;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvLabel");
                // 4 is View.INVISIBLE: the label disappears but keeps its place in the layout.
                view.setVisibility(4);
                break;
            }
            case 3: {
                // Layout button — toggle between horizontal and vertical layout
                int i5 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity4, "this$0");
                CardOrientationBinding cardOrientationBinding15 = cardOrientationActivity4.binding;
                if (cardOrientationBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = cardOrientationBinding15.llHorizontalLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llHorizontalLayout");
                // 0 is View.VISIBLE. Any other value, INVISIBLE or GONE, is taken to mean the
                // vertical layout is showing, so the horizontal one is brought back. Which layout
                // is visible also decides what SaveOrientedImageCoroutine draws into the saved
                // image.
                int visibility2 = linearLayout.getVisibility();
                if (visibility2 == 0) {
                    // Currently horizontal visible — switch to vertical
                    CardOrientationBinding cardOrientationBinding16 = cardOrientationActivity4.binding;
                    if (cardOrientationBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout llVerticalLayout = cardOrientationBinding16.llVerticalLayout;
                    Intrinsics.checkNotNullExpressionValue(llVerticalLayout, "binding.llVerticalLayout");
                    // The other layout is shown before this one is hidden. The hidden one is set
                    // INVISIBLE (4), so it keeps its size in the layout.
                    CloseUtils.show(llVerticalLayout);
                    CardOrientationBinding cardOrientationBinding17 = cardOrientationActivity4.binding;
                    if (cardOrientationBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardOrientationBinding17.llHorizontalLayout.setVisibility(4);
                } else {
                    // Currently vertical visible — switch to horizontal
                    CardOrientationBinding cardOrientationBinding17 = cardOrientationActivity4.binding;
                    if (cardOrientationBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout llHorizontalLayout = cardOrientationBinding17.llHorizontalLayout;
                    Intrinsics.checkNotNullExpressionValue(llHorizontalLayout, "binding.llHorizontalLayout");
                    CloseUtils.show(llHorizontalLayout);
                    CardOrientationBinding cardOrientationBinding18 = cardOrientationActivity4.binding;
                    if (cardOrientationBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardOrientationBinding18.llVerticalLayout.setVisibility(4);
                }
                CardOrientationBinding cardOrientationBinding19 = cardOrientationActivity4.binding;
                if (cardOrientationBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = cardOrientationBinding19.tvLabel;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvLabel");
                // Toggling the layout also hides the mode label, as reset does.
                textView5.setVisibility(4);
                break;
            }
            case 4: {
                // Rotate front image
                int i6 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity5, "this$0");
                ImageTransformState imageTransformState12 = cardOrientationActivity5.getViewModelState();
                CardOrientationBinding cardOrientationBinding20 = cardOrientationActivity5.binding;
                if (cardOrientationBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView9 = cardOrientationBinding20.ivHzFront;
                Intrinsics.checkNotNullExpressionValue(imageView9, "binding.ivHzFront");
                // A null rotation turns this view a quarter turn further, wrapping 270 back to 0.
                // The horizontal and vertical front views are keyed by their own view ids, so they
                // stay in step only because both are always turned together: a front at 90 in both
                // becomes 180 in both.
                imageTransformState12.rotateImage(imageView9, cardOrientationActivity5.getFrontBitmap(), null);
                ImageTransformState imageTransformState13 = cardOrientationActivity5.getViewModelState();
                CardOrientationBinding cardOrientationBinding21 = cardOrientationActivity5.binding;
                if (cardOrientationBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView10 = cardOrientationBinding21.ivVrFront;
                Intrinsics.checkNotNullExpressionValue(imageView10, "binding.ivVrFront");
                imageTransformState13.rotateImage(imageView10, cardOrientationActivity5.getFrontBitmap(), null);
                break;
            }
            case 5: {
                // Rotate back image
                int i7 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity6, "this$0");
                ImageTransformState imageTransformState14 = cardOrientationActivity6.getViewModelState();
                CardOrientationBinding cardOrientationBinding22 = cardOrientationActivity6.binding;
                if (cardOrientationBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView11 = cardOrientationBinding22.ivHzBack;
                Intrinsics.checkNotNullExpressionValue(imageView11, "binding.ivHzBack");
                // Both back views take the same quarter-turn step using the back bitmap; the
                // angles of the front views are left as they are.
                imageTransformState14.rotateImage(imageView11, cardOrientationActivity6.getBackBitmap(), null);
                ImageTransformState imageTransformState15 = cardOrientationActivity6.getViewModelState();
                CardOrientationBinding cardOrientationBinding23 = cardOrientationActivity6.binding;
                if (cardOrientationBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView12 = cardOrientationBinding23.ivVrBack;
                Intrinsics.checkNotNullExpressionValue(imageView12, "binding.ivVrBack");
                imageTransformState15.rotateImage(imageView12, cardOrientationActivity6.getBackBitmap(), null);
                break;
            }
            default: {
                // Done button — leaves zoom/rotate mode, or saves the card in default mode
                int i8 = CardOrientationActivity.INITIAL_STATE;
                CardOrientationActivity cardOrientationActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(cardOrientationActivity7, "this$0");
                CardOrientationControls cardControls6 = cardOrientationActivity7.controls;
                if (cardControls6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                    throw null;
                }
                CardOrientationMode cardOrientationMode2 = cardControls6.mode;
                int ordinal2 = cardOrientationMode2.ordinal();
                // Ordinal 0 is DEFAULT, so done saves only when the controls are in neither zoom
                // nor rotate mode.
                if (ordinal2 == 0) {
                    // Default mode — save the oriented image
                    CardOrientationBinding cardOrientationBinding24 = cardOrientationActivity7.binding;
                    if (cardOrientationBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // If the done button is disabled, the click does nothing in default mode and
                    // nothing is saved.
                    if (cardOrientationBinding24.btnDone.isEnabled()) {
                        // The save runs on the IO dispatcher inside the activity's lifecycleScope,
                        // so it is cancelled if the activity is destroyed first. The null
                        // continuation is replaced when the coroutine machinery calls create.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(cardOrientationActivity7), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new SaveOrientedImageCoroutine(cardOrientationActivity7, null));
                    }
                } else if (ordinal2 == 1 || ordinal2 == 2) {
                    // Zoom or rotate mode — reset the bottom control state
                    CardOrientationControls cardControls7 = cardOrientationActivity7.controls;
                    if (cardControls7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                        throw null;
                    }
                    cardControls7.showDefaultMode();
                }
                break;
            }
        }
    }
}
