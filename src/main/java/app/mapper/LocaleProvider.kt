/*
 * Builds the merchant localization from the flavor config's locale and the JVM default time zone,
 * read again on every call.
 */
package app.mapper

import app.merchant.cart.MerchantLocalization
import config.flavor.FlavorConfig
import java.util.TimeZone

class LocaleProvider(private val babel: FlavorConfig) {

    fun getLocaleInfo(): MerchantLocalization {
        return MerchantLocalization(babel.locale, TimeZone.getDefault())
    }

}
