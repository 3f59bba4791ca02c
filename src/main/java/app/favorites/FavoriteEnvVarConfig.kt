package app.favorites

/**
 * Whether favourites are on; the caller gives the value to use when nothing is configured.
 */
interface FavoriteEnvVarConfig {
    fun isFavoritesEnabled(defaultValue: Boolean): Boolean
}
