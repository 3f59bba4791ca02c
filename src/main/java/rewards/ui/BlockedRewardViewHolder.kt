/*
 * Binds one blocked-reward element into a list row: it loads the remote icon with a placeholder,
 * shows the title parsed as HTML, and hands the element to the callback on tap.
 */
package rewards.ui

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.R
import com.evvedex.movilepaysdk.model.BlockedRewardElementModel
import com.normemex.android.core.image.RemoteImageView

class BlockedRewardViewHolder(
    private val view: View,
    val callback: (BlockedRewardElementModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(rewardsData: BlockedRewardElementModel) {
        view.findViewById<RemoteImageView>(R.id.reward_icon).loadRemote(
            url = rewardsData.icon.url,
            placeholder = itemView.resources.getDrawable(R.drawable.placeholder)
        )

        // Legacy HTML mode turns markup in the title into styled text.
        view.findViewById<TextView>(R.id.blocked_reward_title).text =
            HtmlCompat.fromHtml(rewardsData.labels.title.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The listener is set again on every bind, so a recycled row reports the element it now
        // shows.
        itemView.setOnClickListener { callback(rewardsData) }
    }
}
