/*
 * Combines a record's id and status with its payment and plan, all non-null.
 */
package br.com.miretec.webservice.response.plus

data class PlusDetailsResponse(
    val id: String,
    val status: Status,
    val payment: Payment,
    val plan: Plan
)
