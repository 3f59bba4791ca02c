/*
 * Converts a dp count to whole pixels with the system screen density; fractions are truncated, so
 * 45 at density 2.75 gives 123.
 */
package app.bottomdialog

import android.content.res.Resources

internal fun Int.toPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
