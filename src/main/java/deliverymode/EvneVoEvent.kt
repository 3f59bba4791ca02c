package deliverymode

import app.delivery3.DeliveryMode2
import pg1.EvneVoDialogInputData

/**
 * Three event cases: dialog input data, a chosen DeliveryMode2 option, and Dismiss, a singleton
 * that carries no data.
 */
internal sealed class EvneVoEvent {
    class InputDataEvent(val inputData: EvneVoDialogInputData) : EvneVoEvent()
    class SelectedOptionEvent(val selectedOption: DeliveryMode2) : EvneVoEvent()
    object Dismiss: EvneVoEvent()
}
