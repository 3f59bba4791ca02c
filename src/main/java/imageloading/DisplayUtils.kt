/*
 * Converts dp to pixels by system density, truncating: 10 at density 2.75 gives 27.
 */
package imageloading

import android.content.res.Resources

internal fun Int.toPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()
