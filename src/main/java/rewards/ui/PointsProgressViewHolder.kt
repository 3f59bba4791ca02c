/*
 * Binds the points-progress element. It configures the progress view toward the first goal, loads
 * the next-goal icon and HTML text, and sets an accessibility description on the next-goal
 * background. Taps pass the element to the callback.
 */
package rewards.ui

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.R
import com.evvedex.movilepaysdk.model.PointsProgressElementModel
import com.evvedex.movilepaysdk.view.EvveDexProgressView
import com.evvedex.movilepaysdk.view.currentGoalDetails
import com.evvedex.movilepaysdk.view.currentGoalImage
import com.evvedex.movilepaysdk.view.progress
import com.evvedex.movilepaysdk.view.setup
import com.normemex.android.core.image.RemoteImageView

class PointsProgressViewHolder(
    private val view: View,
    val callback: (PointsProgressElementModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(rewardsData: PointsProgressElementModel) {
        view.findViewById<EvveDexProgressView>(R.id.progress_view).apply {
            setup {
                progress {
                    // The bar and the goal span share endpoints: both start at
                    // progress.initialValue and end at firstGoal.value. With initial 0, goal 500
                    // and 250 current points, the current value lies midway between them.
                    initialValue = rewardsData.progress.initialValue
                    targetValue = rewardsData.firstGoal.value
                    currentValue = rewardsData.progress.currentPoints.value
                    progressColor = rewardsData.progress.color
                    initialGoalValue = rewardsData.progress.initialValue
                    targetGoalValue = rewardsData.firstGoal.value

                    currentGoalImage {
                        url = rewardsData.firstGoal.icon
                        placeholder = resources.getDrawable(R.drawable.placeholder)
                    }

                    currentGoalDetails {
                        // The reward is optional; without it the color and text are null and the
                        // opacity falls back to 0.0.
                        rewardColor = rewardsData.firstGoal.reward?.color
                        rewardOpacity = rewardsData.firstGoal.reward?.opacity ?: 0.0
                        rewardText = rewardsData.firstGoal.reward?.text
                    }
                }
                // This is called last inside setup, after the progress block has assigned every
                // value.
                bindProgress()
            }
        }

        view.findViewById<RemoteImageView>(R.id.rewards_next_goal_icon).loadRemote(
            url = rewardsData.progressInfo.icon,
            placeholder = view.resources.getDrawable(R.drawable.placeholder)
        )

        view.findViewById<TextView>(R.id.rewards_next_goal_text).apply {
            text = HtmlCompat.fromHtml(
                rewardsData.progressInfo.text,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        view.findViewById<View>(R.id.rewards_next_goal_background).apply {
            // Prefers newAccessibilityText and uses accessibilityText only when the newer one is
            // null.
            contentDescription =
                rewardsData.progressInfo.newAccessibilityText
                    ?: rewardsData.progressInfo.accessibilityText
        }


        // The listener is reassigned on each bind, so a recycled row reports its current element.
        itemView.setOnClickListener { callback(rewardsData) }
    }
}
