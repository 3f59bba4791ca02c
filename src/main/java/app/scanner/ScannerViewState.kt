/*
 * Lists the scanner screen's states: the input form setup with hint, button texts and input
 * filters, an enabled flag, and hidden, loading and idle.
 */
package app.scanner

import android.text.InputFilter

sealed class ScannerViewState {

    class InputFormState(
        val hintText: String,
        val scanQRCodeButtonText: String,
        val continueButtonText: String,
        val filterList: Array<InputFilter>
    ) : ScannerViewState()

    class EnabledState(val enabled: Boolean) : ScannerViewState()

    object HiddenState : ScannerViewState()

    object LoadingState : ScannerViewState()

    object IdleState : ScannerViewState()
}
