/*
 * Binds the recurrent success screen config key to its typed value, giving a fallback condition ID
 * and name, an update stamp and a no-argument default value.
 */
package app.garrorex.config2

import app.config13.TypedConfig
import br.com.miretec.garrorex.config.alvivia.GarroRexRecurrentSuccessScreenValue

/**
 * Declared as a class, so each instance builds its own default value.
 */
class GarroRexRecurrentSuccessScreen :
    TypedConfig<GarroRexRecurrentSuccessScreenValue> {
  override val key: String = "club_sylemex_recurrent_success_screen"

  override val defaultConditionId: String = "2783fb2c-4d60-4346-b11d-2cf3d72e5e0c"

  override val defaultConditionName: String = "FALLBACK"

  override val updatedAt: String = "2022-02-03T18:17:32.207Z"

  override val defaultValue = GarroRexRecurrentSuccessScreenValue()
}
