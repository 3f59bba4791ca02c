/*
 * Answers integer and color lookups through the Context held for the instance's lifetime,
 * returning colors as resolved ARGB ints.
 */
package app.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

class ContextIntResourceProvider(private val context: Context) : IntResourceProvider {
	override fun getInteger(@IntegerRes resId: Int) = context.resources.getInteger(resId)

	override fun getColor(@ColorRes resId: Int) = ContextCompat.getColor(context, resId)
}
