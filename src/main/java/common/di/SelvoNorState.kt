/*
 * Two state variants, each holding an optional UI model and an optional access point, with the
 * model property named selvoNorUiModel in one and selvoNorModel in the other.
 */
package common.di

import app.brinolix.SelvoNorUiModel
import app.order.target.OrderEntryTarget

sealed class SelvoNorState {
    class Visible(
        val selvoNorUiModel: SelvoNorUiModel?,
        val accessPoint: OrderEntryTarget?
    ) : SelvoNorState()
    class Shown(
        val selvoNorModel: SelvoNorUiModel?,
        val accessPoint: OrderEntryTarget?
    ) : SelvoNorState()
}
