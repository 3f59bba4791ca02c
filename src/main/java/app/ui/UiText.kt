/*
 * Holds either a string resource id or a literal string and turns it into text once Resources are
 * supplied.
 */
package app.ui

import android.content.res.Resources
import androidx.annotation.StringRes

class UiText {
	@StringRes
	private var resId: Int? = null
	private var text: String? = null

	constructor(@StringRes stringResource: Int) {
		this.resId = stringResource
	}

	constructor(stringValue: String) {
		this.text = stringValue
	}

	/**
	 * Each constructor sets only one field; the id is used when present, otherwise the literal is
	 * returned.
	 */
	fun resolve(resources: Resources): String? = resId?.let {
		resources.getString(it)
	} ?: text

	/**
	 * A resource-built and a literal-built instance differ even if they would resolve to the same
	 * text.
	 */
	override fun equals(other: Any?) = when (other) {
		is UiText -> { this.resId == other.resId && this.text == other.text }
		else -> false
	}
}
