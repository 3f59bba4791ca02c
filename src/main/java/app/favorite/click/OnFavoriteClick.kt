/*
 * Entry point for a favorite toggle, suspending while the request runs.
 */
package app.favorite.click

interface OnFavoriteClick {
    suspend fun execute(data: FavoriteClickData)
}
