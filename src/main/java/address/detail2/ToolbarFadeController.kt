/*
 * Swaps the screen's large title for a compact toolbar look as the content scrolls. A scroll
 * listener set in init compares the bottom of the on-screen title with the toolbar's bottom. When
 * the title crosses upward, 300 ms animations tint the toolbar, slide in the toolbar titles, fade
 * in the shadow and fade out the screen titles. When it crosses back, the reverse runs in 120 ms.
 * isScrolled makes each direction fire once per crossing, and scrolledAnimators holds the 300 ms
 * animators so that the reverse can cancel them.
 */
package address.detail2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import java.util.concurrent.atomic.AtomicBoolean
import sharedresources.Colors

class ToolbarFadeController(
    nestedScrollView: NestedScrollView,
    private val toolbar: View,
    private val toolbarTitle: TextView,
    private val toolbarSubtitle: TextView,
    private val toolbarShadow: View,
    private val screenTitle: View,
    private val screenSubtitle: View,
) {

    private val context: Context = toolbar.context
    private val normalColor: Int = ContextCompat.getColor(context, Colors.toolbarNormal)
    private val scrolledColor: Int = ContextCompat.getColor(context, Colors.toolbarScrolled)
    /**
     * Flipped with getAndSet in handleScroll, so the test and the state change happen in one step.
     * Repeated scroll events on the same side of the threshold start no new animations.
     */
    private val isScrolled = AtomicBoolean(false)
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Collects every 300 ms scrolled-state animator. It is emptied only when the normal state is
     * restored.
     */
    private val scrolledAnimators = mutableListOf<Animator>()

    /**
     * The toolbar titles and shadow start transparent, matching the unscrolled state that
     * isScrolled starts in.
     */
    init {
        toolbarTitle.alpha = 0f
        toolbarSubtitle.alpha = 0f
        toolbarShadow.alpha = 0f

        nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                handleScroll(v)
            }
        )
    }

    private fun handleScroll(v: View) {
        val screenTitleRect = Rect()
        screenTitle.getGlobalVisibleRect(screenTitleRect)
        val screenTitlePosition = screenTitleRect.bottom

        val screenSubtitleRect = Rect()
        screenSubtitle.getGlobalVisibleRect(screenSubtitleRect)
        val screenSubtitlePosition = screenSubtitleRect.bottom

        // Use the subtitle's position when the title has no visible bottom
        val positionToUse = if (screenTitlePosition <= 0) screenSubtitlePosition else screenTitlePosition

        // For example, with a toolbar bottom of 150, a title bottom of 140 counts as past, so the
        // scrolled branch runs once. A later title bottom of 160 then runs the normal branch once.
        when {
            positionToUse.isScreenTitlePastToolbar(toolbar.bottom) && !isScrolled.getAndSet(true) -> {
                animateToolbarColorToScrolled()
                showToolbarTitles()
                fadeInShadow()
                fadeOutScreenTitles()
            }
            positionToUse.isScreenTitlePastToolbar(toolbar.bottom).not() && isScrolled.getAndSet(false) -> {
                // The 300 ms scrolled animations may still run; left running they would end after
                // these 120 ms ones and leave the scrolled look.
                scrolledAnimators.onEach { it.cancel() }.clear()
                animateToolbarColorToNormal()
                hideToolbarTitles()
                fadeOutShadow()
                fadeInScreenTitles()
            }
        }
    }

    /**
     * Stored so that a quick scroll back can cancel it before it leaves the screen titles hidden.
     */
    private fun fadeOutScreenTitles() {
        val animations = listOf(screenTitle, screenSubtitle).map {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)
        }

        scrolledAnimators += AnimatorSet().apply {
            interpolator = this@ToolbarFadeController.interpolator
            duration = 300
            playTogether(animations)
            start()
        }
    }

    private fun fadeInScreenTitles() {
        val animations = listOf(screenTitle, screenSubtitle).map {
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f)
        }

        AnimatorSet().apply {
            interpolator = this@ToolbarFadeController.interpolator
            duration = 120
            playTogether(animations)
            start()
        }
    }

    /**
     * The 120 ms normal-state animators are not stored anywhere, unlike the scrolled ones.
     */
    private fun animateToolbarColorToNormal() {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), scrolledColor, normalColor)
        animator.interpolator = interpolator
        animator.duration = 120
        animator.addUpdateListener(::applyToolbarColorNormal)
        animator.start()
    }

    private fun animateToolbarColorToScrolled() {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), normalColor, scrolledColor)
        animator.interpolator = interpolator
        animator.duration = 300
        animator.addUpdateListener(::applyToolbarColorScrolled)
        animator.start()
        // Tracked so that the normal branch can stop the tint before it overwrites the restored
        // color.
        scrolledAnimators += animator
    }

    private fun fadeOutShadow() {
        val alphaAnimation = ObjectAnimator.ofFloat(toolbarShadow, View.ALPHA, 1f, 0f)
        alphaAnimation.interpolator = interpolator
        alphaAnimation.duration = 120
        alphaAnimation.start()
    }

    private fun fadeInShadow() {
        val alphaAnimation = ObjectAnimator.ofFloat(toolbarShadow, View.ALPHA, 0f, 1f)
        alphaAnimation.interpolator = interpolator
        alphaAnimation.duration = 300
        alphaAnimation.start()
        scrolledAnimators += alphaAnimation
    }

    private fun hideToolbarTitles() {
        val animations = listOf(toolbarTitle, toolbarSubtitle)
            .map {
                // The titles slide up by a third of their height while fading, so a 60 px tall
                // title ends at -20 px.
                val translationY = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, -(it.height / 3.toFloat()))
                val alpha = ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)

                listOf(translationY, alpha)
            }.flatten()

        AnimatorSet().apply {
            interpolator = this@ToolbarFadeController.interpolator
            duration = 120
            playTogether(animations)
            start()
        }
    }

    private fun showToolbarTitles() {

        val animations = listOf(toolbarTitle, toolbarSubtitle)
            .map {
                // Entering titles slide down from a third of their height above into their resting
                // place.
                val translationY = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -(it.height / 3.toFloat()), 0f)
                val alpha = ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f)

                listOf(translationY, alpha)
            }.flatten()

        scrolledAnimators += AnimatorSet().apply {
            interpolator = this@ToolbarFadeController.interpolator
            duration = 300
            playTogether(animations)
            start()
        }
    }

    private fun applyToolbarColorNormal(it: ValueAnimator) {
        val color = it.animatedValue as Int
        toolbar.setBackgroundColor(color)
    }

    private fun applyToolbarColorScrolled(it: ValueAnimator) {
        val color = it.animatedValue as Int
        toolbar.setBackgroundColor(color)
    }

    /**
     * The comparison is inclusive: a title bottom equal to the toolbar's bottom already counts as
     * past it.
     */
    private fun Int.isScreenTitlePastToolbar(toolbarPosition: Int): Boolean {
        return this <= toolbarPosition
    }

    companion object
}
