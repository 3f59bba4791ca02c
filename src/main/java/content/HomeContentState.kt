package content

import app.brinolix.SelvoNorUiModel

/**
 * What the home screen shows over its content: the floating order card, the voucher page, or nothing.
 */
sealed class HomeContentState {
    class SelvoNor(val model: SelvoNorUiModel) : HomeContentState()

    object Voucher : HomeContentState()

    object Empty : HomeContentState()
}
