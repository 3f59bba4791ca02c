/*
 * Describes a plan, with its trial and tolerance periods and its amount stored as integers.
 */
package br.com.miretec.webservice.response.plus

import com.fasterxml.jackson.annotation.JsonProperty

data class Plan(
    val id: String,
    val name: String? = null,
    val description: String,
    val freeTrialPeriod: Int,
    val tolerancePeriod: Int,
    val amount: Int,
    val currency: String,
    val metadata: MetadataResponse?,
    @JsonProperty("acronym")
    val sku: String
)
