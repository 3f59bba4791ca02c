package locale

import java.util.Locale

/**
 * The locale that prices and texts are formatted in: the device's current default.
 */
object LocaleProvider {
    fun currentLocale(): Locale = Locale.getDefault()
}
