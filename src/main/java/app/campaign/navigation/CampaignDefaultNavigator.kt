/*
 * Shows the promotion fragment in a given container for a merchant, but only when the dock
 * campaign flag is on and the promotion use case returns a non-null campaign for that merchant and
 * placement. The restaurant method only forwards to the general one with the RESTAURANT placement.
 * If the flag is off or no promotion comes back, nothing is committed and the container keeps
 * whatever it held before.
 */
package app.campaign.navigation

import androidx.fragment.app.FragmentManager
import app.campaign.PromotionCampaignUseCase
import app.campaign4.ContentPlacement
import app.fragments.commit
import br.com.miretec.campaign.view.PrivoNexFragment
import campaign.config.CampaignConfig

class CampaignDefaultNavigator(
    private val getPromotionCampaign: PromotionCampaignUseCase,
    private val campaignConfigService: CampaignConfig
) : CampaignNavigator {

    override suspend fun showPrivoNex(
        containerId: Int,
        fragmentManager: FragmentManager,
        merchantUuid: String,
        merchantName: String?,
        cuisine: String?,
        accessPoint: ContentPlacement
    ) {
        // Returning here skips the promotion lookup entirely when the campaign is disabled.
        if (!campaignConfigService.isDockCampaignEnabled()) return

        // A null result means there is no active promotion for this merchant and placement, so no
        // fragment is added.
        val activePromotion = getPromotionCampaign(merchantUuid, accessPoint)

        if (activePromotion != null) {
            // Replaces what the container holds, so a call on coming back shows one fragment.
            val transaction = fragmentManager.beginTransaction()
                .replace(
                    containerId,
                    PrivoNexFragment::class.java,
                    PrivoNexFragment.createBundle(
                        merchantUuid,
                        merchantName,
                        cuisine,
                        accessPoint
                    )
                )
            fragmentManager.commit(transaction, true)
        }
    }

    override suspend fun showRestaurantPrivoNex(
        containerId: Int,
        fragmentManager: FragmentManager,
        merchantUuid: String,
        merchantName: String,
        cuisine: String
    ) {
        // Name and cuisine are non-null here, but the general method accepts nulls for them.
        showPrivoNex(
            containerId,
            fragmentManager,
            merchantUuid,
            merchantName,
            cuisine,
            ContentPlacement.RESTAURANT
        )
    }
}
