/*
 * Shows a two-step voucher progress indicator, for order amount and then payment, with a rule text
 * that is struck through and slid out when a step is done. updateUi is the single entry point: it
 * cancels leftover animations, decides which bar plays primary or secondary, refreshes the click
 * action and title, and then animates the bars. The firstAnimator and secondAnimator fields chain
 * the bar animations so that one runs while the other waits. The shared progress listener starts
 * the waiting animator when the running one ends, or resets strikethrough, checkmark and bar
 * animation when nothing is waiting. The callback given to setListener receives click actions and
 * dismissal, and it is dropped on detach.
 */
package br.com.miretec.voucher.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import br.com.miretec.core.model.Prices
import br.com.miretec.campaign.view.custom.animateProgress
import br.com.miretec.core.toolkit.view.CustomProgressBar
import java.math.BigDecimal
import locale.LocaleProvider
import app.ui.loading.LoadingStateBinding
import app.ui.attrs.fadeIn
import br.com.miretec.toolkit.hide
import viewextensions.pulse
import app.voucher.ui.VoucherProgressCallback
import voucherresources.R
import app.screen2.GuidedStep
import app.screen2.GuidedVoucherAction
import app.screen2.GuidedVoucherUiModel

class GuidedVoucherProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LoadingStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds an animator that is queued but not started; the progress listener starts it when the
     * running one ends.
     */
    private var firstAnimator: ObjectAnimator? = null
    /**
     * Current rule slide-out animation; its end handler checks that this field is still set before
     * showing the new text.
     */
    private var ruleAnimator: ViewPropertyAnimator? = null
    private var guidedAction: GuidedVoucherAction? = null

    /**
     * True only when both progress values are exactly 100; hideCheckmark reads it to decide on
     * dismissal.
     */
    private var allComplete = false
    /**
     * Reassigned on every update by setupProgressbar, so this points at either bar depending on
     * isPaymentComplete.
     */
    private var primaryProgressBar: CustomProgressBar? = null
    private var secondaryProgressBar: CustomProgressBar? = null
    private var guidedSteps = mutableListOf<GuidedStep>()

    /**
     * The order matters: setupProgressbar must run before updateRuleText and animateProgress,
     * which read the bar fields. updateActionAndClick must run before animateProgress, whose reset
     * and text paths read guidedAction.
     */
    fun updateUi(guidedVoucherUiModel: GuidedVoucherUiModel) {
        allComplete =
            guidedVoucherUiModel.orderAmountProgress == 100 && guidedVoucherUiModel.paymentProgress == 100
        resetAnimations()
        showIfHidden()
        setupProgressbar(guidedVoucherUiModel)
        updateActionAndClick(guidedVoucherUiModel)
        updateRuleText(guidedVoucherUiModel)
        animateProgress(guidedVoucherUiModel)
        setGuidedSteps(guidedVoucherUiModel)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With the callback cleared, any animator callback that fires after detach reaches no
        // listener, because every call goes through listener?.
        listener = null
    }

    private var listener: VoucherProgressCallback? = null

    fun setListener(listener: VoucherProgressCallback) {
        this.listener = listener
        // Setting a listener also empties guidedSteps until the next updateUi rebuilds them.
        guidedSteps = mutableListOf()
    }

    /**
     * Holds the animator that is running now, so resetAnimations can cancel it.
     */
    private var secondAnimator: ObjectAnimator? = null
    private var progressAnimating = false

    private fun setupProgressbar(guidedVoucherUiModel: GuidedVoucherUiModel) {
        binding.apply {
            // Turns off self-animation on both bars; enableCurrentProgressAnimation later turns it
            // back on for the current bar only.
            progressBar.setAnimate(false)
            binding.secondaryProgressBar.setAnimate(false)
            progressBar.invalidate()
            binding.secondaryProgressBar.invalidate()

            // With payment complete, progressBar is primary and secondaryProgressBar is secondary;
            // otherwise the roles swap.
            if (guidedVoucherUiModel.isPaymentComplete) {
                primaryProgressBar = progressBar
                this@GuidedVoucherProgressBar.secondaryProgressBar = binding.secondaryProgressBar
            } else {
                primaryProgressBar = binding.secondaryProgressBar
                this@GuidedVoucherProgressBar.secondaryProgressBar = progressBar
            }
        }

    }

    private fun setGuidedSteps(guidedVoucherUiModel: GuidedVoucherUiModel) {
        guidedSteps = mutableListOf()
        guidedSteps.add(
            GuidedStep(
                progress = guidedVoucherUiModel.orderAmountProgress,
                guidedVoucherActions = GuidedVoucherAction.MIN_ORDER_VALUE
            )
        )
        guidedSteps.add(
            GuidedStep(
                progress = guidedVoucherUiModel.paymentProgress,
                guidedVoucherActions = GuidedVoucherAction.PAYMENT_TYPE
            )
        )
    }

    private fun updateActionAndClick(guidedVoucherUiModel: GuidedVoucherUiModel) {
        guidedAction = when {
            // The order amount takes priority: progress 80/50 gives MIN_ORDER_VALUE, 100/50 gives
            // PAYMENT_TYPE, and 100/100 gives null.
            guidedVoucherUiModel.orderAmountProgress < 100 -> GuidedVoucherAction.MIN_ORDER_VALUE
            guidedVoucherUiModel.paymentProgress < 100 -> GuidedVoucherAction.PAYMENT_TYPE
            else -> null
        }

        // The listener is replaced on each update and reads guidedAction when clicked, so it
        // always sends the latest action.
        binding.rootLayout.setOnClickListener {
            listener?.onVoucherUpdated(guidedAction)
        }
    }

    private fun updateRuleText(guidedVoucherUiModel: GuidedVoucherUiModel) {
        // The secondary bar's value is read before animateProgress runs, so the payment branch
        // applies only when the order-amount bar already shows its final value.
        if (guidedVoucherUiModel.isPaymentComplete && secondaryProgressBar?.progress == guidedVoucherUiModel.orderAmountProgress) {
            binding.titleView.text =
                getActionText(GuidedVoucherAction.PAYMENT_TYPE, guidedVoucherUiModel.remainingOrderValue)
            addRuleStrikethrough(guidedVoucherUiModel.remainingOrderValue)

        } else {
            binding.titleView.text =
                getActionText(GuidedVoucherAction.MIN_ORDER_VALUE, guidedVoucherUiModel.remainingOrderValue)
            if (guidedVoucherUiModel.isOrderAmountFull) {
                addRuleStrikethrough(guidedVoucherUiModel.remainingOrderValue)
            }
        }
    }

    private fun animateProgress(guidedVoucherUiModel: GuidedVoucherUiModel) {
        // First animation is defined by the secondary progressbar
        val firstAnimator = createSecondaryProgressAnimator(progress = guidedVoucherUiModel.orderAmountProgress)
        val secondAnimator = createPrimaryProgressAnimator(progress = guidedVoucherUiModel.paymentProgress)

        // The listener on the running animator starts the held one when it ends.
        if (firstAnimator != null && secondAnimator != null) { // case where both should be animated, start the second one and put the first one on hold
            this.secondAnimator = secondAnimator
            secondAnimator.start()
            this.firstAnimator = firstAnimator
        } else if (firstAnimator == null && secondAnimator == null) { // case where no progress is pending, update the rule text.
            // With no animator started, no listener will fire, so the reset and the title update
            // happen here directly.
            resetProgress()
            setRuleText(binding.titleView, guidedVoucherUiModel.remainingOrderValue)
            this.firstAnimator = null
        } else {
            // A lone animator goes in the running slot so resetAnimations can cancel it;
            // firstAnimator stays null, so its end triggers a reset.
            this@GuidedVoucherProgressBar.secondAnimator = when {
                firstAnimator == null -> secondAnimator
                else -> firstAnimator
            }
            firstAnimator?.start()
            secondAnimator?.start()
            this.firstAnimator = null
        }
    }

    private fun createSecondaryProgressAnimator(progress: Int): ObjectAnimator? {
        val progressBar = this.secondaryProgressBar
        // Returns null when no bar is assigned or the bar is already at the target; for example
        // 40→40 gives null, and 40→70 animates from 40.
        return if (progressBar != null && progressBar.progress != progress) {
            createProgressAnimator(progressBar, progressBar.progress, progress)
        } else null
    }

    private fun createPrimaryProgressAnimator(progress: Int): ObjectAnimator? {
        val progressBar = this.primaryProgressBar
        return if (progressBar != null && progressBar.progress != progress) {
            createProgressAnimator(progressBar, progressBar.progress, progress)
        } else null
    }

    /**
     * A null action, meaning both steps are complete, gives no bar, so no bar gets its animation
     * re-enabled.
     */
    private fun getCurrentProgressBar(): CustomProgressBar? = when (guidedAction) {
        GuidedVoucherAction.PAYMENT_TYPE -> primaryProgressBar
        GuidedVoucherAction.MIN_ORDER_VALUE -> secondaryProgressBar
        else -> null
    }

    /**
     * A null action yields an empty title.
     */
    private fun getActionText(guidedVoucherAction: GuidedVoucherAction?, remainingValue: BigDecimal) =
        when (guidedVoucherAction) {
            GuidedVoucherAction.PAYMENT_TYPE -> context.getString(R.string.guided_voucher_progress_bar_selected_payment)
            GuidedVoucherAction.MIN_ORDER_VALUE -> formatRemainingText(remainingValue)
            else -> ""
        }

    /**
     * Runs for 1000 ms; if animateProgress returns null, no listener is attached and the call
     * gives null.
     */
    private fun createProgressAnimator(progressBar: CustomProgressBar, startProgress: Int, endProgress: Int) =
        progressBar.animateProgress(startProgress, endProgress, 1000L)?.apply { addListener(createProgressListener()) }

    private fun createProgressListener() =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // The queued animator moves into the running slot before it starts, so a later
                // reset can still cancel it.
                secondAnimator = firstAnimator
                firstAnimator?.let {
                    firstAnimator = null
                    it.start()
                } ?: run {
                    // The chain has finished, so strikethrough, checkmark and the current bar's
                    // animation are reset.
                    resetProgress()
                    progressAnimating = false
                }
            }

            override fun onAnimationStart(animator: Animator?) {
                progressAnimating = true
            }

            override fun onAnimationCancel(animator: Animator?) {
                progressAnimating = false
            }
        }

    private fun resetProgress() {
        removeRuleStrikethrough()
        hideCheckmark()
        enableCurrentProgressAnimation()
    }

    private fun enableCurrentProgressAnimation() =
        getCurrentProgressBar()?.setAnimate(true)

    private fun resetAnimations() {
        // firstAnimator is cleared before the running animator is cancelled, so the end callback
        // that cancel fires finds nothing queued to start.
        firstAnimator?.cancel()
        firstAnimator = null
        secondAnimator?.cancel()
        secondAnimator = null
        // The field is nulled before cancelling, so the slide-out end handler that cancel triggers
        // skips showRuleText.
        val pendingRuleAnimator = ruleAnimator
        ruleAnimator = null
        pendingRuleAnimator?.cancel()

        binding.imageView.hide()
        // Undoes any upward shift left by an interrupted slide-out.
        binding.titleView.translationY = 0F
        removeRuleStrikethrough()
    }

    private fun showIfHidden() {
        // Fades in only when not already visible, so repeated updates do not replay the fade.
        if (visibility != View.VISIBLE) {
            fadeInView()
        }
    }

    private fun hideCheckmark() {
        // Only once both steps reach 100 is the checkmark hidden and dismissal reported.
        if (allComplete) {
            binding.imageView.hide()
            listener?.onVoucherDismissed()
        }
    }

    private fun removeRuleStrikethrough() {
        binding.titleView.apply {
            // Clears only the strike bit and keeps the other paint flags.
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private fun addRuleStrikethrough(remainingValue: BigDecimal) {
        binding.titleView.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The returned animator is stored so its end handler can tell if it was superseded.
            ruleAnimator = animateRuleOut(this, remainingValue)
        }
        binding.imageView.pulse(duration = 1000L)
    }

    private fun fadeInView() = fadeIn(duration = 1000L)

    private fun formatRemainingText(remainingValue: BigDecimal): String {
        // The plural quantity is the remaining value truncated to Int, so 2.75 selects the form
        // for 2.
        val plural = context.resources.getQuantityString(
            R.plurals.days,
            remainingValue.toInt()
        )
        return context.getString(
            R.string.guided_voucher_remaining_value_label,
            plural,
            Prices.format(remainingValue, locale = LocaleProvider.currentLocale())
        )
    }

    /**
     * Waits 1000 ms, then accelerates the text up by one line height over 200 ms; the new text
     * comes in only if it wasn't cancelled.
     */
    private fun animateRuleOut(ruleText: TextView, remainingValue: BigDecimal): ViewPropertyAnimator =
        ruleText.animate().setStartDelay(1000)
            .setInterpolator(AccelerateInterpolator()).translationY(-ruleText.lineHeight.toFloat()).setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    binding.imageView.hide()
                    // A view's animate() returns the same animator, so clearing the listener keeps
                    // the next animation in showRuleText from re-running this handler.
                    ruleText.animate().setListener(null)
                    ruleAnimator?.run {
                        showRuleText(ruleText, remainingValue)
                        ruleAnimator = null
                    }
                }
            })

    private fun showRuleText(ruleText: TextView, remainingValue: BigDecimal) {
        setRuleText(ruleText, remainingValue)
        // The new text starts one line below and decelerates up to its place, as the old text has
        // left upward.
        ruleText.translationY = ruleText.lineHeight.toFloat()
        ruleText.animate().setStartDelay(0)
            .setInterpolator(DecelerateInterpolator()).translationY(0F).setDuration(200)
    }

    private fun setRuleText(ruleText: TextView, remainingValue: BigDecimal) {
        // The title comes from guidedAction, which can differ from the action used for the title
        // in updateRuleText.
        ruleText.text = getActionText(guidedAction, remainingValue)
        removeRuleStrikethrough()
    }
}
