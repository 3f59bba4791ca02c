/*
 * Contract for wiring a fragment to a stream of message actions.
 */
package errormessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface ErrorMessageBinder {
    fun bind(fragment: Fragment, errorMessageSwitcherAction: LiveData<ShowMessageErrorAction>)
}
