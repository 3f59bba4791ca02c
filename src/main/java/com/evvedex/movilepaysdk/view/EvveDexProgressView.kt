/*
 * A ConstraintLayout that inflates a progress layout and renders a Progress value into it. Callers
 * set progress and then call bindProgress; while progress is null, bindProgress changes nothing.
 * bindProgress works out how far currentValue lies between initialValue and targetValue. From that
 * it hides or tints the line and places the indicator by horizontal bias. It then loads the goal
 * image, styles the reward icon and text, and fills both goal labels.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.evvedex.movilepaysdk.R
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.putBoldStyle
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.normemex.android.core.image.RemoteImageView

class EvveDexProgressView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Changes to this value show only after bindProgress runs again.
     */
    var progress: Progress? = null

    init {
        inflateLayout(context, attrs)
    }

    private fun inflateLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        // Attaches the layout to this view, so the findViewById calls in bindProgress find its
        // children.
        inflate(context, R.layout.view_evvedex_progress, this)
    }

    fun bindProgress() {
        progress?.let {
            // Both offsets are measured from initialValue. For example, initial 10, target 50 and
            // current 30 give 20 and 40, which is a bias of 0.5.
            val currentProgressPeriod = it.currentValue - it.initialValue
            val totalProgressPeriod = it.targetValue - it.initialValue

            val line = findViewById<View>(R.id.progress_line)
            // Only an offset of exactly zero hides the line; a current value below initialValue
            // gives a negative, nonzero offset, so the line stays visible.
            if (currentProgressPeriod == 0) {
                line.hide()
            } else {
                line.show()
            }
            // mutate keeps the tint from reaching other views that share this drawable's state;
            // the cast throws if the background is not a GradientDrawable.
            val background = (line.background as GradientDrawable).mutate() as GradientDrawable
            // A null progressColor keeps the drawable's existing color, and a string parseColor
            // cannot read throws IllegalArgumentException.
            val progressTint = it.progressColor?.let { color -> ColorStateList.valueOf(Color.parseColor(color)) }
            progressTint?.let { tint -> background.setColor(tint) }
            line.background = background

            val indicator = findViewById<ImageView>(R.id.progress_indicator)
            val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams

            // With no progress, the indicator is centred over the track and takes the empty color.
            if (currentProgressPeriod == 0) {
                indicator.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(indicator.context, R.color.indicator_empty))
                // anchor the indicator to the progress track
                layoutParams.startToStart = R.id.progress_track
                layoutParams.endToEnd = R.id.progress_track
                layoutParams.horizontalBias = 0.5f
                indicator.translationX = 0f
            } else {
                indicator.imageTintList = progressTint
                // Float division by a zero total gives an infinity, which coerceIn clamps to 0 or
                // 1. Overshoot is clamped too: initial 10, target 50 and current 60 give 50/40 =
                // 1.25, which becomes 1.
                layoutParams.horizontalBias = (currentProgressPeriod.toFloat() / totalProgressPeriod).coerceIn(0f, 1f)
            }
            // Assigning the params back makes the changed anchors and bias take effect in layout.
            indicator.layoutParams = layoutParams

            val imageCurrentGoal = findViewById<RemoteImageView>(R.id.current_goal_image)
            imageCurrentGoal.loadRemote(it.currentGoalImage?.url, placeholder = it.currentGoalImage?.placeholder)

            val rewardIcon = findViewById<ImageView?>(R.id.reward_icon)
            if (rewardIcon != null) {
                rewardIcon.show()
                // Without currentGoalDetails, the icon is shown but fully transparent.
                rewardIcon.alpha = it.currentGoalDetails?.rewardOpacity?.toFloat() ?: 0f
                rewardIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(it.currentGoalDetails?.rewardColor ?: "#FFFFFF"))
            }

            val rewardText = findViewById<TextView>(R.id.reward_text)
            rewardText.show()
            rewardText.setTextColor(Color.parseColor(it.currentGoalDetails?.rewardColor ?: "#FFFFFF"))
            // A null rewardText yields empty text.
            rewardText.text = HtmlCompat.fromHtml(it.currentGoalDetails?.rewardText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // With no initial text, initialGoalValue both picks the plural form and fills it, and
            // putBoldStyle receives that number's digits and their length.
            if (it.initialGoalText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.initial_goal_text).text = context.resources.getQuantityString(
                    R.plurals.goal_value,
                    it.initialGoalValue,
                    it.initialGoalValue
                ).putBoldStyle(
                    it.initialGoalValue.toString(),
                    it.initialGoalValue.toString().length
                )
            } else {
                findViewById<TextView>(R.id.initial_goal_text).text = it.initialGoalText
            }

            // The same fallback as for the initial label, using the target values.
            if (it.targetGoalText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.target_goal_text).text = context.resources.getQuantityString(
                    R.plurals.goal_value,
                    it.targetGoalValue,
                    it.targetGoalValue
                ).putBoldStyle(
                    it.targetGoalValue.toString(),
                    it.targetGoalValue.toString().length
                )
            } else {
                findViewById<TextView>(R.id.target_goal_text).text = it.targetGoalText
            }
        }
    }

    data class Progress(
        var initialValue: Int = 0,
        var targetValue: Int = 0,
        var currentValue: Int = 0,
        var progressColor: String? = null,
        var initialGoalText: String? = null,
        var targetGoalText: String? = null,
        var initialGoalValue: Int = 0,
        var targetGoalValue: Int = 0,
        var currentGoalImage: CurrentGoalImage? = null,
        var currentGoalDetails: CurrentGoalDetails? = null
    )
    data class CurrentGoalImage(var url: String? = null, var placeholder: Drawable? = null)
    /**
     * rewardOpacity is used directly as the reward icon's alpha.
     */
    data class CurrentGoalDetails(var rewardColor: String? = null, var rewardOpacity: Double = 0.0, var rewardText: String? = null)
}
