/*
 * Dialog base that clears the Material bottom-sheet container's background on start and offers a
 * dismiss that hides the keyboard and tolerates saved state. It also keeps a target fragment and
 * request code, and builds dialog-scoped view models from the injected factory.
 */
package br.com.miretec.core.base

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R
import app.ui.attrs.hideKeyboardInFragment
import javax.inject.Inject

abstract class CoreDialogFragment : DialogFragment() {

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set together with requestCode by setTargetFragmentWithCode; both stay null until then.
     */
    var targetFragment2: Fragment? = null
        private set
    var requestCode: Int? = null
        private set

    override fun onStart() {
        super.onStart()
        // Dialogs without a design_bottom_sheet view find null and are left unchanged.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    fun dismissSafely() {
        hideKeyboardInFragment()
        dismissAllowingStateLoss()
    }

    fun setTargetFragmentWithCode(fragment: Fragment, requestCode: Int) {
        this.targetFragment2 = fragment
        this.requestCode = requestCode
    }

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this, viewModelFactory).get(modelClass)
}
