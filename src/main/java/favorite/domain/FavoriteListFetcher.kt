/*
 * Declares a suspending call producing a FavoriteProfileBadge; it is not a fun interface, so a
 * lambda cannot implement it.
 */
package favorite.domain

import favorite.badge.FavoriteProfileBadge

interface FavoriteListFetcher {
    suspend operator fun invoke(): FavoriteProfileBadge
}
