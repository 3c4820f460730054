package common

import androidx.lifecycle.MutableLiveData

// FolderNamesCoroutine imports this by name, as it would a class markSaving.
/**
 * Posts the saving flag and gives a new empty list for the step's results, the exported files'
 * names (as util.MapUtils.setAndCreateList does for Java callers).
 */
fun MutableLiveData<Boolean>.markSaving(value: Boolean): ArrayList<String> {
    postValue(value)
    return ArrayList()
}
