// Stand-in for commons-lang3's LocaleUtils (toLocale, and its private language and country code checks), under the names locale.parseLanguageTag, locale.isLanguageCode and locale.isCountryCode that the code imports.
package locale

import org.apache.commons.lang3.LocaleUtils
import org.apache.commons.lang3.StringUtils
import java.util.Locale

/** An ISO 639 language code is written in lower case letters only. */
fun isLanguageCode(str: String): Boolean = StringUtils.isAllLowerCase(str)

/** An ISO 3166 country code is written in upper case letters only. */
fun isCountryCode(str: String): Boolean = StringUtils.isAllUpperCase(str)

/** LocaleUtils.toLocale: reads "pt_BR" forms; null gives null, malformed text throws IllegalArgumentException. */
fun String?.parseLanguageTag(): Locale? = LocaleUtils.toLocale(this)
