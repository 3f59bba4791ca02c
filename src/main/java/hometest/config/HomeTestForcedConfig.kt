/*
 * Declares a typed config, not a value config, under key home_test_forced, defaulting to a new
 * HomeTestForcedValue under FALLBACK.
 */
package hometest.config

import app.config13.TypedConfig
import br.com.miretec.userhomevariant.alvivia.HomeTestForcedValue

class HomeTestForcedConfig : TypedConfig<HomeTestForcedValue> {

    override val key = "home_test_forced"
    override val defaultConditionId = "2d200cff-b632-4706-be37-81a0c209a048"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-12-22T17:05:55.301Z"
    override val defaultValue = HomeTestForcedValue()

}
