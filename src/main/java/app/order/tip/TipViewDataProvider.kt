/*
 * Turns an order into the tip dialog model. buildTipViewData resolves the delivery and a
 * driver-type label, then gets the driver text from buildDriverMessage and the merchant-and-time
 * sentence from buildTipMessage. It packs these, the ids and the flags into TipDialogUiModel.
 */
package app.order.tip

import orderdate.getRelativeDate
import app.date.formatHourMinute
import app.date.toCalendar
import app.factory.state.AccessPoint
import app.ui.DateProvider
import app.ui.StringResolver as StringResourceProvider
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import java.util.Date
import java.util.Locale
import tip.model.TipDialogUiModel
import data.factory.TipScreenContent as TipScreenDynamicContentRemoteConfigService
import tipstrings.TipStringRes

class TipViewDataProvider(
    private val dateProvider: DateProvider,
    private val stringResourceProvider: StringResourceProvider,
    private val tipScreenDynamicContentRemoteConfigService: TipScreenDynamicContentRemoteConfigService
) : TipViewDataSource {

    /**
     * A non-empty label selects the four-argument driver-modal template; a null or empty label
     * falls back to the three-argument one.
     */
    private fun buildTipMessage(merchantName: String, expectedDeliveryTime: Date, driverModal: String?): String {
        // The day is computed against dateProvider's current time, not the system clock, and
        // lowercased with Locale.ROOT.
        val relativeDate = expectedDeliveryTime.toCalendar()
            .getRelativeDate(stringResourceProvider, dateProvider.getNow())
            .lowercase(Locale.ROOT)
        val hourMinute = expectedDeliveryTime.formatHourMinute()

        return if (!driverModal.isNullOrEmpty()) {
            stringResourceProvider.formatString(
                TipStringRes.tipMessageWithDriverModal,
                merchantName,
                relativeDate,
                hourMinute,
                driverModal
            )
        } else {
            stringResourceProvider.formatString(
                TipStringRes.tipMessage,
                merchantName,
                relativeDate,
                hourMinute
            )
        }
    }

    /**
     * The remote description, when non-null, replaces the default string and serves as a format
     * pattern whose single argument is the driver name, empty when there is no driver.
     */
    private fun buildDriverMessage(delivery: DeliveryMode.Delivery?): String {
        val message = tipScreenDynamicContentRemoteConfigService.dialogDescription
            ?: stringResourceProvider.getString(TipStringRes.defaultDriverMessage)
        val driverName = delivery?.driver?.name ?: ""

        return String.format(message, driverName)
    }

    override fun buildTipViewData(
        tipAccessPoint: AccessPoint,
        order: OrderDetail,
        isAllowToTip: Boolean,
        shouldShowDeliveryTypeIcon: Boolean
    ): TipDialogUiModel {
        // Non-delivery modes give null, so all driver fields below are null and the time falls
        // back to order.updateAt.
        val delivery = order.delivery as? DeliveryMode.Delivery
        // DriverType.NONE yields no label; a missing driver, type or resolved string also gives
        // null.
        val driverType =
            if (delivery?.driver?.type == DriverType.NONE) null else delivery?.driver?.type?.stringRes?.let {
                stringResourceProvider.getString(it)?.lowercase(Locale.ROOT)
            }

        val text = buildDriverMessage(delivery)
        val tipMessage = buildTipMessage(
            order.merchant.name,
            delivery?.expectedFinalTime ?: order.updateAt,
            driverType
        )

        return TipDialogUiModel(
            order.merchant.id,
            order.id,
            delivery?.driver?.id,
            delivery?.driver?.name,
            delivery?.driver?.photoUrl,
            driverType,
            text,
            tipMessage,
            isAllowToTip,
            shouldShowDeliveryTypeIcon
        )
    }
}
