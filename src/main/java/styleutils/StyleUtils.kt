package styleutils

import android.content.Context
import app.device.isTablet

/**
 * Element styles from the server (colors, icons) are skipped on tablets, which show the plain
 * default look.
 */
fun Context.shouldSkipStyle(): Boolean = isTablet()
