/*
 * Maps a payment method response to a PaymentModel. mapFrom picks an online or offline variant
 * from the type name. Both variants share id, method, type and amount fields. The private helpers
 * build the nested parts: formatted prices, brand, digital wallet, last card digits, and
 * transactions with their refunds. Every price is formatted through Prices.format with the
 * response's currency code, and fraction digits are dropped when babel.isCountryRestricted() is
 * true.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.data.api.CashResponse
import br.com.miretec.order.delivery.commons.data.api.DigitalWalletResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentAmountResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentMethodBrandResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentMethodResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentTransactionResponse
import br.com.miretec.order.delivery.commons.data.api.TransactionRefundResponse
import br.com.miretec.order.delivery.commons.domain.model.Brand
import br.com.miretec.order.delivery.commons.domain.model.DigitalWallet
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import br.com.miretec.order.delivery.commons.domain.model.PaymentTransaction
import br.com.miretec.order.delivery.commons.domain.model.TransactionRefund
import config.flavor.FlavorConfig
import app.ui.longCentsToDecimal
import app.core.mapping.Mapper
import java.util.Currency

/**
 * Number of trailing card number characters kept by createLastCardNumber.
 */
private const val LAST_FOUR_NUMBER = 4
/**
 * Compared case-sensitively with the response type name, so only an exact match takes the online
 * path.
 */
private const val PAYMENT_ONLINE_TYPE = "ONLINE"

class PaymentsResponseToPaymentModelMapper(private val babel: FlavorConfig) :
    Mapper<PaymentMethodResponse, PaymentModel> {
    /**
     * Formats the total from its raw value and currency code; Currency.getInstance throws if the
     * code is not a known ISO currency.
     */
    private fun createAmountFormatted(response: PaymentAmountResponse): String {
        return Prices.format(
            response.value.longCentsToDecimal(),
            Currency.getInstance(response.currency),
            ignoreFractionDigits = babel.isCountryRestricted()
        )
    }

    /**
     * Returns null when the cash block is absent; otherwise it formats the changeFor amount the
     * same way as the total.
     */
    private fun createChangeForFormatted(response: CashResponse?): String? {
        return response?.let {
            Prices.format(
                it.changeFor.value.longCentsToDecimal(),
                Currency.getInstance(it.changeFor.currency),
                ignoreFractionDigits = babel.isCountryRestricted()
            )
        }
    }

    private fun createBrand(response: PaymentMethodBrandResponse?): Brand? {
        return response?.let { Brand(it.id, it.name, it.description, it.image) }
    }

    /**
     * A null wallet gives null. The used balance is converted once and reused, so the decimal and
     * formatted values agree. With no used balance both are null, and only name, description and
     * image are filled.
     */
    private fun createDigitalWallet(response: DigitalWalletResponse?): DigitalWallet? {
        return response?.run {
            val usedBalanceDecimal = usedBalance?.let { it.value.longCentsToDecimal() }
            DigitalWallet(
                name,
                description,
                usedBalanceDecimal,
                usedBalance?.run {
                    Prices.format(
                        usedBalanceDecimal,
                        Currency.getInstance(currency),
                        ignoreFractionDigits = babel.isCountryRestricted()
                    )
                },
                image = image
            )
        }
    }

    /**
     * Takes the card number from the first present block in the order credit, debit, meal voucher,
     * food voucher, then digital wallet. A present block with a null number does not fall through
     * to the next block; it yields null.
     */
    private fun createLastCardNumber(response: PaymentMethodResponse): String? {
        val cardNumber = when {
            response.credit != null -> response.credit.cardNumber
            response.debit != null -> response.debit.cardNumber
            response.mealVoucher != null -> response.mealVoucher.cardNumber
            response.foodVoucher != null -> response.foodVoucher.cardNumber
            else -> response.digitalWallet?.cardNumber
        }
        // Keeps the last four characters, so "4111111111111111" gives "1111"; shorter values are
        // returned whole.
        return cardNumber?.takeLast(LAST_FOUR_NUMBER)
    }

    private fun getRefunds(refunds: TransactionRefundResponse) =
        TransactionRefund(
            value = refunds.value,
            type = refunds.type,
            date = refunds.date
        )


    /**
     * Copies the transaction fields as they are and maps each refund through getRefunds, keeping
     * list order.
     */
    private fun getTransaction(transaction: PaymentTransactionResponse): PaymentTransaction {
        return with(transaction) {
            PaymentTransaction(
                id = id,
                type = type,
                status = status,
                createdAt = createdAt,
                value = value,
                refunds = refunds.map { getRefunds(it) },
            )
        }
    }

    private fun getTransactions(transactions: List<PaymentTransactionResponse>): List<PaymentTransaction> {
        return transactions.map { getTransaction(it) }
    }

    /**
     * The offline variant carries the cash change-for data but no card number, QR code or wallet.
     */
    private fun handleOfflinePayment(response: PaymentMethodResponse): PaymentModel =
        PaymentModel.OfflineModel(
            id = response.id,
            method = response.method.name,
            methodDescription = response.method.description.orEmpty(),
            type = response.type.name,
            amountValue = response.amount.value.longCentsToDecimal(),
            typeDescription = response.type.description,
            amount = createAmountFormatted(response.amount),
            changeFor = createChangeForFormatted(response.cash),
            changeForValue = (response.cash?.changeFor?.value).longCentsToDecimal(),
            brand = createBrand(response.brand),
            transactions = getTransactions(response.transactions)
        )

    /**
     * The online variant adds the last card digits, the QR code data and the digital wallet, and
     * has no change-for fields.
     */
    private fun handleOnlinePayment(response: PaymentMethodResponse): PaymentModel =
        PaymentModel.OnlineModel(
            id = response.id,
            method = response.method.name,
            methodDescription = response.method.description.orEmpty(),
            type = response.type.name,
            amountValue = response.amount.value.longCentsToDecimal(),
            typeDescription = response.type.description,
            amount = createAmountFormatted(response.amount),
            number = createLastCardNumber(response),
            qrCode = response.qrCode?.data,
            digitalWallet = createDigitalWallet(response.digitalWallet),
            brand = createBrand(response.brand),
            transactions = getTransactions(response.transactions)
        )

    /**
     * Any type name other than exactly "ONLINE", including a lowercase "online", is mapped as
     * offline.
     */
    override fun mapFrom(from: PaymentMethodResponse): PaymentModel {
        return if (from.type.name == PAYMENT_ONLINE_TYPE) handleOnlinePayment(from) else handleOfflinePayment(from)
    }
}
