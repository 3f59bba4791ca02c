package deliverymode

import pg1.EvneVoDialogOutputData

/**
 * Result of the flow: dialog output data on success, or an Int message on error.
 */
internal sealed class EvneVoResult {
    class Success(val evneVoDialogOutputData: EvneVoDialogOutputData) : EvneVoResult()
    class Error(val message: Int): EvneVoResult()
}
