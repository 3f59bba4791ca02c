/*
 * Holds one benefit as read from JSON and maps it onto the domain Benefit, copying each of the
 * five fields unchanged.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Benefit
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BenefitResponse(
  public val type: String?,
  public val description: String,
  public val target: String?,
  public val targetId: String?,
  public val value: Long,
) {
  public fun toBenefit(): Benefit = Benefit(
    type = type,
    description = description,
    target = target,
    targetId = targetId,
    value = value
  )
}
