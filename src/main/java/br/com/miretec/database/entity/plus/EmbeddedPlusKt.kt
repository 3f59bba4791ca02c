/*
 * Maps payment and plan responses onto their embedded database forms field by field. The only
 * changes are that the plan amount is rescaled and its metadata is converted when present.
 */
@file:JvmName("EmbeddedPlusKt")

package br.com.miretec.database.entity.plus

import br.com.miretec.webservice.response.plus.MetadataResponse
import br.com.miretec.webservice.response.plus.Payment
import br.com.miretec.webservice.response.plus.Plan
import java.math.BigDecimal

fun Payment.toEmbeddedPlusPayment(): EmbeddedPlusPayment {
    return EmbeddedPlusPayment(
        method = method,
        firstDueAt = firstDueAt,
        nextBillingDate = nextBillingDate,
        cardNumber = cardNumber,
        brand = brand,
        code = code,
        freeTrialPeriod = freeTrialPeriod
    )
}

/**
 * The amount is divided by 100, so 1990 becomes 19.9, and the quotient is always exact. Null
 * metadata stays null through the safe call.
 */
fun Plan.toEmbeddedPlusPlan(): EmbeddedPlusPlan {
    return EmbeddedPlusPlan(
        id = id,
        name = name,
        description = description,
        freeTrialPeriod = freeTrialPeriod,
        tolerancePeriod = tolerancePeriod,
        amount = amount.toBigDecimal().divide(BigDecimal(100)),
        currency = currency,
        sku = sku,
        metadata = metadata?.toEmbeddedMetaData()
    )
}
