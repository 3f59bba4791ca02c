/*
 * Draws order progress as a horizontal chain of two, three or four progress bars inside one
 * inflated layout. The three flags decide how many steps are shown, and each flag setter rebuilds
 * the chain and the step visibility. The state set through setState decides which bar is filled,
 * which one animates and which one later setProgress calls drive. Callers should set the flags
 * before calling setState, because setState reads them only at call time. A later flag change
 * redraws the layout but does not move the animation to another bar.
 */
package br.com.miretec.order.delivery.commons.presentation.waiting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet

import app.order.databinding.ProgressBindingBase
import orderresources.ViewIds

class OrderProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * The layout is inflated and attached to this view at once, so every bar exists before any
     * setter runs.
     */
    private val binding: ProgressBindingBase = ProgressBindingBase.inflate(LayoutInflater.from(context), this, true)

    /**
     * These flags start as a full-service delivery, but no chain is applied until one of the
     * setters calls updateStepVisibility.
     */
    private var fullService: Boolean = true
    private var isDelivery: Boolean = true
    private var traveling = false

    // All four steps are shown only for full-service delivery orders
    private fun isFullService() = fullService && isDelivery
    /**
     * Builds the chain from a copy of the container's current constraints, so the constraints of
     * views outside the chain are kept when the copy is applied back.
     */
    private fun updateConstraints() {
        val set = ConstraintSet()
        set.clone(binding.container)
        // Chain of the visible step views, weighted by how many steps are shown
        val chainWeights =
            if (isFullService()) floatArrayOf(2f, 4f, 3f, 1f) else if (traveling) floatArrayOf(2f, 5f, 3f) else floatArrayOf(2f, 8f)
        // The chain lists the views in left-to-right order and pairs each one by index with a
        // weight. For example, the full-service weights 2, 4, 3 and 1 add up to 10, giving the
        // bars 20%, 40%, 30% and 10% of the width. In the two-step case, 2 and 8 give 20% and 80%.
        val chainArray =
            if (isFullService()) intArrayOf(ViewIds.progressSecondary, ViewIds.progressThird, ViewIds.progressFourth, ViewIds.progressPrimary) else if (traveling) intArrayOf(ViewIds.progressSecondary, ViewIds.progressThird, ViewIds.progressPrimary) else intArrayOf(ViewIds.progressSecondary, ViewIds.progressPrimary)

        set.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            chainArray, chainWeights, ConstraintSet.CHAIN_SPREAD
        )

        set.applyTo(binding.container)
    }

    /**
     * The constraints are rebuilt before the visibility is set, so views left out of the new chain
     * are hidden right after it is applied.
     */
    private fun updateStepVisibility() {
        updateConstraints()
        // The cases are checked in this order, so a full-service delivery shows all four bars even
        // when traveling is also true.
        when {
            isFullService() -> {
                binding.progressFourth.visibility = View.VISIBLE
                binding.progressThird.visibility = View.VISIBLE
            }
            traveling -> {
                binding.progressFourth.visibility = View.GONE
                binding.progressThird.visibility = View.VISIBLE
            }
            else -> {
                binding.progressFourth.visibility = View.GONE
                binding.progressThird.visibility = View.GONE
            }
        }
    }

    fun setFullService(fullService: Boolean) {
        this.fullService = fullService
        updateStepVisibility()
    }

    fun setIsDelivery(isDelivery: Boolean) {
        this.isDelivery = isDelivery
        updateStepVisibility()
    }

    /**
     * Stays PENDING until setState is called, and no bar animates before that call.
     */
    private var state = OrderState.PENDING

    /**
     * Sends the value to the bar of the current state, for example the third bar while COOKING.
     * Under DO_NOTHING the value is dropped.
     */
    fun setProgress(progress: Int) {
        when (state) {
            OrderState.PENDING -> binding.progressSecondary.progress = progress
            OrderState.COOKING -> binding.progressThird.progress = progress
            OrderState.TRAVELING -> binding.progressFourth.progress = progress
            OrderState.COMPLETING -> binding.progressPrimary.progress = progress
            else -> {
            }
        }
    }

    /**
     * Each branch first clears the bars that come after the step, then fills the earlier bars to
     * 100 and turns on animation for the active bar. Because of this, moving back from TRAVELING
     * to PENDING also empties the later bars.
     */
    fun setState(state: OrderState) {
        this.state = state

        if (this.state == OrderState.PENDING) {
            resetProgressForState(OrderState.PENDING)
            binding.progressSecondary.setAnimate(true)

        }

        // Cooking fills the first bar, then animates the third bar when it is shown, and otherwise
        // the primary bar.
        if (this.state == OrderState.COOKING) {
            resetProgressForState(OrderState.COOKING)
            binding.progressSecondary.progress = 100

            // Without a visible third step, the primary bar is the one that animates while
            // cooking.
            if (isFullService() || traveling) {
                binding.progressThird.setAnimate(true)
                binding.progressPrimary.setAnimate(false)
            } else {
                binding.progressPrimary.setAnimate(true)
            }
        }

        // Traveling fills the first two bars. Only a full-service order has a fourth bar to
        // animate, so every other layout animates the primary bar.
        if (this.state == OrderState.TRAVELING) {
            resetProgressForState(OrderState.TRAVELING)

            binding.progressSecondary.progress = 100
            binding.progressThird.progress = 100

            if (isFullService()) {
                binding.progressPrimary.setAnimate(false)
                binding.progressFourth.setAnimate(true)
            } else {
                binding.progressPrimary.setAnimate(true)
            }
        }

        // Completing fills every bar before the primary one and then animates the primary bar.
        if (this.state == OrderState.COMPLETING) {
            resetProgressForState(OrderState.COMPLETING)

            binding.progressSecondary.progress = 100
            binding.progressThird.progress = 100
            binding.progressFourth.progress = 100
            binding.progressPrimary.setAnimate(true)
        }
    }

    /**
     * Resets only the bars that come after the given step. PENDING clears all three later bars,
     * while COMPLETING zeroes only the primary bar and leaves its animation for setState to turn
     * on.
     */
    private fun resetProgressForState(state: OrderState) {
        when (state) {
            OrderState.PENDING -> {
                binding.progressThird.progress = 0
                binding.progressFourth.progress = 0
                binding.progressPrimary.progress = 0

                binding.progressThird.setAnimate(false)
                binding.progressFourth.setAnimate(false)
                binding.progressPrimary.setAnimate(false)
            }
            OrderState.COOKING -> {

                binding.progressFourth.progress = 0
                binding.progressPrimary.progress = 0

                binding.progressFourth.setAnimate(false)
                // In the two-step layout, the primary bar's animation is left as it is, because
                // setState turns it on right after this call.
                if (isFullService() || traveling)
                    binding.progressPrimary.setAnimate(false)
            }
            OrderState.TRAVELING -> {
                binding.progressPrimary.progress = 0
                binding.progressPrimary.setAnimate(false)
            }
            OrderState.COMPLETING -> {
                binding.progressPrimary.progress = 0
            }
            else -> {
            }
        }
    }

    fun setTraveling(traveling: Boolean) {
        this.traveling = traveling
        updateStepVisibility()
    }

    /**
     * DO_NOTHING is stored by setState but is ignored by setProgress and resetProgressForState, so
     * the bars stay as they were.
     */
    enum class OrderState {
        PENDING,
        COOKING,
        TRAVELING,
        COMPLETING,
        DO_NOTHING
    }
}
