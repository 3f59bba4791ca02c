/*
 * Registers a source on a mediator again, replacing any earlier observer for it.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal fun <T, S> MediatorLiveData<T>.reobserve(source: LiveData<S>, block: (S) -> Unit) {
    // MediatorLiveData.addSource rejects a source that is already added with a different observer,
    // so the source is removed first.
    removeSource(source)
    addSource(source, block)
}
