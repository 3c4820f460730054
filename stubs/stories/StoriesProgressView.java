// Stand-in for the StoriesProgressView library (jp.shts.android.storiesprogressview, not on Maven
// Central; the app names its classes under the package "stories"): a small working replacement.
// A row of progress bars, one a story; each fills over the story's duration, then the next starts.
package stories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    /** Told when a story ends and the next starts, when the view goes back one, and at the end. */
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    /** The bars, one a story, in order. */
    public final List<StoryProgressItem> items = new ArrayList<>();
    /** The story now filling; -1 before the first starts. */
    public int currentIndex = -1;
    /** Set while the current bar is being emptied to go back one story. */
    public boolean reversing;
    /** Set while the current bar is being filled at once to skip to the next story. */
    public boolean advancing;
    /** Set while the current bar is paused. */
    public boolean paused;
    public boolean complete;
    public StoriesListener listener;
    private long storyDuration = 2000L;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds [count] bars, with a small gap between them. */
    public void setStoriesCount(int count) {
        removeAllViews();
        items.clear();
        currentIndex = -1;
        complete = false;
        int gap = Math.round(getResources().getDisplayMetrics().density * 5);
        for (int i = 0; i < count; i++) {
            StoryProgressItem item = new StoryProgressItem(getContext(), this, i);
            item.duration = storyDuration;
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(item.root, params);
            items.add(item);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
        for (StoryProgressItem item : items) {
            item.duration = duration;
        }
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Starts the first story. */
    public void startStories() {
        if (!items.isEmpty()) {
            items.get(0).start();
        }
    }

    /** Fills the current bar at once and moves to the next story. */
    public void skip() {
        if (advancing || reversing || complete || currentIndex < 0) {
            return;
        }
        advancing = true;
        items.get(currentIndex).start(false);
    }

    /** Empties the current bar and goes back one story. */
    public void reverse() {
        if (advancing || reversing || complete || currentIndex < 0) {
            return;
        }
        reversing = true;
        items.get(currentIndex).start(true);
    }

    public void pause() {
        if (currentIndex < 0) {
            return;
        }
        paused = true;
        items.get(currentIndex).pause();
    }

    public void resume() {
        if (currentIndex < 0) {
            return;
        }
        paused = false;
        items.get(currentIndex).resume();
    }

    /** Stops every bar's animation, without telling the listener. */
    public void destroy() {
        for (StoryProgressItem item : items) {
            item.clear();
        }
    }

    void onStoryStarted(int index) {
        currentIndex = index;
    }

    void onStoryFinished(int index) {
        if (reversing) {
            reversing = false;
            if (listener != null) {
                listener.onPrev();
            }
            if (index - 1 >= 0) {
                items.get(index - 1).setEmptyQuietly();
                items.get(index - 1).start();
            } else {
                items.get(index).start();
            }
            return;
        }
        advancing = false;
        int next = index + 1;
        if (next < items.size()) {
            if (listener != null) {
                listener.onNext();
            }
            items.get(next).start();
        } else {
            complete = true;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    View barAt(int index) {
        return items.get(index).root;
    }
}
