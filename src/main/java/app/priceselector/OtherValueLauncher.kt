/*
 * Declares the single entry point for showing an entry screen for a value limited by an
 * OtherValueRange, placed in a given container.
 */
package app.priceselector

import androidx.fragment.app.FragmentManager
import value.range.OtherValueRange

interface OtherValueLauncher {
    fun showOtherValueDialog(
        dialogTitle: String,
        otherValueRange: OtherValueRange,
        inputEditTextContentDescription: String,
        fragmentManager: FragmentManager,
        containerId: Int
    )
}
