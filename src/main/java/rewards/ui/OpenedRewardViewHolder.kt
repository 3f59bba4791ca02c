/*
 * Binds one opened-reward element into a list row. The value text and remote icon come from the
 * element's icon, the title and optional subtitle come from its labels, and a tap handler passes
 * the element back.
 */
package rewards.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.R
import com.evvedex.movilepaysdk.model.OpenedRewardElementModel
import com.normemex.android.core.image.RemoteImageView

class OpenedRewardViewHolder(
    private val view: View,
    val callback: (OpenedRewardElementModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(rewardsData: OpenedRewardElementModel) {
        // The value text comes from the icon model, not from the labels.
        view.findViewById<TextView>(R.id.reward_value).apply {
            text = rewardsData.icon.text
        }

        view.findViewById<RemoteImageView>(R.id.reward_icon).loadRemote(
            url = rewardsData.icon.url,
            placeholder = view.resources.getDrawable(R.drawable.opened_reward_placeholder)
        )

        view.findViewById<TextView>(R.id.reward_title).text = rewardsData.labels.title.text

        // With no subtitle the text is cleared so a recycled row shows none from an earlier item.
        view.findViewById<TextView>(R.id.reward_subtitle).text = rewardsData.labels.subtitle?.text

        // The listener is replaced on each bind, so a tap on a recycled row reports the element
        // now shown.
        itemView.setOnClickListener {
            callback(rewardsData)
        }
    }
}
