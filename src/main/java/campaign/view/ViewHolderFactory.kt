/*
 * Contract for creating a campaign view holder inside a given parent.
 */
package campaign.view

import android.view.ViewGroup

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): CampaignViewHolder
}
