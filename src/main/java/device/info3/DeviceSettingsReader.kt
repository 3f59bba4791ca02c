/*
 * Collects display and accessibility settings into a label-keyed map for the DeviceSettingsSource
 * contract. Display values are read from the context's current Configuration, using private
 * extensions that turn its raw bit fields into readable values. The accessibility values come from
 * context helpers.
 */
package device.info3

import accessibility.isAnimationOn
import accessibility.isColorInversionOn
import accessibility.isScreenReaderOn
import android.content.Context
import android.content.res.Configuration

class DeviceSettingsReader(
    private val context: Context,
) : DeviceSettingsSource {
    /**
     * A LinkedHashMap keeps insertion order, so callers iterate the entries in the order written
     * here; values mix Booleans, Strings, a Float and an Int.
     */
    override fun readSettings() = LinkedHashMap<String, Any>().apply {
        context.resources.configuration.let { configuration ->
            put("Dark Mode", configuration.isDarkModeOn())
            put("Screen Layout Size", configuration.screenLayoutLabel())
            put("Switch Control", configuration.isAlternativeNavOn())
            put("Screen Reader", context.isScreenReaderOn())
            put("Reduce Motion", context.isAnimationOn())
            put("Invert Colors", context.isColorInversionOn())
            put("Font scale", configuration.fontScale)
            put("Density Dpi", configuration.densityDpi)
        }
    }

    @Suppress("MagicNumber")
    private fun Configuration.screenLayoutLabel() =
        when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "Large"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Normal"
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "Small"
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "XLarge"
            else -> "Undefined"
        }

    @Suppress("MagicNumber")
    private fun Configuration.isAlternativeNavOn(): Boolean = navigation != Configuration.NAVIGATION_NONAV

    @Suppress("MagicNumber")
    private fun Configuration.isDarkModeOn(): Boolean =
        uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
