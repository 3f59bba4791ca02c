/*
 * Converts a nullable visual content response into a ValreDexModel. The result is null whenever
 * the response or its content, items or tag is missing, or when the content lacks a title or an
 * enabled flag. mapFrom checks the outer fields and hands the content to mapContent, and a null
 * from mapContent also makes the whole result null.
 */
package app.factory.session2

import app.campaign3.ValreDexContentModel
import app.campaign3.ValreDexModel
import app.core.mapping.Mapper
import app.resources16.ColorResourceIds
import app.ui.StringResolver
import br.com.miretec.valredex.data.datasource.remote.model.ValreDexResponse

class ValreDexVisualMapper(
    private val stringResourceProvider: StringResolver,
) : Mapper<ValreDexResponse.ValreDexVisualContent?, ValreDexModel?> {

    override fun mapFrom(from: ValreDexResponse.ValreDexVisualContent?): ValreDexModel? {
        val contentResponse = from?.content
        val itemData = from?.items
        val type = from?.tag

        // Each of these fields must be present; if any one is null, the whole result is null
        // rather than partly filled.
        return if (from == null || contentResponse == null || itemData == null || type == null) {
            null
        } else {
            mapContent(contentResponse)?.let { content ->
                ValreDexModel(
                    tag = type,
                    content = content,
                    items = itemData
                )
            }
        }
    }

    private fun mapContent(contentResponse: ValreDexResponse.ValreDexContentResponse): ValreDexContentModel? {
        val title = contentResponse.title
        val enabled = contentResponse.enabled

        // For example, a title with a null enabled flag gives null, so the whole model is dropped
        // even when items exist. Missing background and text colors fall back to strings resolved
        // from color resource ids, and a missing content description falls back to the title.
        return if (title != null && enabled != null) {
            ValreDexContentModel(
                backgroundColor = contentResponse.backgroundColor
                    ?: stringResourceProvider.getString(ColorResourceIds.primaryColorId),
                title = title,
                description = contentResponse.description,
                textColor = contentResponse.textColor
                    ?: stringResourceProvider.getString(ColorResourceIds.accentColorId),
                enabled = enabled,
                contentDescription = contentResponse.contentDescription ?: title,
                icon = contentResponse.icon
            )
        } else null
    }
}
