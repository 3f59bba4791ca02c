/*
 * A MutableLiveData that receives its value at construction and whose setters take only non-null
 * T.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T: Any>(initialValue: T) : MutableLiveData<T>() {

    init {
        value = initialValue
    }

    override fun getValue(): T {
        // The unchecked cast relies on init having stored a non-null value.
        return super.getValue() as T
    }

    override fun postValue(value: T) {
        super.postValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
    }
}
