/*
 * Reads the g_safety string resource from the context each time its value is requested.
 */
package app.appinfo

import android.content.Context
import app.values.ValueHolder
import comeya.android.R

class GSafetyLabelProvider(private val context: Context) : ValueHolder {

    override val value: String
        get() = context.getString(R.string.g_safety)

}
