package br.com.miretec.deck

import android.animation.ValueAnimator
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.deck.view.CardView
import kotlin.math.abs

/**
 * A [Card] on the action layer.
 * While sliding, its collapsed view fades out up to half of the slide,
 * and the collapsed view background fades out over the second half.
 */
abstract class ActionCard(peekHeight: Int = 200,
        @DimenRes peekHeightDimenRes: Int = 0,
        @ColorRes backgroundColorRes: Int = 0) : Card(Layer.ACTION, peekHeight, peekHeightDimenRes, backgroundColorRes) {

    /**
     * The target value of the running temporary hide offset animation
     */
    private var animatingTemporaryHideOffset: Float? = null

    /**
     * The temporary hide offset animator
     */
    private var temporaryHideOffsetAnimator: ValueAnimator? = null

    /**
     * Determines if the action card is showing
     */
    val isShowing: Boolean
        get() = animatingTemporaryHideOffset != 1.0f

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The superclass creates the view; the corner radius is reset afterwards on the card's own
        // view, then the superclass result is returned unchanged.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        val view = view
        view?.setCornerRadius(0f)
        return onCreateView
    }

    override fun onSlide(cardView: CardView, slideOffset: Float, top: Float) {
        super.onSlide(cardView, slideOffset, top)

        // Corners grow in step with the slide, from none at offset 0 to maxCornerRadius at offset
        // 1.
        cardView.setCornerRadius(slideOffset * cardView.maxCornerRadius)

        // Below half the slide only the collapsed content fades, e.g. offset 0.25 gives alpha (0.5
        // - 0.25) / 0.5 = 0.5, and the background stays opaque.
        if (slideOffset <= HALF_SLIDE_OFFSET) {
            cardView.collapsedView.visibility = View.VISIBLE
            cardView.collapsedView.alpha = (HALF_SLIDE_OFFSET - slideOffset) / HALF_SLIDE_OFFSET

            cardView.collapsedViewBackground.visibility = View.VISIBLE
            cardView.collapsedViewBackground.alpha = 1f
        }

        if (slideOffset > HALF_SLIDE_OFFSET) {
            cardView.collapsedView.visibility = View.GONE
            cardView.collapsedView.alpha = 0f

            cardView.collapsedViewBackground.visibility = View.VISIBLE
            // Above half, the background fades instead, e.g. offset 0.75 gives 1 - 0.25 / 0.5 =
            // 0.5, reaching 0 at offset 1.
            cardView.collapsedViewBackground.alpha = 1 - (slideOffset - HALF_SLIDE_OFFSET) / HALF_SLIDE_OFFSET
        }
    }

    override fun onCollapse(cardView: CardView, wasAlreadyCollapsed: Boolean) {
        super.onCollapse(cardView, wasAlreadyCollapsed)
        // Collapse and expand set both views outright, so an end state never keeps the partial
        // alpha of the last slide frame.
        cardView.collapsedView.visibility = View.VISIBLE
        cardView.collapsedView.alpha = 1f
        cardView.collapsedViewBackground.visibility = View.VISIBLE
        cardView.collapsedViewBackground.alpha = 1f
    }

    override fun onExpand(cardView: CardView, changeState: CardView.ChangeState, wasAlreadyExpanded: Boolean) {
        super.onExpand(cardView, changeState, wasAlreadyExpanded)
        cardView.collapsedView.visibility = View.GONE
        cardView.collapsedView.alpha = 0f
        cardView.collapsedViewBackground.visibility = View.GONE
        cardView.collapsedViewBackground.alpha = 0f
    }

    /**
     * Sets the temporary hide property.
     * This means upon setting to true, an animation to hide the view is played.
     * And upon setting to false, an animation to show the view is played.
     *
     * @param temporaryHide The new temporary hide value
     */
    fun setTemporaryHide(temporaryHide: Boolean) {
        val targetValue = if (temporaryHide) 1f else 0f

        // A call repeating the target of the running animation is ignored, so the animation does
        // not restart and its duration is not recomputed.
        if (temporaryHideOffsetAnimator?.isRunning == true &&
                animatingTemporaryHideOffset == targetValue) {
            return
        }

        temporaryHideOffsetAnimator?.cancel()

        val cardView = view
        // With no view the offset cannot be read; the fallback assignment below is then also a
        // no-op.
        val oldTemporaryHideOffset = cardView?.temporaryHideOffset

        if (oldTemporaryHideOffset != null) {
            // Recorded before the animator starts so isShowing reflects the target at once, e.g.
            // becoming false as soon as a hide begins.
            animatingTemporaryHideOffset = targetValue
            val animator = ValueAnimator.ofFloat(oldTemporaryHideOffset, targetValue)
            // Duration scales with the remaining distance: a full 0 to 1 run takes 256 ms, and
            // reversing from 0.25 back to 0 takes 64 ms.
            animator.duration = (256 * abs(oldTemporaryHideOffset - targetValue)).toLong()
            animator.addUpdateListener { animation ->
                view?.temporaryHideOffset = animation.animatedValue as Float
            }
            animator.start()
            temporaryHideOffsetAnimator = animator
        } else {
            view?.temporaryHideOffset = targetValue
        }
    }

    interface ActionCardAwareFragment {
        @CallSuper
        fun onActionCardVisibilityChanged(actionCard: ActionCard, isShowing: Boolean) {

        }
    }

    companion object {
        /**
         * The slide offset above which the collapsed view is hidden
         */
        private const val HALF_SLIDE_OFFSET = 0.5f
    }
}
