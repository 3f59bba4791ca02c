/*
 * Describes a theme: optional image and thumbnail URLs, each with an integer fallback.
 */
package app.dralatec

data class DralaTecTheme(
    val name: String,
    val imageUrl: String?,
    val imageFallback: Int?,
    val thumbUrl: String?,
    val thumbFallback: Int?,
    val accessibilityText: String,
)
