/*
 * Holds the domain and the optional description sent with an error report.
 */
package favorite.bbx

data class FavoriteBBXErrorModel(
    val domain: String,
    val description: String?
)
