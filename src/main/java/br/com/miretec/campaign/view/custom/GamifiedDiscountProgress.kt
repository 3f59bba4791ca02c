/*
 * Shows a discount progress strip. bind either hides the content or fills in an icon, a rich-text
 * title and one of three states chosen from the progress number and the color. The initial,
 * in-progress and completed state methods toggle the icon, the two progress bars and the bottom
 * divider. They share collapsePending with the delayed collapseRunnable, so a strip that reaches
 * completion collapses after COLLAPSE_DELAY unless a later in-progress bind cancels it.
 * progressValue keeps the last animated value, so the next bind animates from there. Border
 * padding is applied last because it reads which bar the state step left visible.
 */
package br.com.miretec.campaign.view.custom

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import br.com.miretec.campaign.databinding.GamifiedDiscountProgressViewBinding
import imageloader.loadImageUrl
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import java.math.BigDecimal
import app.campaign4.GamifiedDiscountUiModel
import res.R
import ui.richtext.RichTextFormatter
import viewextensions.cancelCollapse
import app.ui.attrs.collapse
import viewextensions.setPaddings

class GamifiedDiscountProgress : FrameLayout {

    constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : super(
        context,
        attributeSet,
        defaultStyle
    )

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private val binding = GamifiedDiscountProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last value the in-progress bar was animated to. Only the 1..99 path writes it, so a strip
     * that completes and then drops back animates from the last in-progress value, not from 100.
     */
    private var progressValue = BigDecimal.ZERO

    /**
     * The initial and completed states set this and the in-progress state clears it; the delayed
     * runnable collapses only while it is still true.
     */
    private var collapsePending = false

    /**
     * A main-looper handler, so the delayed collapse runs on the UI thread.
     */
    private val collapseHandler = Handler(Looper.getMainLooper())

    private val collapseRunnable = Runnable { if (collapsePending) collapse() }

    fun bind(gamifiedDiscountUiModel: GamifiedDiscountUiModel) {
        // A progress below MIN_PROGRESS_VALUE hides the view unless shouldShowBeforeThreshold is
        // set; for example, progress 0 with the flag false hides it.
        if (gamifiedDiscountUiModel.isVisible.not() ||
            !shouldShowDiscount(gamifiedDiscountUiModel.progress, gamifiedDiscountUiModel.shouldShowBeforeThreshold)
        ) {
            binding.content.isVisible = false
            return
        }

        // A null message returns before touching visibility, so the content keeps whatever
        // visibility the previous bind left.
        val message = gamifiedDiscountUiModel.message ?: return
        binding.content.isVisible = true

        applyProgressState(
            progress = gamifiedDiscountUiModel.progress,
            shouldTriggerCollapseAfterComplete = gamifiedDiscountUiModel.shouldCollapseAfterComplete,
            progressColor = gamifiedDiscountUiModel.progressColor,
            shouldShowIconUponCompletion = true
        )
        // The icon URL is sized to the view's dimensions, and a null icon becomes an empty URL.
        binding.image.loadImageUrl(
            url = ImageUrlBuilder.applyResolution(
                fullUrl = gamifiedDiscountUiModel.icon.orEmpty(),
                imagePresets = binding.image.viewSize()
            )
        )
        binding.titleText.text = RichTextFormatter.format(message)
        binding.content.contentDescription = context.getString(
            R.string.accessibility_component_type,
            binding.titleText.text
        )

        // Must run after applyProgressState, since it checks which progress bar that step made
        // visible.
        setProgressbarBorder(gamifiedDiscountUiModel.hasProgressbarBorder)
    }

    private fun shouldShowDiscount(progress: Int, shouldShowBeforeThreshold: Boolean) =
        shouldShowBeforeThreshold || progress >= MIN_PROGRESS_VALUE

    private fun applyProgressState(
        progress: Int,
        shouldTriggerCollapseAfterComplete: Boolean,
        progressColor: Int?,
        shouldShowIconUponCompletion: Boolean
    ) {
        // Without a color the progress number is ignored and the initial state is shown, even at
        // 100.
        if (progressColor != null) {
            setProgressBarColor(progressColor)
            updateForProgress(progress, shouldTriggerCollapseAfterComplete, shouldShowIconUponCompletion)
        } else {
            showInitialState()
        }
    }

    private fun updateForProgress(
        progress: Int,
        shouldTriggerCollapseAfterComplete: Boolean,
        shouldShowIconUponCompletion: Boolean
    ) {
        // For example, 0 or a negative value falls to the initial state, 50 animates the bar, and
        // 100 or 150 shows the completed bar.
        when {
            progress in 1..99 -> {
                showInProgressState()
                animateProgressTo(progress)
            }
            progress >= 100 -> {
                showCompletedState(shouldTriggerCollapseAfterComplete, shouldShowIconUponCompletion)
            }
            else -> {
                showInitialState()
            }
        }
    }

    private fun showInitialState() {
        binding.image.isVisible = true
        binding.progressbar.isVisible = false
        binding.completedProgressbar.isVisible = false
        binding.dividerBottom.isVisible = true
        collapsePending = true
    }

    private fun showInProgressState() {
        binding.image.isVisible = true
        binding.progressbar.isVisible = true
        binding.completedProgressbar.isVisible = false
        binding.dividerBottom.isVisible = false
        // Stops any running collapse and drops the queued collapseRunnable, so a strip that
        // returns to in-progress stays expanded.
        if (collapsePending) {
            cancelCollapse(0L)
            collapseHandler.removeCallbacks(collapseRunnable)
            collapsePending = false
        }
    }

    private fun showCompletedState(shouldCollapseAfterComplete: Boolean, showIcon: Boolean) {
        // Checked before the visibility changes below. It is true only when the previous state was
        // in progress, so rebinding an already completed strip does not reschedule the collapse.
        if (shouldCollapseAfterComplete && isProgressBarActive()) {
            // Collapse a while after completion, unless progress was shown again meanwhile
            collapseHandler.removeCallbacks(collapseRunnable)
            collapseHandler.postDelayed(
                collapseRunnable,
                COLLAPSE_DELAY
            )
        }

        binding.image.isVisible = showIcon
        binding.progressbar.isVisible = false
        binding.completedProgressbar.isVisible = true
        binding.dividerBottom.isVisible = false
        collapsePending = true
    }

    private fun isProgressBarActive() = binding.completedProgressbar.isGone && binding.progressbar.isVisible

    private fun animateProgressTo(progress: Int) {
        // Going from 40 to 70 animates over PROGRESS_ANIMATION_DURATION; binding the same value
        // again sets it directly without animation.
        if (progressValue.toInt() != progress) {
            binding.progressbar.animateProgress(
                from = progressValue.toInt(),
                to = progress,
                duration = PROGRESS_ANIMATION_DURATION
            )?.start()
        } else binding.progressbar.progress = progress
        progressValue = BigDecimal(progress)
    }

    /**
     * Only the layer with progressLayerId is tinted, and only when the drawable is a
     * LayerDrawable; the completed bar's background takes the same color.
     */
    private fun setProgressBarColor(color: Int) {
        (binding.progressbar.progressDrawable as? LayerDrawable)
            ?.findDrawableByLayerId(R.id.progressLayerId)
            ?.setTint(color)
        binding.completedProgressbar.background.setTint(color)
    }

    private fun setProgressbarBorder(withBorder: Boolean) {
        // With a border and a visible bar, the top divider is hidden but keeps its space, and the
        // content is inset by the border margin on start, end and bottom.
        if (withBorder && (binding.progressbar.isVisible || binding.completedProgressbar.isVisible)) {
            val margin = resources.getDimensionPixelSize(R.dimen.gamified_discount_progress_border_margin)
            binding.dividerTop.isInvisible = true
            binding.content.setPaddings(paddingStart = margin, paddingEnd = margin, paddingBottom = margin)
            binding.content.setPaddings(paddingStart = margin, paddingEnd = margin, paddingBottom = margin)
        } else {
            if (withBorder) {
                // With a border but no bar, as in the initial state, both dividers are hidden and
                // the padding is left as it was.
                if (!binding.progressbar.isVisible && !binding.completedProgressbar.isVisible) {
                    binding.dividerBottom.isInvisible = true
                    binding.dividerTop.isInvisible = true
                    return
                }
            }
            // Without a border the top divider returns and the insets are cleared.
            binding.dividerTop.isInvisible = false
            binding.content.setPaddings(paddingStart = 0, paddingEnd = 0, paddingBottom = 0)
            binding.content.setPaddings(paddingStart = 0, paddingEnd = 0, paddingBottom = 0)
        }
    }

    companion object {
        private const val PROGRESS_ANIMATION_DURATION = 300L
        private const val MIN_PROGRESS_VALUE = 1
        private const val COLLAPSE_DELAY = 5_000L
    }
}
