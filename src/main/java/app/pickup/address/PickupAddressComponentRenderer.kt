/*
 * Renders the pickup address as a Compose column with a bold heading, the label and address on one
 * line, and a button. The button hands an OpenHelpScreen for the order to the caller's
 * actionHandler.
 */
package app.pickup.address

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.order.help.HelpIdentifiable
import app.order.help.OpenHelpScreen
import checkout.render.ViewRenderer

class PickupAddressComponentRenderer : ViewRenderer<PickupAddressUiModel> {

    @Composable
    override fun render(
        componentUiModel: PickupAddressUiModel,
        actionHandler: (HelpIdentifiable) -> Unit
    ) {
        Column {
            Text(text = "Retirar pedido em", fontWeight = FontWeight.Bold)
            // With label "Casa" and address "Rua A, 10", this reads "Casa, Rua A, 10".
            Text(text = "${componentUiModel.label}, ${componentUiModel.address}")
            // Clicking does not navigate by itself. It only passes the order's orderCode, as
            // orderUuid, to actionHandler.
            OutlinedButton(
                onClick = {
                    actionHandler(
                        OpenHelpScreen(orderUuid = componentUiModel.orderCode)
                    )
                },
                content = {
                    Text(text = "Clique aqui")
                },
            )
        }
    }
}
