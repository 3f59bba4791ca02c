/*
 * Builds the profile favorite badge from the current account. A failed load or a missing id gives
 * the default badge. Otherwise two per-user preference checks choose between a text badge, a "1"
 * badge and the default.
 */
package app.favorite

import app.resourceids.FavoriteButtonStrings
import app.result2.Result2
import app.ui.StringResolver
import app.userpreferences.UserPreferences
import account.actions.AccountSnapshotLoader
import favorite.badge.FavoriteProfileBadge
import favorite.domain.FavoriteListFetcher

class ShouldShowProfileFavoriteBadge(
    private val favoriteRepository: UserPreferences,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val stringResourceProvider: StringResolver,
    private val shouldShowNormalBadge: ShouldShowNormalBadge
) : FavoriteListFetcher {

    override suspend fun invoke(): FavoriteProfileBadge {
        return when (val result = getUserAccountUseCase.invoke()) {
            is Result2.Success -> {
                val userId = result.value.id
                
                // A null id returns the default badge at once, before either preference is read.
                val isNotFavorite = isNotFavorite(userId ?: return defaultBadge())
                // This is evaluated even when the prompt check already decides the result, so both
                // lookups always run for a known user.
                val isNormalBadge = shouldShowNormalBadge.shouldShow(userId)
                
                // Order matters: an unshown prompt wins over the normal badge, so a user who
                // matches both gets the resolved text.
                when {
                    isNotFavorite -> FavoriteProfileBadge(
                        isVisible = true,
                        content = stringResourceProvider.getString(
                            FavoriteButtonStrings.profileFavoriteBadgeText
                        )
                    )
                    
                    isNormalBadge -> FavoriteProfileBadge(
                        isVisible = true,
                        content = "1"
                    )
                    else -> defaultBadge()
                }
            }
            is Result2.Failure -> {
                defaultBadge()
            }
        }
    }
    
    private fun defaultBadge(): FavoriteProfileBadge {
        return FavoriteProfileBadge()
    }

    private fun isNotFavorite(userId: String): Boolean {
        return !favoriteRepository.isPromptShown(userId)
    }
}
