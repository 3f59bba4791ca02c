/*
 * Reports app and device details from string resources, the Context, android.os.Build and fixed
 * literals. Every method reads its source afresh on each call, so no state is shared and call
 * order does not matter; osName does the most work, matching the running SDK level to a
 * VERSION_CODES name by reflection.
 */
package br.com.miretec.core

import android.content.Context
import android.os.Build
import br.com.miretec.R
import br.com.miretec.toolkit.stripInvalidCharacters
import br.com.miretec.webservice.appinfo.AppInfoProvider
import java.util.Locale

class IfoodAppInfoProvider(private val context: Context) : AppInfoProvider {

    override fun country(): String {
        return context.getString(R.string.app_country) ?: "BR"
    }

    override fun acceptLanguage(): String {
        val locale: String = context.getString(R.string.app_locale) ?: "pt"
        val country: String = context.getString(R.string.app_country) ?: "BR"

        // Only the language part of the Locale is returned, so "pt" with "BR" yields "pt".
        return Locale(locale, country).language
    }

    override fun browser(): String {
        return stripInvalidCharacters(Build.MANUFACTURER + "  " + Build.MODEL)
    }

    override fun appName(): String {
        return context.getString(R.string.app_name)
    }

    override fun packageName(): String {
        return context.packageName
    }

    override fun appBuild(): String {
        return 133.toString()
    }

    override fun osVersion(): String {
        return Build.VERSION.RELEASE ?: ""
    }

    override fun osName(): String {
        val builder = StringBuilder()
        builder.append("Android ").append(Build.VERSION.RELEASE)

        // These fields are static, so the Any() passed to getInt below is ignored.
        val fields = Build.VERSION_CODES::class.java.fields
        fields.forEach {
            val fieldName = it.name
            // Stays -1 when a field can't be read as an int, and -1 never matches SDK_INT, so such
            // a field adds nothing.
            var fieldValue = -1

            try {
                fieldValue = it.getInt(Any())
            } catch (e: IllegalArgumentException) {
                // undocumented - quiet
            } catch (e: IllegalAccessException) {
                // undocumented - quiet
            } catch (e: NullPointerException) {
                // undocumented - quiet
            }

            // Each field whose value matches the running level is appended, e.g. "Android 13 :
            // TIRAMISU : sdk=33"; with no match only "Android " and the release remain.
            if (fieldValue == Build.VERSION.SDK_INT) {
                builder
                    .append(" : ")
                    .append(fieldName)
                    .append(" : ")
                    .append("sdk=")
                    .append(fieldValue)
            }
        }

        return builder.toString()
    }

    override fun appVersion(): String {
        return "6.1.9"
    }

    override fun medium(): String = "M"

    override fun platform(): String = "Android"
}
