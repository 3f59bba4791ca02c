package app.restaurant.menu

import android.content.Context

/**
 * Peek height of the payment bottom sheets: the whole screen height, so an expanded sheet that is
 * collapsed again stays fully shown.
 */
fun Context.peekHeight(): Int = resources.displayMetrics.heightPixels
