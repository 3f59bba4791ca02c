package scanner

/**
 * What the QR code scanner screen shows. The result states carry the header text, the action text
 * and which of the flash switch, action text, manual entry and error image are visible.
 */
sealed class ScannerState {

    object Idle : ScannerState()

    object Dismissed : ScannerState()

    object LoadingState : ScannerState()

    object ScanFinished : ScannerState()

    object ScanResumed : ScannerState()

    object ScannerFrame : ScannerState()

    data class ResultState(
        val results: String,
        val showFlash: Boolean,
        val showErrorText: Boolean,
        val errorText: String,
        val showManualEntry: Boolean,
        val showErrorImage: Boolean
    ) : ScannerState()

    data class InactiveResultState(
        val results: String,
        val showFlash: Boolean,
        val showErrorText: Boolean,
        val errorText: String,
        val showManualEntry: Boolean,
        val showErrorImage: Boolean
    ) : ScannerState()

    data class ErrorState(
        val results: String,
        val showFlash: Boolean,
        val showErrorText: Boolean,
        val errorText: String,
        val showManualEntry: Boolean,
        val showErrorImage: Boolean
    ) : ScannerState()
}
