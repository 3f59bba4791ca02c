/*
 * Each theme selects the CLEAR or DARK variant of each animation resource.
 */
package app.favorite.lottie

enum class FavoriteTheme {
    CLEAR, DARK
}
