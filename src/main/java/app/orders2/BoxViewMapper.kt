/*
 * Builds the box card for delivery orders. It finds the box on the order's delivery, then renders
 * the box code as a 300×300 QR bitmap next to the raw code and the box location.
 */
package app.orders2

import android.graphics.Bitmap
import app.order.share.CaltaNorModel
import app.order.ui.IFoodBoxUIModel
import app.qrcode.BitMatrixBitmapConverter
import app.resources6.ResourceIds
import br.com.miretec.order.delivery.commons.domain.model.Box
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import error.logging.ErrorLogDispatcher
import tracking5.TrackingSection

class BoxViewMapper : WaitingCardMapper {

    /**
     * Any exception from encoding or conversion is logged and turns into a null bitmap, so the
     * card still shows with its text code.
     */
    private fun generateQrCode(code: String?): Bitmap? {
        try {
            val bitMatrix = MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300)
            return BitMatrixBitmapConverter().convert(bitMatrix)
        } catch (e: Exception) {
            ErrorLogDispatcher.dispatch("qrCode generate", e.toString())
        }
        return null
    }

    override fun map(from: CaltaNorModel): IFoodBoxUIModel? {
        // Returns null when the delivery is not a Delivery or has no box; otherwise run exposes
        // the box's location and code to the constructor.
        return findBox(from)?.run {
            IFoodBoxUIModel(
                bgColor = ResourceIds.resourceId,
                boxLocation = location,
                qrCode = generateQrCode(code),
                code = code
            )
        }
    }

    override fun getViewType() = TrackingSection.IFOOD_BOX

    private fun findBox(from: CaltaNorModel): Box? {
        val delivery = from.order.delivery

        return if (delivery is DeliveryMode.Delivery) delivery.box else null
    }
}
