// Stand-in for the StoriesProgressView library (jp.shts.android.storiesprogressview, not on Maven
// Central): one story's progress bar. A track, a bar that grows over the duration (its animation),
// and the full-bar view shown once the story is done.
package stories;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class StoryProgressItem {

    /** A ScaleAnimation that can be held still: while paused its clock does not move. */
    public static class StoryAnimation extends ScaleAnimation {
        private long elapsedAtPause;
        private boolean animationPaused;

        public StoryAnimation() {
            super(0f, 1f, 1f, 1f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f);
        }

        public boolean isAnimationPaused() {
            return animationPaused;
        }

        public void setAnimationPaused(boolean paused) {
            animationPaused = paused;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            if (animationPaused) {
                if (elapsedAtPause == 0L) {
                    elapsedAtPause = currentTime - getStartTime();
                }
                setStartTime(currentTime - elapsedAtPause);
            } else {
                elapsedAtPause = 0L;
            }
            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }

    public final FrameLayout root;
    /** The full bar, shown once this story is done (and on stories before the current one). */
    public final View view;
    /** The growing bar. */
    public final View frontView;
    /** The running fill, or null before start and after clear. */
    public StoryAnimation animation;
    public long duration = 2000L;

    private final StoriesProgressView parent;
    private final int index;

    StoryProgressItem(Context context, StoriesProgressView parent, int index) {
        this.parent = parent;
        this.index = index;
        int height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 2));
        root = new FrameLayout(context);
        View track = new View(context);
        track.setBackgroundColor(Color.argb(0x55, 0xFF, 0xFF, 0xFF));
        root.addView(track, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        frontView = new View(context);
        frontView.setBackgroundColor(Color.WHITE);
        frontView.setVisibility(View.INVISIBLE);
        root.addView(frontView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        view = new View(context);
        view.setBackgroundResource(jp.shts.android.storiesprogressview.R.color.progress_max_active);
        view.setVisibility(View.GONE);
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    /** Starts filling this bar over its duration; when it is full the view moves on. */
    public void start() {
        view.setVisibility(View.GONE);
        final StoryAnimation fill = new StoryAnimation();
        animation = fill;
        fill.setDuration(duration);
        fill.setInterpolator(new LinearInterpolator());
        fill.setFillAfter(true);
        fill.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                frontView.setVisibility(View.VISIBLE);
                parent.onStoryStarted(index);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                parent.onStoryFinished(index);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        frontView.startAnimation(fill);
    }

    /**
     * Ends this story at once: [reverse] false shows the bar full and moves to the next story,
     * true empties it and goes back one.
     */
    public void start(boolean reverse) {
        if (!reverse) {
            view.setBackgroundResource(jp.shts.android.storiesprogressview.R.color.progress_max_active);
        }
        view.setVisibility(reverse ? View.GONE : View.VISIBLE);
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            frontView.clearAnimation();
            frontView.setVisibility(View.INVISIBLE);
            animation = null;
            parent.onStoryFinished(index);
        }
    }

    /** Shows this bar empty, without moving the stories on. */
    void setEmptyQuietly() {
        view.setBackgroundResource(jp.shts.android.storiesprogressview.R.color.progress_secondary);
        view.setVisibility(View.VISIBLE);
        clear();
    }

    void pause() {
        if (animation != null) {
            animation.setAnimationPaused(true);
        }
    }

    void resume() {
        if (animation != null) {
            animation.setAnimationPaused(false);
        }
    }

    /** Stops the fill without telling the view. */
    void clear() {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
        frontView.clearAnimation();
    }
}
