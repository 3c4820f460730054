package app.util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Small shared helpers: string joins, data-class hash steps, and "flag the loading state, then
 * start a fresh result list" for the view models' background jobs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the two parts to the builder and returns the whole text. */
    public static String concatBuilder(StringBuilder builder, String second, String third) {
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * One of a sheet's views, looked up on first use: the owner (the shared-link sheet) maps the
     * view's kind to the view.
     */
    public static kotlin.Lazy lazyView(kotlin.jvm.functions.Function1 owner, int kind) {
        return kotlin.LazyKt.lazy(() -> owner.invoke(kind));
    }

    /** Sets the loading flag to the value and returns a new empty list for the job's results. */
    public static <T> ArrayList<T> createLoadingList(MutableLiveData<Boolean> loading, boolean value) {
        loading.setValue(value);
        return new ArrayList<>();
    }

    /** Same as createLoadingList: flags loading, then returns a new empty list. */
    public static <T> ArrayList<T> toggleLoading(MutableLiveData<Boolean> loading, boolean value) {
        loading.setValue(value);
        return new ArrayList<>();
    }

    /** One step of a data class's hashCode: hash * multiplier + the int's hash. */
    public static int hashInt(int value, int hash, int multiplier) {
        return hash * multiplier + Integer.hashCode(value);
    }

    /** One step of a data class's hashCode: hash * multiplier + the long's hash. */
    public static int hashLong(long value, int hash, int multiplier) {
        return hash * multiplier + Long.hashCode(value);
    }

    /** The value of the key, which the map must hold (as Kotlin's Map.getValue). */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
