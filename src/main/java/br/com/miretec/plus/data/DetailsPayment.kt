/*
 * Carries a Plus subscription's payment details. Its helpers parse dates and build a partial
 * CreditCard from a stored payment.
 */
package br.com.miretec.plus.data

import br.com.miretec.database.entity.plus.EmbeddedPlusPayment
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Month
import br.com.miretec.payment.data.Type

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DetailsPayment(
        val creditCard: CreditCard,
        val isFreePeriod: Boolean?,
        val nextBillingDate: Date,
        val firstDueDate: Date
) {
    companion object {

        /**
         * Parses only the yyyy-MM-dd pattern in the device locale and gives midnight local time.
         * Text whose start does not match the pattern makes parse throw a ParseException.
         */
        fun stringToDate(date: String): Date {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.parse(date)
        }

        /**
         * A null payment gives an empty number and null brand name and code. Expiry, name and type
         * are always placeholders: Month.INVALID, 0, an empty string and Type.UNKNOWN.
         */
        fun makeCreditCard(payment: EmbeddedPlusPayment?): CreditCard {
            return CreditCard(
                    number = payment?.cardNumber ?: "",
                    expireMonth = Month.INVALID,
                    expireYear = 0,
                    name = "",
                    type = Type.UNKNOWN,
                    brandName = payment?.brand,
                    brandCode = payment?.code
            )
        }

    }
}
