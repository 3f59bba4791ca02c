/*
 * Builds the model for the home-screen tip dialog on the default dispatcher. It asks the
 * tippable-orders use case for orders with the home tip dialog origin and keeps the newest one by
 * creation date. It produces a TipModel only when that order is a delivery with a driver and
 * shouldShowDialogAtHome approves the order id. A failed fetch, an empty list, a non-delivery
 * order, a missing driver or a refused check each yield null.
 */
package tip.domain

import android.annotation.SuppressLint
import app.result2.Result2
import app.session7.SessionDataStorage
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.details.domain.usecase.GetTippableOrdersUseCase
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import tip.TipDialogAction
import tip.model.TipModel

@SuppressLint("DefaultLocale")
class GetDialogDisplayableTip(
    private val sessionDataStorage: SessionDataStorage,
    getTippableOrders: GetTippableOrdersUseCase,
    private val shouldShowDialogAtHome: ShouldShowDialogAtHome,
    private val dispatcherProvider: DispatcherProvider
) : TipDialogAction {

    private val tippableOrdersUseCase = getTippableOrders

    override suspend operator fun invoke(): TipModel? =
        withContext(dispatcherProvider.default) {
            // Failures are mapped to null and the error is not reported, so callers cannot tell a
            // failed fetch from having nothing to show.
            when (val res = tippableOrdersUseCase(DeliveryFeatureOrigin.HOME_TIP_DIALOG)) {
                // Only the most recently created tippable order is considered for the dialog
                is Result2.Success -> res.value
                    .maxByOrNull { it.createdDate }
                    ?.let { orderDetail ->
                        var tipModel: TipModel? = null
                        (orderDetail.delivery as? DeliveryMode.Delivery)?.driver?.also {
                            // The account is read before the dialog check, so it is fetched even
                            // when the dialog is then refused.
                            val account = sessionDataStorage.getAccount()
                            if (shouldShowDialogAtHome.shouldShowDialog(orderUuid = orderDetail.id)) {
                                // The payment option falls back to an empty string when the order
                                // has no payment or no brand.
                                tipModel = TipModel(
                                    merchantName = orderDetail.merchant.name,
                                    merchantUuid = orderDetail.merchant.id,
                                    orderUuid = orderDetail.id,
                                    accountUuid = account.uuid,
                                    paymentOption = orderDetail.orderPayments.payment?.brand?.name.orEmpty(),
                                    customerName = account.name,
                                    driverUuid = it.id,
                                    driverName = it.name,
                                    driverPhotoUrl = it.photoUrl,
                                    driverType = it.type.name
                                )
                            }
                        }
                        tipModel
                    }
                is Result2.Failure -> null
            }
        }
}
