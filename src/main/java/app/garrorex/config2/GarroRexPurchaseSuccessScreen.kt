/*
 * Binds the purchase success screen config key to its typed value, giving a fallback condition ID
 * and name, an update stamp and a no-argument default value.
 */
package app.garrorex.config2

import app.config13.TypedConfig
import br.com.miretec.garrorex.config.alvivia.GarroRexPurchaseSuccessScreenValue

/**
 * Declared as a class, so each instance builds its own default value.
 */
class GarroRexPurchaseSuccessScreen :
    TypedConfig<GarroRexPurchaseSuccessScreenValue> {
  override val key: String = "club_sylemex_purchase_success_screen"

  override val defaultConditionId: String = "a1c14374-bf8a-477d-b6a6-0d1f2755160f"

  override val defaultConditionName: String = "FALLBACK"

  override val updatedAt: String = "2021-12-10T12:42:59.414Z"

  override val defaultValue = GarroRexPurchaseSuccessScreenValue()
}
