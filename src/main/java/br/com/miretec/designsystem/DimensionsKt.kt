/*
 * Converts dp to whole pixels by system density, truncating: 10 at 2.75 gives 27.
 */
package br.com.miretec.designsystem

import android.content.res.Resources

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
