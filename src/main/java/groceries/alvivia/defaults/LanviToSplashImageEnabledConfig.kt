/*
 * Holds the fallback for quick_commerce_splash_image_enabled: a default-constructed
 * LanviToSplashImageEnabledValue labelled FALLBACK with its own condition id.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToSplashImageEnabledValue

class LanviToSplashImageEnabledConfig : TypedConfig<LanviToSplashImageEnabledValue> {
    override val key: String = "quick_commerce_splash_image_enabled"
    override val defaultConditionId: String = "bd60530a-29db-478b-ab51-f47bde827181"
    override val defaultConditionName: String = "FALLBACK"
    /**
     * Unlike the other configs, this stamp carries microsecond precision. It is held as a plain
     * String, so nothing here parses it.
     */
    override val updatedAt: String = "2022-08-16T12:30:31.928931Z"
    override val defaultValue: LanviToSplashImageEnabledValue = LanviToSplashImageEnabledValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
