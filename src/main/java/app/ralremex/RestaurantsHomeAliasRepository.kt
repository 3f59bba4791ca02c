/*
 * Declares a suspend lookup that resolves a home alias string from optional coordinates and a
 * context map.
 */
package app.ralremex

interface RestaurantsHomeAliasRepository {

    suspend fun getHomeAlias(
        latitude: Double?,
        longitude: Double?,
        ralreMexContext: Map<String, String> = mapOf()
    ): String
}
