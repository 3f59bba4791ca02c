/*
 * Declares the two suspend entry points for placing the promotion fragment into a container. The
 * general one takes the placement explicitly and lets merchant name and cuisine default to null;
 * the restaurant one requires both and takes no placement.
 */
package app.campaign.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import app.campaign4.ContentPlacement

interface CampaignNavigator {
    suspend fun showPrivoNex(
        @IdRes containerId: Int,
        fragmentManager: FragmentManager,
        merchantUuid: String,
        merchantName: String? = null,
        cuisine: String? = null,
        accessPoint: ContentPlacement
    )

    /**
     * The default navigator implements this by calling showPrivoNex with
     * ContentPlacement.RESTAURANT.
     */
    suspend fun showRestaurantPrivoNex(
        @IdRes containerId: Int,
        fragmentManager: FragmentManager,
        merchantUuid: String,
        merchantName: String,
        cuisine: String
    )
}
