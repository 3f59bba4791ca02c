/*
 * Builds the chat-with-merchant screen component from a patch summary, passing its order uuid and
 * patch id in that order.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.core.mapping.Mapper
import app.dialog.model.ScreenComponent

class ChatWithMerchantMapper :
    Mapper<PatchSummaryModel, ScreenComponent.ChatWithMerchantComponent> {
    override fun mapFrom(patchSummaryModel: PatchSummaryModel): ScreenComponent.ChatWithMerchantComponent {
        return ScreenComponent.ChatWithMerchantComponent(
            patchSummaryModel.orderUuid,
            patchSummaryModel.patchId
        )
    }
}
