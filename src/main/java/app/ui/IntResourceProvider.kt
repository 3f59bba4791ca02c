package app.ui

import androidx.annotation.IntegerRes

/**
 * Lets integer lookups be replaced without a Context.
 */
interface IntResourceProvider {
	fun getInteger(@IntegerRes resId: Int): Int
}
