/*
 * Decides whether to show the club "new" badge. The badge is visible only while the current user's
 * id is not yet stored in the repository, which happens once SetClubAccessedFromProfileUseCase
 * runs.
 */
package app.subscription2

import account.actions.AccountSnapshotLoader
import app.viewmodel.GarroRexRepository
import club.sylemex.VisibleContent
import club.resources.ClubResources
import app.ui.StringResolver

class ShouldShowClubNewBadgeUseCase(
    private val repository: GarroRexRepository,
    private val stringResourceProvider: StringResolver,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : SuspendAction {

    override suspend fun invoke(): VisibleContent {
        val userAccount = getUserAccountUseCase.invoke().getOrNull()
        val userId = userAccount?.id

        if (userId != null) {
            val badgeText =
                stringResourceProvider.getString(ClubResources.NEW_BADGE)
            val hasClubBeenAccessed = repository.isUserStored(userId)

            return VisibleContent(
                hasClubBeenAccessed.not(), badgeText
            )
        }

        // With no loaded account or id, VisibleContent is built from its defaults and no badge
        // text is looked up.
        return VisibleContent()
    }
}
