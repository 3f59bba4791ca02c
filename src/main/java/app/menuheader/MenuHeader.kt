package app.menuheader

/**
 * The header part of a merchant menu's overall-info card: the merchant's name, the line under it,
 * its badges and how saturated the header image is shown.
 */
data class MenuHeader(
    val name: String,
    val subtitle: String?,
    val badges: List<String>,
    val imageSaturation: String,
)
