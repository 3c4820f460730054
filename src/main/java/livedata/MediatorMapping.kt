package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A MediatorLiveData that follows [source]: every value the source publishes is passed through
 * [transform] and set on the result (on the main thread, where the source delivers it).
 */
fun <X, Y> mapToMediator(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(source) { value -> result.value = transform(value) }
    return result
}
