package app.identity

import android.content.Context

/**
 * Identifies the app installation that owns a stored value: its package name.
 */
object AppIdentifier {
    fun getIdentifier(context: Context): String = context.packageName
}
