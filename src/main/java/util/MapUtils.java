package util;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Small shared helpers: a data-class hash step, the drag animations of the crop corners, and
 * "post the loading flag, then start a fresh result list" for background jobs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** One step of a data class's hashCode: (hash + the int's hash) * multiplier. */
    public static int hashIntWithMultiplier(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Moves the animated view to y = rawY + offsetY over the duration and starts it. */
    public static void animateY(float rawY, float offsetY, ViewPropertyAnimator animator, long duration) {
        animator.y(rawY + offsetY).setDuration(duration).start();
    }

    /** Keeps the view at its own y while the animator's other moves run, and starts it. */
    public static void animateWithView(View view, ViewPropertyAnimator animator, long duration) {
        animator.y(view.getY()).setDuration(duration).start();
    }

    /** Posts the value to the loading flag and returns a new empty list for the job's results. */
    public static <T> ArrayList<T> postAndCreateList(MutableLiveData<Boolean> loading, Boolean value) {
        loading.postValue(value);
        return new ArrayList<>();
    }

    /** postAndCreateList for a job whose results are of any kind (PageListCollector's name). */
    public static ArrayList<Object> setAndCreateList(MutableLiveData<Boolean> loading, Boolean value) {
        return postAndCreateList(loading, value);
    }

    /** One step of a data class's hashCode: (hash + the string's hash) * multiplier. */
    public static int hashStringWithMultiplier(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The three parts of a query joined in order, e.g. "name=" + font + "&weight=400" (TextEditAdapter's font sample). */
    public static String buildQuery(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the four parts to the builder, in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the flag and the closing text and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, boolean value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** One step of a data class's hashCode: (hash + the list's hash) * multiplier. */
    public static int hashListWithMultiplier(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
