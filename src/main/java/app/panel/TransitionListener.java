/*
 * Animation listener shared by three content-view transitions, with kind choosing how target is
 * cast. Kind 0 is a ProfileLoadAction, 1 a CameraRepository, and anything else a
 * ModeCallbackWrapper. Each holds or is the repository whose contentView is animated. On start,
 * kinds 0 and 1 make the content view visible. On end, kinds 0 and 1 restore full alpha, while the
 * default kind hides and dismisses the view. Every end path calls cancel on contentAnimator and
 * then nulls it, so the animator must still be set when the animation ends.
 */
package app.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import app.ui.view.AnimationListenerAdapter;
import app.folders.SearchUiState;
import app.ui.view.ViewCompatKeyHelper;

public final class TransitionListener extends AnimationListenerAdapter {
    public final int kind;
    public final Object target;

    public TransitionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ProfileLoadAction) target).camera.contentView.setVisibility(0);
                return;
            case 1:
                CameraRepository decor = (CameraRepository) target;
                decor.contentView.setVisibility(0);
                // Only a View parent is refreshed through SearchUiState; any other parent is left
                // alone.
                if (decor.contentView.getParent() instanceof View) {
                    View view = (View) decor.contentView.getParent();
                    WeakHashMap weakHashMap = ViewCompatKeyHelper.tags;
                    SearchUiState.refreshView(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileLoadAction profileLoadAction = (ProfileLoadAction) target;
                profileLoadAction.camera.contentView.setAlpha(1.0f);
                CameraRepository decor = profileLoadAction.camera;
                decor.contentAnimator.cancel(null);
                decor.contentAnimator = null;
                return;
            case 1:
                CameraRepository decor2 = (CameraRepository) target;
                decor2.contentView.setAlpha(1.0f);
                decor2.contentAnimator.cancel(null);
                decor2.contentAnimator = null;
                return;
            default:
                // Visibility 8 is View.GONE. A popup window, if present, is dismissed; otherwise a
                // View parent is refreshed. In both cases the content view is then dismissed, and
                // the content container is refreshed last.
                ModeCallbackWrapper modeCallbackWrapper = (ModeCallbackWrapper) target;
                modeCallbackWrapper.camera.contentView.setVisibility(8);
                CameraRepository decor3 = modeCallbackWrapper.camera;
                PopupWindow popupWindow = decor3.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (decor3.contentView.getParent() instanceof View) {
                    View view = (View) decor3.contentView.getParent();
                    WeakHashMap weakHashMap = ViewCompatKeyHelper.tags;
                    SearchUiState.refreshView(view);
                }
                decor3.contentView.dismiss();
                decor3.contentAnimator.cancel(null);
                decor3.contentAnimator = null;
                ViewGroup viewGroup = decor3.contentContainer;
                WeakHashMap weakHashMap2 = ViewCompatKeyHelper.tags;
                SearchUiState.refreshView(viewGroup);
                return;
        }
    }
}
