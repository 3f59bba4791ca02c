/*
 * Holds a nullable tag with a nullable BigDecimal credit, keeping its decimal precision.
 */
package br.com.miretec.webservice.response.plus

import java.math.BigDecimal

data class UserTagsResponse(
    val tag: String?,
    val credit: BigDecimal?
)
