package app.ui

import android.content.Context
import androidx.annotation.IntegerRes

/**
 * Resolves integers through the given context's resources, so configuration qualifiers apply.
 */
class ContextIntResourceProvider(private val context: Context) : IntResourceProvider {
	override fun getInteger(@IntegerRes resId: Int) = context.resources.getInteger(resId)
}
