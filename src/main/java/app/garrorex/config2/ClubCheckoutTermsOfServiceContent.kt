/*
 * Binds the terms of service content config key to its typed value, giving a fallback condition ID
 * and name, an update stamp and a no-argument default value.
 */
package app.garrorex.config2

import app.config13.TypedConfig
import br.com.miretec.garrorex.config.alvivia.ClubCheckoutTermsOfServiceContentValue

/**
 * Declared as an object, so one default value is built and shared by every use.
 */
object ClubCheckoutTermsOfServiceContent : TypedConfig<ClubCheckoutTermsOfServiceContentValue> {
  override val key: String = "club_garvatro_terms_of_service_content"

  override val defaultConditionId: String = "d3332b20-d632-451f-b79c-d90ce9fefc16"

  override val defaultConditionName: String = "FALLBACK"

  override val updatedAt: String = "2021-12-08T15:00:55.994Z"

  override val defaultValue = ClubCheckoutTermsOfServiceContentValue()
}
