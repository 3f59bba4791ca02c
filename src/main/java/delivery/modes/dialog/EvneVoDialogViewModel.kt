/*
 * Holds observable visibility, title and message state for the dialog, with clearState left to
 * subclasses.
 */
package delivery.modes.dialog

import androidx.lifecycle.LiveData

abstract class EvneVoDialogViewModel {
    abstract val isVisible: LiveData<Boolean>

    abstract val message: LiveData<String>

    abstract val title: LiveData<String>

    abstract fun clearState()
}
