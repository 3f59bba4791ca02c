/*
 * Gives the name of the top back-stack entry in the parent fragment manager, or null when the
 * stack is empty (index -1) or the fragment has no manager.
 */
package app.ui

import androidx.fragment.app.Fragment

fun Fragment.getPreviousFragmentName() =
    try {
        parentFragmentManager
            .getBackStackEntryAt(parentFragmentManager.backStackEntryCount - 1)
            .name
    } catch (exception: IndexOutOfBoundsException) {
        null
    } catch (exception: IllegalStateException) {
        null
    }
