/*
 * Converts web service plan and details responses into database entities; for instance, a plan
 * amount of 1990 is stored as 19.9.
 */
@file:JvmName("PlusPlanEntityKt")

package br.com.miretec.database.entity.plus

import br.com.miretec.webservice.response.plus.PlusDetailsResponse
import br.com.miretec.webservice.response.plus.PlusPlanResponse

// The response amount is in cents; the entity stores it in currency units.
fun PlusPlanResponse.toPlusPlanEntity()
    = PlusPlanEntity(
        id,
        name,
        freeTrialPeriod,
        tolerancePeriod,
        amount.toBigDecimal().divide(100.toBigDecimal()),
        currency,
        sku,
        metadata?.let { metadata -> metadata.toEmbeddedMetaData() }
    )

/**
 * Keeps only the status code, while payment and plan pass through their own embedded conversions.
 */
fun PlusDetailsResponse.toPlusDetailsEntity()
        = PlusDetailsEntity(id, status.code, payment.toEmbeddedPlusPayment(), plan.toEmbeddedPlusPlan())
