package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SwitchMaps {
    companion object {
        /**
         * Returns a [LiveData] mapped from the input [trigger] by applying [block] to each value
         * set on [trigger].
         *
         *
         * When the [LiveData] returned by [block] has a new-set value, the value is dispatched
         * to the observer of the observable returned from this function.
         *
         * @param trigger a [LiveData] to listen to
         * @param block a function to apply on each value on [trigger]
         * @param <X> the type of value in `trigger` and input of the
         * function `block`
         * @param <Y> the output type
         * @return a LiveData mapped from `trigger` by `block`
         */
        fun <X, Y> switchMap(
            trigger: LiveData<X>,
            block: (X) -> LiveData<Y>
        ): MutableLiveData<Y> {
            // Unlike the extension version, a null trigger value is still passed to block.
            val result = MediatorLiveData<Y>()   // NB: it's the caller's responsibility to remove the
            // source "trigger" from result

            result.addSource(trigger, object : Observer<X> {
                private var currentSource: LiveData<Y>? = null

                override fun onChanged(x: X) {
                    val newLiveData = block(x)
                    // Returning the same instance keeps the existing subscription rather than
                    // removing and re-adding it, which would replay its current value.
                    if (currentSource === newLiveData) {
                        return
                    }
                    if (currentSource != null) {
                        result.removeSource(currentSource as LiveData<Y>)
                    }
                    currentSource = newLiveData
                    // A null from block leaves the result with no inner source, so it keeps its
                    // last value.
                    if (currentSource != null) {
                        result.addSource(currentSource!!, object : Observer<Y> {
                            override fun onChanged(y: Y) {
                                result.setValue(y)
                            }
                        })
                    }
                }
            })
            return result
        }

    }
}
