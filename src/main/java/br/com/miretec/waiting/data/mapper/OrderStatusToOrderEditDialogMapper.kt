/*
 * Chooses the result dialog shown after an order edit from the order's status: a success dialog
 * for a committed patch and a failure dialog otherwise.
 */
package br.com.miretec.waiting.data.mapper

import app.core.mapping.Mapper
import app.order.display.OrderEditDialog
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import resources.OrderEditImages
import resources.StringResourceIds

class OrderStatusToOrderEditDialogMapper : Mapper<OrderStatus, OrderEditDialog> {

    /**
     * Only PATCH_COMMITTED maps to success; every other status, including any new value of
     * OrderStatus, falls through to the failure dialog.
     */
    override fun mapFrom(from: OrderStatus): OrderEditDialog {
        return when(from){
            OrderStatus.PATCH_COMMITTED -> makeSuccessDialog()
            else -> makeFailDialog()
        }
    }

    /**
     * Both dialogs share the same action text resource; only the image, title and description
     * differ.
     */
    private fun makeFailDialog(): OrderEditDialog{
        return OrderEditDialog(
            OrderEditImages.failImage,
            StringResourceIds.failTitle,
            StringResourceIds.failDescription,
            StringResourceIds.actionText
        )
    }

    private fun makeSuccessDialog(): OrderEditDialog {
        return OrderEditDialog(
            OrderEditImages.successImage,
            StringResourceIds.successTitle,
            StringResourceIds.successDescription,
            StringResourceIds.actionText
        )
    }
}
