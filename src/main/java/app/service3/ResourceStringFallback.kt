/*
 * Returns the input unchanged unless it is empty or whitespace-only, in which case the resolved
 * EMPTY_TEXT resource string is returned instead.
 */
package app.service3

import app.metadata.StringTransformer
import app.resources2.EmptyTextResId
import app.ui.StringResolver

class ResourceStringFallback(private val stringResourceProvider: StringResolver) :
    StringTransformer {

    override fun transform(from: String): String =
        if (from.isEmpty() || from.isBlank()) stringResourceProvider.getString(EmptyTextResId.EMPTY_TEXT) else from
}
