/*
 * Turns one payment method into the UI model for a row in the online payment list. `map` fills
 * each field independently through private extension helpers, all reading from the same method.
 * Status messages and formatted labels come from the injected string resolver, which is the only
 * state the class holds. Availability depends on the wallet flags: a wallet balance that is
 * enabled but not full forces a combination check before the per-type rules. Selection prefers a
 * pre-selected payment over the currently selected group.
 */
package payment.mapper

import app.ui.StringResolver
import app.ui.intCentsToDecimal
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentStatus
import app.payment2.ImageUrlType
import app.payment3.SelectedPayment
import payment2.firstItemId
import payment2.matchesAcceptedPayment
import veltaren.OnlinePaymentItemUiModel
import veltaren.OnlinePaymentStatus
import config.flavor.FlavorConfig
import paymentresources.PaymentStrings
import br.com.miretec.core.model.Prices

internal class PaymentMethodMapper(
    private val stringResourceProvider: StringResolver
) {

    /**
     * The discount flag is true only for cards whose own status is AVAILABLE and that pass the
     * accepted brand, bank and method filters. Edit visibility is narrower than remove visibility,
     * because ticket cards can be removed but not edited.
     */
    fun map(
        from: PaymentMethod,
        preSelectedPayment: SelectedPayment?,
        selectedPayment: PaymentMethodGroup?,
        isWalletBalanceEnabled: Boolean,
        isPaymentAllowedToCombine: Boolean,
        isFullBalance: Boolean,
        acceptedCardBrands: List<String>?,
        acceptedIssuingBanks: List<String>?,
        acceptedPaymentMethods: List<String>?
    ): OnlinePaymentItemUiModel = OnlinePaymentItemUiModel(
        paymentBrand = from.toPaymentMethodModel(),
        paymentTitle = from.title(),
        paymentDescription = from.subtitle(),
        isPaymentActionRemoveVisible = from.isCardPayment(),
        isPaymentActionEditVisible = from.isNonTicketCard(),
        paymentStatus = from.availability(
            isWalletBalanceEnabled = isWalletBalanceEnabled,
            isPaymentAllowedToCombine = isPaymentAllowedToCombine,
            isFullBalance = isFullBalance
        ),
        isPaymentWithDiscount = from.isAcceptedByFilters(
            acceptedCardBrands = acceptedCardBrands,
            acceptedIssuingBanks = acceptedIssuingBanks,
            acceptedPaymentMethods = acceptedPaymentMethods
        ),
        isPaymentSelected = from.isSelected(preSelectedPayment, selectedPayment)
    )

    private fun PaymentMethod.isAcceptedByFilters(
        acceptedCardBrands: List<String>?,
        acceptedIssuingBanks: List<String>?,
        acceptedPaymentMethods: List<String>?
    ): Boolean {
        // Every type other than a card returns false, so vouchers, Pix and Google Pay never show
        // the discount flag, whatever the filters contain.
        return when (this) {
            is PaymentMethod.CardModel -> data.cardStatus == PaymentStatus.AVAILABLE && matchesAcceptedPayment(
                acceptedCardBrands = acceptedCardBrands,
                acceptedIssuingBanks = acceptedIssuingBanks,
                acceptedPaymentMethods = acceptedPaymentMethods
            )

            else -> false
        }
    }

    /**
     * Office, meal and food vouchers use the regex of their first item, and get an empty title
     * when they have no items.
     */
    private fun PaymentMethod.title(): String =
        when (this) {
            is PaymentMethod.CardModel -> cardLabel()
            is PaymentMethod.GooglePayModel -> digitalWallet?.description.orEmpty()
            is PaymentMethod.OfficeModel,
            is PaymentMethod.MealVoucherModel,
            is PaymentMethod.FoodVoucherModel -> items.firstOrNull()?.regex.orEmpty()
            is PaymentMethod.PixModel -> this.name
            else -> code.description
        }

    /**
     * A card shows its masked number only when the number is non-empty. Meal and food vouchers
     * show their balance with the wallet description. Every other type gets an empty subtitle.
     */
    private fun PaymentMethod.subtitle(): String {
        return when (this) {
            is PaymentMethod.CardModel -> if (data.number.isNotEmpty()) {
                maskedCardNumber(this)
            } else {
                ""
            }
            is PaymentMethod.MealVoucherModel -> formatBalanceTitle(
                title = digitalWallet?.description.orEmpty(),
                balance = balance
            )

            is PaymentMethod.FoodVoucherModel -> formatBalanceTitle(
                title = digitalWallet?.description.orEmpty(),
                balance = balance
            )

            else -> ""
        }
    }

    private fun PaymentMethod.isCardPayment() = this is PaymentMethod.CardModel

    /**
     * The brand name and the method description are passed to the same detail format that voucher
     * subtitles use, in that order.
     */
    private fun PaymentMethod.CardModel.cardLabel(): String {
        val cardBrand = cardBrandName()
        return stringResourceProvider.formatString(
            PaymentStrings.labelWithDetailFormat,
            cardBrand,
            method.description
        )
    }

    private fun PaymentMethod.CardModel.cardBrandName(): String {
        // An issuer that is null, empty or only whitespace falls back to the first brand's name,
        // which becomes empty when there are no brands.
        return if (issuer?.name.isNullOrBlank().not()) {
            issuer?.name.orEmpty()
        } else {
            brands.firstOrNull()?.description.orEmpty()
        }
    }

    /**
     * If the wallet balance is enabled but does not cover the full amount, Google Pay is always
     * rejected as an invalid combination, and other methods depend on `isPaymentAllowedToCombine`.
     * Example: with wallet=true and full=false, Google Pay gets INVALID_PAYMENT_COMBINATION even
     * when combining is allowed. With wallet=true and full=true, the flow falls through to the
     * plain per-type availability, the same as when the wallet is disabled.
     */
    private fun PaymentMethod.availability(
        isWalletBalanceEnabled: Boolean,
        isPaymentAllowedToCombine: Boolean,
        isFullBalance: Boolean
    ): OnlinePaymentStatus {
        return if (isWalletBalanceEnabled && isFullBalance.not()) {
            when {
                isGooglePay() -> OnlinePaymentStatus(
                    status = PaymentStatus.INVALID_PAYMENT_COMBINATION,
                    message = stringResourceProvider.getString(
                        PaymentStrings.invalidPaymentCombinationMessage
                    )
                )
                else -> combinedAvailability(isPaymentAllowedToCombine)
            }
        } else {
            availabilityFor()
        }
    }

    private fun PaymentMethod.isGooglePay(): Boolean = this is PaymentMethod.GooglePayModel

    /**
     * When combining is allowed, the method keeps its own availability, which can still be
     * unavailable for card-status or merchant reasons.
     */
    private fun PaymentMethod.combinedAvailability(
        isPaymentAllowedToCombine: Boolean
    ) = if (isPaymentAllowedToCombine) {
        availabilityFor()
    } else {
        OnlinePaymentStatus(
            status = PaymentStatus.INVALID_PAYMENT_COMBINATION,
            message = stringResourceProvider.getString(
                PaymentStrings.invalidPaymentCombinationMessage
            )
        )
    }

    /**
     * Only cards can be edited, and not when their first brand name contains "ticket".
     */
    private fun PaymentMethod.isNonTicketCard(): Boolean {
        return when (this) {
            is PaymentMethod.CardModel -> this.isTicket().not()
            else -> false
        }
    }

    /**
     * Google Pay takes its icon from the wallet network, which may be null. Every other type uses
     * its first item id.
     */
    private fun PaymentMethod.toPaymentMethodModel(): ImageUrlType = when (this) {
        is PaymentMethod.GooglePayModel -> ImageUrlType.BrandIconUrl(digitalWallet?.network)
        else -> ImageUrlType.BrandIconUrl(firstItemId())
    }

    // An unknown balance is treated as available; only an explicit zero counts as insufficient.
    private fun PaymentMethod.availabilityFor(): OnlinePaymentStatus =
        when (this) {
            is PaymentMethod.CardModel -> cardAvailability()
            is PaymentMethod.FoodVoucherModel -> merchantAvailability(
                isAcceptByMerchant = brands.firstOrNull()?.acceptByMerchant ?: true,
                hasAnyBalance = balance != 0
            )
            is PaymentMethod.MealVoucherModel -> merchantAvailability(
                isAcceptByMerchant = brands.firstOrNull()?.acceptByMerchant ?: true,
                hasAnyBalance = balance != 0
            )
            else -> OnlinePaymentStatus(
                status = PaymentStatus.AVAILABLE,
                message = ""
            )
        }


    /**
     * A null balance returns the title unchanged. Otherwise the integer is converted with
     * `intCentsToDecimal` and formatted as a price, dropping fraction digits when the flavor is
     * country-restricted. The price goes into the first slot of the format and the title into the
     * second.
     */
    private fun formatBalanceTitle(title: String, balance: Int?): String =
        balance?.let {
            stringResourceProvider.formatString(
                PaymentStrings.labelWithDetailFormat,
                Prices.format(
                    it.intCentsToDecimal(),
                    ignoreFractionDigits = FlavorConfig.isCountryRestricted()
                ),
                title
            )
        } ?: title

    /**
     * The merchant check runs before the balance check, so a rejected voucher with zero balance
     * reports UNAVAILABLE_MERCHANT_PAYMENT. Callers pass true for merchant acceptance when the
     * first brand is missing or its flag is null.
     */
    private fun merchantAvailability(
        isAcceptByMerchant: Boolean,
        hasAnyBalance: Boolean
    ): OnlinePaymentStatus = when {
        isAcceptByMerchant.not() -> OnlinePaymentStatus(
            status = PaymentStatus.UNAVAILABLE_MERCHANT_PAYMENT,
            message = stringResourceProvider.getString(
                PaymentStrings.unavailableMerchantPaymentMessage
            )
        )
        hasAnyBalance.not() ->
            OnlinePaymentStatus(
                status = PaymentStatus.INSUFFICIENT_BALANCE,
                message = stringResourceProvider
                    .getString(PaymentStrings.insufficientBalanceMessage)
            )
        else -> OnlinePaymentStatus(
            status = PaymentStatus.AVAILABLE,
            message = ""
        )
    }

    /**
     * Each listed card status is returned with its matching message. Any other status, AVAILABLE
     * included, becomes AVAILABLE with an empty message.
     */
    private fun PaymentMethod.CardModel.cardAvailability(): OnlinePaymentStatus =
        when (data.cardStatus) {
            PaymentStatus.REVALIDATE -> {
                OnlinePaymentStatus(
                    status = PaymentStatus.REVALIDATE,
                    message = stringResourceProvider
                        .getString(PaymentStrings.revalidateCardMessage)
                )
            }
            PaymentStatus.EXPIRED_DATE -> {
                OnlinePaymentStatus(
                    status = PaymentStatus.EXPIRED_DATE,
                    message = stringResourceProvider
                        .getString(PaymentStrings.expiredCardMessage)
                )
            }
            PaymentStatus.UNAVAILABLE_PAYMENT -> {
                OnlinePaymentStatus(
                    status = PaymentStatus.UNAVAILABLE_PAYMENT,
                    message = stringResourceProvider
                        .getString(PaymentStrings.unavailablePaymentMessage)
                )
            }
            PaymentStatus.UNAVAILABLE_MERCHANT_PAYMENT -> {
                OnlinePaymentStatus(
                    status = PaymentStatus.UNAVAILABLE_MERCHANT_PAYMENT,
                    message = stringResourceProvider
                        .getString(PaymentStrings.unavailableMerchantPaymentMessage)
                )
            }
            PaymentStatus.INSUFFICIENT_BALANCE -> {
                OnlinePaymentStatus(
                    status = PaymentStatus.INSUFFICIENT_BALANCE,
                    message = stringResourceProvider.getString(
                        PaymentStrings.insufficientBalanceMessage
                    )
                )
            }
            else -> OnlinePaymentStatus(
                status = PaymentStatus.AVAILABLE,
                message = ""
            )
        }

    /**
     * `takeLast` returns the whole string when it is shorter than four characters. For example,
     * "123" is shown in full.
     */
    private fun maskedCardNumber(item: PaymentMethod.CardModel) =
        stringResourceProvider.formatString(
            PaymentStrings.maskedCardNumberFormat,
            item.data.number.takeLast(4)
        )

    /**
     * A non-null pre-selected payment decides alone, and `selectedPayment` is ignored even when
     * the pre-selection does not match. With both null, nothing is selected.
     */
    private fun PaymentMethod.isSelected(
        preSelectedPayment: SelectedPayment?,
        selectedPayment: PaymentMethodGroup?,
    ) = if (preSelectedPayment != null) {
        isPreSelectedMatch(preSelectedPayment)
    } else {
        selectedPayment != null && isSelectedMatch(selectedPayment)
    }

    /**
     * Cards match on card number plus method code. Every other type matches on brand id plus
     * method code.
     */
    private fun PaymentMethod.isPreSelectedMatch(preSelectedPayment: SelectedPayment) = when (this) {
        is PaymentMethod.CardModel -> isCardMatch(
            preSelectedPayment.cardNumber,
            preSelectedPayment.methodCode
        )
        else -> isBrandMatch(preSelectedPayment.brandId, preSelectedPayment.methodCode)
    }

    /**
     * Card-to-card is compared by number and method code. Any other pairing, including a card
     * against a non-card group, falls back to comparing first item ids and code names.
     */
    private fun PaymentMethod.isSelectedMatch(selectedPayment: PaymentMethodGroup) =
        when {
            this is PaymentMethod.CardModel
                    && selectedPayment is PaymentMethod.CardModel -> isCardMatch(
                selectedPayment.data.number,
                selectedPayment.method.code.name
            )
            else -> isBrandMatch(selectedPayment.firstItemId(), selectedPayment.code.code.name)
        }

    /**
     * `data.number` is non-null, so a null card number never matches.
     */
    private fun PaymentMethod.CardModel.isCardMatch(cardNumber: String?, methodCode: String?) =
        data.number == cardNumber
                && methodCode == method.code.name

    /**
     * Null equals null here. A method with no items matches a null brand id when the code names
     * agree.
     */
    private fun PaymentMethod.isBrandMatch(brandId: String?, methodCode: String?) =
        items.firstOrNull()?.id == brandId && methodCode == code.code.name

    /**
     * The match is a case-insensitive substring test on the first brand's name, so "MyTicket"
     * counts. No brands or a null name gives false.
     */
    private fun PaymentMethod.CardModel.isTicket(): Boolean {
        return brands.firstOrNull()?.name?.contains(
            "ticket",
            ignoreCase = true
        ) == true
    }
}
