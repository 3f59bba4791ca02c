/*
 * Holds the one-shot event stream through which linking reports success or error to the view.
 */
package ifood.voucher.linking

import app.core.livedata.SingleLiveEvent2

class ProcessLinkingState {
    val events = SingleLiveEvent2<ProcessLinkingCommand>()

    sealed class ProcessLinkingCommand {
        object Success : ProcessLinkingCommand()
        object Error : ProcessLinkingCommand()
    }
}
