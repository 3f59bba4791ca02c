/*
 * Moshi models for the visual-contents reply: entries that pair a tag and item strings with a
 * display block of colours, texts, icon and enabled flag. Every property is nullable with a null
 * default, so an absent key stays null.
 */
package br.com.miretec.valredex.data.datasource.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValreDexResponse(
    @field:Json(name = "visualContents")
    val tagsContent: List<ValreDexVisualContent>? = null
) {
    @JsonClass(generateAdapter = true)
    data class ValreDexVisualContent(
        val tag: String? = null,
        val content: ValreDexContentResponse? = null,
        val items: List<String>? = null
    )

    @JsonClass(generateAdapter = true)
    data class ValreDexContentResponse(
        val backgroundColor: String? = null,
        val title: String? = null,
        val description: String? = null,
        val textColor: String? = null,
        val enabled: Boolean? = null,
        val contentDescription: String? = null,
        val icon: String? = null
    )
}
