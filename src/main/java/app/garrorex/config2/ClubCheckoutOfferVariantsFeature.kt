/*
 * Binds the offer variants config key to its typed value, giving a fallback condition ID and name,
 * an update stamp and a default value from the no-argument constructor.
 */
package app.garrorex.config2

import app.config13.TypedConfig
import br.com.miretec.garrorex.config.alvivia.ClubCheckoutOfferVariantsFeatureValue

/**
 * Declared as a class, so each instance builds its own default value.
 */
class ClubCheckoutOfferVariantsFeature : TypedConfig<ClubCheckoutOfferVariantsFeatureValue> {
  override val key: String = "club_garvatro_offer_variants_feature"

  override val defaultConditionId: String = "755673d0-9df4-4f1d-9195-7f5d150ca072"

  override val defaultConditionName: String = "FALLBACK"

  override val updatedAt: String = "2022-06-22T17:48:55.664Z"

  override val defaultValue = ClubCheckoutOfferVariantsFeatureValue()
}
