/*
 * Produces the payment-discount tag shown at checkout for the currently selected voucher.
 * getPaymentDiscountTag gates on the access point and a config flag, then getVoucherAvailable
 * resolves the selected voucher from its wallet. The voucher must pass isValidDiscountVoucher
 * before the section mapper turns it into the display model. Each stage returns null to mean "no
 * tag".
 */
package voucher5

import app.cart.WellaRiaModel
import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.navigation.AccessPoint2
import app.navigation.isCheckoutAccessPoint
import app.payment.model2.PaymentChannel
import app.paymentdiscount.PaymentDiscountTagModel
import app.service.di.VoucherConfig
import mappers.SectionMapper

class GetPaymentDiscountTag(
    private val voucherConfigService: VoucherConfig,
    private val getCurrentVoucherSelected: GetCurrentVoucherSelectedUseCase,
    private val checkoutVoucherToPaymentDiscountTagMapper: SectionMapper,
) : PaymentDiscountTagProvider {

    override suspend fun getPaymentDiscountTag(accessPoint: AccessPoint2): PaymentDiscountTagModel? {
        // Non-checkout access points or a disabled config return null without calling the use
        // case.
        return if (accessPoint.isCheckoutAccessPoint() && voucherConfigService.isPaymentTypeDiscountTagEnabled) {
            getVoucherAvailable()
        } else {
            null
        }
    }

    private suspend fun getVoucherAvailable(): PaymentDiscountTagModel? {
        val currentVoucher = getCurrentVoucher()

        // A voucher that fails validation yields null rather than a partially built tag.
        return currentVoucher?.takeIf { isValidDiscountVoucher(it) }?.let {
            checkoutVoucherToPaymentDiscountTagMapper.toDisplayModel(it)
        }
    }

    private fun isValidDiscountVoucher(currentVoucher: WellaRiaModel): Boolean {
        // Requires an online payment type, at least one payment method, and at least one card
        // brand or issuing bank. A voucher restricted only by type and method gets no tag.
        return currentVoucher.acceptedPaymentTypes.containsOnlinePayment() &&
                currentVoucher.acceptedPaymentMethods.hasItems() &&
                (currentVoucher.acceptedCardBrands.hasItems() || currentVoucher.acceptedIssuingBanks.hasItems())
    }

    // Finds the wallet voucher matching the selected code, falling back to the campaign id
    private suspend fun getCurrentVoucher(): WellaRiaModel? {
        val voucherDataModel = getCurrentVoucherSelected.invoke()
        // The voucher code takes priority; the campaign id is used only when the code is null.
        val selectedCode = voucherDataModel.voucherCode ?: voucherDataModel.campaignId
        // Returns the first wallet entry in list order whose code or campaign id equals the chosen
        // value, so a campaign id can also match an entry's code.
        return voucherDataModel.wallet.firstOrNull {
            it.code == selectedCode || it.campaignId == selectedCode
        }
    }

    private fun List<String>.hasItems(): Boolean {
        return isNotEmpty()
    }

    private fun List<String>.containsOnlinePayment(): Boolean {
        // Compares against the enum constant's name, so the accepted types must use that exact
        // spelling.
        return any { it == PaymentChannel.ONLINE.name }
    }
}
