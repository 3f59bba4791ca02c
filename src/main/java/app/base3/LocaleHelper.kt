/*
 * Forces the language and country of the build flavor onto contexts and configurations. Both
 * public extensions look up the flavor by name and compare its language and country with the
 * system locale, not the locale of the object passed in. When they match, the input is left
 * unchanged.
 */
package app.base3

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.version.AppVersionInfo
import config.flavor.Flavor
import java.util.Locale

fun Context.wrapContext(buildConfig: AppVersionInfo): Context {
    val flavor = Flavor.fromName(buildConfig.flavor)
    val shouldUpdateLocale = isLocaleMismatch(flavor.flavorLanguage, flavor.flavorCountry)
    return if (shouldUpdateLocale) {
        createLocalizedContext(this, flavor.flavorLanguage, flavor.flavorCountry)
    } else {
        this
    }
}

/**
 * Besides returning a new context, this changes the process-wide default Locale and, on API 24 and
 * above, the default LocaleList.
 */
private fun createLocalizedContext(context: Context, toLang: String, toCountry: String): Context {

    val config = Configuration()
    val locale = Locale(toLang, toCountry)

    Locale.setDefault(locale)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        config.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
    } else {
        config.locale = locale
    }

    // Add layout direction (LTR/RTL) change support
    config.setLayoutDirection(locale)

    return context.createConfigurationContext(config)
}

fun Configuration.applyLocale(buildConfig: AppVersionInfo): Configuration {
    val flavor = Flavor.fromName(buildConfig.flavor)
    if (isLocaleMismatch(flavor.flavorLanguage, flavor.flavorCountry)) {
        setLocale(Locale(flavor.flavorLanguage, flavor.flavorCountry))
    }
    return this
}

/**
 * On API 24 and above, only the first locale in the list is compared.
 */
@Suppress("NewApi")
private fun getLocaleCompat(config: Configuration): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        config.locales[0]
    } else {
        @Suppress("DEPRECATION")
        config.locale
    }
}

/**
 * Any difference counts: with a system locale of en_US and a flavor of en/GB, the countries
 * differ, so this returns true.
 */
private fun isLocaleMismatch(prefLang: String, prefCountry: String): Boolean {

    val config = Resources.getSystem().configuration

    val currentLang = getLocaleCompat(config).language
    val currentCountry = getLocaleCompat(config).country

    return (currentLang != prefLang || currentCountry != prefCountry)
}
