/*
 * Declares a suspending fun interface, which a lambda can implement, that produces a
 * FavoriteProfileBadge.
 */
package favorite.domain

import favorite.badge.FavoriteProfileBadge

fun interface FavoriteListAction {
    suspend operator fun invoke(): FavoriteProfileBadge
}
