/*
 * Handles the pay button click by hiding the soft keyboard and then calling onPayClick on the
 * fragment's view model.
 */
package br.com.miretec.wallet.view

import android.view.View
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.LoadingButton

class SubmitButtonClickListener(
    private val button: LoadingButton,
    private val fragment: QRCodeCheckoutFragment
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the keyboard is hidden through the stored button.
     */
    override fun onClick(view: View) {
        button.hideSoftInput()
        fragment.viewModel.onPayClick()
    }
}
