package app.util.collections;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The export jobs' start: the job's state is posted (the loading flag on), and the list that the
 * job fills comes back empty.
 */
public final class ListHelpers {
    private ListHelpers() {}

    public static ArrayList newList(MutableLiveData state, Object value) {
        state.postValue(value);
        return new ArrayList();
    }
}
