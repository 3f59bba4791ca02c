/*
 * Builds the profile feed badge. The badge is visible only when the engagement config is enabled
 * and sharing is not yet on for the loaded account's id. An account failure or a missing id yields
 * a hidden badge with empty text.
 */
package app.favorite

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import app.resourceids.FavoriteButtonStrings
import app.ui.StringResolver
import app.userpreferences.UserPreferences
import engagement.EngagementConfigService
import favorite.badge.FavoriteProfileBadge
import favorite.domain.FavoriteListAction

class ShouldShowFeedBadgeInProfile(
    private val favoriteRepository: UserPreferences,
    private val getAccount: AccountSnapshotLoader,
    private val stringResourceProvider: StringResolver,
	private val engagementRemoteConfigService: EngagementConfigService,
    ) : FavoriteListAction
	{
    
    override suspend operator fun invoke(): FavoriteProfileBadge {
        return when (val result = getAccount()) {
            is Result2.Success -> {
                // Once an id exists, the badge always carries the resolved feed text, even when
                // isUnseenFeed is false. Only a null id falls through to noBadge.
                result.value.id
                    ?.let { isUnseenFeed(it) }
                    ?.let { isUnseenFeed ->
                        FavoriteProfileBadge(
							isVisible = isUnseenFeed,
							content = stringResourceProvider.getString(FavoriteButtonStrings.feedBadgeText)
						)
                    } ?: noBadge()
            }

            is Result2.Failure -> noBadge()
        }
    }

	// OnFavoriteNewBadgeSeenFromProfile turns sharing on, so after it runs for this id the badge
	// stays hidden.
	private fun isUnseenFeed(safeId: String): Boolean {
		return engagementRemoteConfigService.isEnabled() && !favoriteRepository.isSharingEnabled(safeId)
	}

    // Hidden badge with empty text, used on every path that has no account id.
    private fun noBadge() = FavoriteProfileBadge(
		isVisible = false,
		content = ""
	)
}
