/*
 * Formats a phone number as "+code" followed by the number run through a mask, where the mask is
 * picked from the current flavor.
 */
package app.summary.di

import app.ui.MaskFormats
import config.flavor.Flavor
import config.flavor.FlavorConfig
import app.debug.DebugConfig
import app.phone2.ColombiaPhoneMask
import app.phone2.DefaultPhoneMask

class DefaultPhoneFormatter(private val babel: FlavorConfig,
    private val debugConfig: DebugConfig) : PhoneFormatter {

    override fun formatPhone(countryCode: String, number: String): String {
        // The debug flag or Brazil selects the default mask, and so does every other flavor except
        // Colombia.
        val mask = if (debugConfig.isForcePhoneCountryToBr || babel.currentFlavor == Flavor.BRAZIL) {
            DefaultPhoneMask.mask
        } else {
            when (babel.currentFlavor) {
                Flavor.COLOMBIA -> ColombiaPhoneMask.mask
                else -> DefaultPhoneMask.mask
            }
        }

        val formatter = MaskFormats.AsYouTypeFormatter(mask)
        // The country code is inserted exactly as given, without any checks.
        return "+$countryCode ${formatter.format(number)}"
    }

}
