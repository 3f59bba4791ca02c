/*
 * Looks up integer values and resolved color ints by resource id.
 */
package app.ui

import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes

interface IntResourceProvider {
	fun getInteger(@IntegerRes resId: Int): Int

	fun getColor(@ColorRes resId: Int): Int
}
