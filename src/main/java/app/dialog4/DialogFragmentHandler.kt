package app.dialog4

import androidx.fragment.app.FragmentManager

/** Defines a common interface to handle what actions should be taken depending on the [action]. */
interface DialogFragmentHandler {
    /**
     * What each action code means is left to the implementation.
     */
    fun onFragmentAction(action: Int, manager: FragmentManager)
}
