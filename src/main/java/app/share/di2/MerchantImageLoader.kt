/*
 * Declares the two dialog-opening calls that CustomShareDialogNavigator implements, one of which
 * takes a fragment manager.
 */
package app.share.di2

import androidx.fragment.app.FragmentManager

interface MerchantImageLoader {
    fun showDialog(parameter: CustomShareParameter, childFragmentManager: FragmentManager)

    fun showDialogFromActivity(parameter: CustomShareParameter)
}
