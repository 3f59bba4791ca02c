package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Suppresses repeated values: a value equal to the last accepted one is dropped unless the current
 * value has since changed.
 */
class DistinctLiveData<T> : MutableLiveData<T> {

    private var lastValue: T? = null

    constructor() : super()

    constructor(initialValue: T) : super(initialValue)

    @Synchronized
    override fun postValue(value: T?) {
        // dispatches when the value differs from the last one or the current value no longer matches it
        if (value != lastValue || getValue() != lastValue) {
            lastValue = value
            super.postValue(value)
        }
    }

    @Synchronized
    override fun setValue(value: T?) {
        // dispatches when the value differs from the last one or the current value no longer matches it
        if (value != lastValue || getValue() != lastValue) {
            lastValue = value
            super.setValue(value)
        }
    }
}
