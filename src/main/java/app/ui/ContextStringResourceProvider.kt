/*
 * Resolves plain, formatted and plural strings, plus string arrays, through the held Context.
 */
package app.ui

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class ContextStringResourceProvider(private val context: Context) : StringResolver {

	/**
	 * It has no override, so callers typed as StringResolver can't reach it.
	 */
	fun getStringArray(@ArrayRes resId: Int): Array<String> = context.resources.getStringArray(resId)

	override fun getString(@StringRes resId: Int): String = context.getString(resId)

	override fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String =
		context.getString(resId, *formatArgs)

	/**
	 * The quantity only picks the plural form and is kept apart from formatArgs, so a count shown
	 * in the text must also be passed in formatArgs; in English, quantity 3 selects the "other"
	 * form.
	 */
	override fun formatPlural(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String =
		context.resources.getQuantityString(resId, quantity, *formatArgs)
}
