/*
 * Shows a minutes-and-seconds countdown in which each digit pair slides: the old text moves down
 * out of the container and the new text moves up into its centre. Each unit uses two text views
 * that trade roles. After an animation, the view that left is parked above the container, so the
 * next bind picks it as the incoming one by comparing its y with the container's. Setting non-null
 * data starts the whole sequence. The minutes pair only animates when the minute value changes.
 */
package br.com.miretec.designsystem.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import countdown.CountDownWidgetAnimationData
import countdown.CountDownWidgetData
import databinding.CountdownBinding

/**
 * Widget de contagem regressiva, exibindo tempo em minutos
 * e segundos.
 *
 * Os valores para minutos e segundos serão inseridos através de
 * [data], que também disparará a animação
 */
class CountDownWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only a non-null value triggers binding and animation; setting null just clears the stored
     * value.
     */
    var data: CountDownWidgetData? = null
        set(value) {
            if (value != null) {
                bindData(value)
            }

            field = value
        }

    private val binding: CountdownBinding =
            CountdownBinding.inflate(LayoutInflater.from(context), this, true)

    private fun bindData(widgetData: CountDownWidgetData) {
        val seconds = createTextGroup(binding.countdownSecondsOld, binding.countdownSecondsNew)
        val minutes = createTextGroup(binding.countdownMinutesOld, binding.countdownMinutesNew)

        applyText(minutes, seconds)

        // The lambda captures widgetData, so it gives the same answer when it is evaluated again
        // at the end of the animation.
        playAnimations(seconds, minutes) {
            widgetData.newMinuteValue != widgetData.oldMinuteValue
        }
    }

    private fun createTextPair(oldView: TextView, newView: TextView): CountDownWidgetAnimationData {
        // A view whose y is at or below the container's y is passed first and the other second. A
        // view parked above the container by setInitialPositions therefore ends up in the second
        // slot.
        val topView = pickTopView(oldView, newView)
        val bottomView = pickBottomView(oldView, newView)

        return CountDownWidgetAnimationData(topView, bottomView)
    }

    private fun createTextGroup(oldTopView: TextView, oldCenterView: TextView): CountDownWidgetAnimationData {
        val textPair = createTextPair(oldTopView, oldCenterView)

        // The view in the first slot slides down to the container's bottom edge, and the view in
        // the second slot slides to the vertical centre.
        return textPair.copy(animations = listOf(
                createMoveDownAnimator(textPair.oldView),
                createMoveUpAnimator(textPair.newView)
        ))
    }

    private fun createMoveDownAnimator(viewToMove: View): ObjectAnimator {
        // The destination is the container's bottom edge in parent coordinates, which pushes the
        // view out of the visible area.
        val destinationY = binding.countdownContainer.bottom.toFloat()

        return ObjectAnimator
                .ofFloat(
                        viewToMove,
                        "Y",
                        viewToMove.y,
                        destinationY)
    }

    private fun createMoveUpAnimator(viewToMove: View): ObjectAnimator {
        val containerToCenter = binding.countdownContainer
        val destinationY = computeCenteredOffset(viewToMove, containerToCenter).toFloat()

        return ObjectAnimator
                .ofFloat(
                        viewToMove,
                        "Y",
                        viewToMove.y,
                        destinationY)
    }

    private fun computeCenteredOffset(viewToMove: View, viewToCenter: View): Int {
        // For example, a container with top 20 and height 100 and a view of height 40 gives 20 +
        // 60 / 2 = 50, so the view is centred.
        val heightDiff = viewToCenter.height - viewToMove.height
        return viewToCenter.top + heightDiff / 2
    }

    private fun pickTopView(oldView: TextView, newView: TextView): TextView {
        return if (oldView.y >= binding.countdownContainer.y) oldView else newView
    }

    private fun pickBottomView(oldView: TextView, newView: TextView): TextView {
        return if (oldView.y < binding.countdownContainer.y) oldView else newView
    }

    private fun playAnimations(
            oldSeconds: CountDownWidgetAnimationData,
            oldMinutes: CountDownWidgetAnimationData,
            isMinuteChanged: () -> Boolean) {

        // When only the seconds change, the minute views stay where they are.
        val animations =
            if (isMinuteChanged()) oldSeconds.animations + oldMinutes.animations
            else oldSeconds.animations

        val animatorSet = AnimatorSet()
                .apply {
                    // A duration set on the set overrides the duration of each child animator, so
                    // every slide lasts 400 ms.
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                    playTogether(animations)
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            setInitialPositions(
                                    oldSeconds,
                                    oldMinutes,
                                    isMinuteChanged
                            )
                        }
                    })
                }

        animatorSet.start()
    }

    private fun setInitialPositions(
            secondPair: CountDownWidgetAnimationData,
            minutePair: CountDownWidgetAnimationData,
            isMinuteChanged: () -> Boolean
    ) {
        // The view that slid out is moved to just above the container (its top minus the view's
        // height), ready to slide in on the next tick.
        secondPair.oldView.y = binding.countdownContainer.top.toFloat() - secondPair.oldView.height
        if (isMinuteChanged()) minutePair.oldView.y = binding.countdownContainer.top.toFloat() - minutePair.oldView.height
    }

    private fun applyText(
            oldMinutes: CountDownWidgetAnimationData,
            oldSeconds: CountDownWidgetAnimationData) {

        // This reads the stored data property rather than the value passed to bindData.
        data?.let {
            oldSeconds.newView.text = formatTwoDigits(value = it.newSecondValue)
            oldSeconds.oldView.text = formatTwoDigits(value = it.oldSecondValue)

            oldMinutes.newView.text = formatTwoDigits(value = it.newMinuteValue)
            oldMinutes.oldView.text = formatTwoDigits(value = it.oldMinuteValue)
        }
    }

    private fun formatTwoDigits(value: Int): String {
        // Pads single digits with a leading zero: 7 gives "07" and 12 gives "12".
        return if (value < 10) "0$value" else value.toString()
    }
}
