package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Unlike Transformations.map, null source values never reach block and leave the result unchanged.
 */
fun <X,Y> LiveData<X>.map(block: (X) -> Y): LiveData<Y> = MediatorLiveData<Y>().mapInto(this, block)

/**
 * Map values from a source [LiveData] into a target [MediatorLiveData]
 *
 * Null values from the source are not dispatched to the target.
 */
fun <X, Y> MediatorLiveData<Y>.mapInto(source: LiveData<X>, block: (X) -> Y): MediatorLiveData<Y> {
    addSource(source) { value ->
        value?.apply {
            this@mapInto.value = block(value)
        }
    }
    return this
}
