/*
 * Reads the app name string resource from the context on each access, so it follows the context's
 * current resource configuration.
 */
package app.appinfo

import android.content.Context
import comeya.android.R

class ContextAppNameProvider(private val context: Context) : AppNameProvider {

    override val value: String
        get() = context.getString(R.string.ifood_app_name)
}
