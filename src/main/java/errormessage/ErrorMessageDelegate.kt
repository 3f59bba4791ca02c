package errormessage

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate to show error messages to the user.
 * It uses a [SingleLiveEvent2] to hold the actions.
 */
class ErrorMessageDelegate : ReadOnlyProperty<Any, MutableLiveData<ShowMessageErrorAction>> {

    /**
     * One instance per delegate, so every read of the delegated property returns the same
     * LiveData.
     */
    private val messages: SingleLiveEvent2<ShowMessageErrorAction> = SingleLiveEvent2()

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): MutableLiveData<ShowMessageErrorAction> {
        // Returned as MutableLiveData so the owner can post actions.
        return messages
    }
}
