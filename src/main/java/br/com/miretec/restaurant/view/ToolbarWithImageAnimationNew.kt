/*
 * Drives a collapsing-toolbar effect from a RecyclerView's scroll events. While the list's first
 * item shows a header image, the toolbar is transparent with white icons; once the image scrolls
 * under it, the toolbar fades to opaque white with red icons, title and divider. A second check on
 * a search view swaps the favorite button for the search button and reveals the tabs. onScrolled
 * measures on-screen rectangles and calls the show and hide methods, which compare against stored
 * state so animations start only on a real change and otherwise just reapply final values. All
 * durations drop to zero when the scroll event carries no movement.
 */
package br.com.miretec.restaurant.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.animation.FastOutLinearInInterpolator
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v4.widget.ImageViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import br.com.miretec.R
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.listOfNotNull

/**
 * Attach as a scroll listener of the list; views, providers and isImageDark are fixed for its
 * lifetime. isImageDark gates the status bar and icon tint changes in showToolbar and hideToolbar,
 * so with false the icons keep the red tint set in init.
 */
class ToolbarWithImageAnimationNew(private val fragment: Fragment,
                                   private val deck: DeckUseCases,
                                   private val views: Views,
                                   private val listImageProvider: ListImageProvider,
                                   private val isImageDark: Boolean,
                                   val listener: Listener? = null,
                                   val shouldShowTabs: Boolean
) : RecyclerView.OnScrollListener() {

    companion object {
        /**
         * Milliseconds; enter transitions run slightly longer than leave ones.
         */
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val LEAVE_ANIMATION_DURATION = 195L

        /**
         * Companion values, so every instance shares these interpolator objects.
         */
        private val ENTER_ANIMATION_INTERPOLATOR = LinearOutSlowInInterpolator()
        private val TITLE_ENTER_ANIMATION_INTERPOLATOR = LinearOutSlowInInterpolator()
        private val LEAVE_ANIMATION_INTERPOLATOR = FastOutLinearInInterpolator()
    }

    /**
     * Tri-state: null until the first showSearch or hideSearch, then true or false. The null state
     * makes that first transition run with zero duration, so the initial layout snaps instead of
     * animating.
     */
    private var isShowingSearch: Boolean? = null
    /**
     * getAndSet in showToolbar and hideToolbar both reads the previous value and records the new
     * one, so a repeated call sees its own earlier write and does not animate again.
     */
    private val isShowingToolbar: AtomicBoolean
    private val context = views.toolbar.context
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val lightGreyColor = ContextCompat.getColor(context, R.color.light_grey)
    private val ifoodRedColor = ContextCompat.getColor(context, R.color.ifood_red)
    private val whiteTransparentColor = ContextCompat.getColor(context, R.color.white_transparent)
    private val lightGreyTransparentColor = ContextCompat.getColor(context, R.color.light_grey_transparent)

    init {
        val rootView = views.toolbar.rootView
        val visible = rootView.isVisible()

        // Seeded from the root view's visibility rather than from the colors applied below, which
        // always start opaque. If it starts false, the first showToolbar runs the
        // transparent-to-white animations even though the toolbar already looks white.
        isShowingToolbar = AtomicBoolean(visible)

        views.toolbar.setBackgroundColor(whiteColor)
        // A single state set with no flags matches every view state, so the icons are tinted red
        // whether pressed, focused or idle.
        val list = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, R.color.ifood_red)))
        views.backButton?.let { ImageViewCompat.setImageTintList(it, list) }
        views.searchButton?.let { ImageViewCompat.setImageTintList(it, list) }
        views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, list) }
        views.divider.setBackgroundColor(lightGreyColor)
        views.toolbarTitle.alpha = 1F
        views.toolbarSubtitle?.let { it.alpha = 1F }
        views.searchButton?.let { it.alpha = 1F }
        views.tabs.alpha = 1F
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // RecyclerView also reports onScrolled with zero deltas after a layout pass, so zero
        // change means the transitions get zero duration and apply at once.
        val shouldAnimate = dx != 0 || dy != 0

        // Other layout managers are ignored, leaving toolbar and search state untouched.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Any first position past the header means the image is off screen, so the full
            // toolbar and search button are forced on.
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                showToolbar(shouldAnimate)
                showSearch(shouldShowTabs)
            } else {
                // A null image view skips the toolbar decision for this event and keeps the
                // previous state.
                listImageProvider.provideImageView()?.let { view ->

                    val imageBounds = Rect()
                    view.getGlobalVisibleRect(imageBounds)
                    val toolbarBounds = Rect()
                    views.toolbar.getGlobalVisibleRect(toolbarBounds)
                    // Threshold one card corner radius above the toolbar's bottom edge. Example:
                    // toolbar bottom 200 px and radius 16 px give 184, so an image whose bottom is
                    // at 184 or higher counts as passed.
                    val divider = toolbarBounds.bottom - fragment.resources.getDimensionPixelSize(R.dimen.card_corner_radius)

                    // True when the image's visible rectangle spans its full height although the
                    // list has a scroll offset; this case also shows the toolbar.
                    val isInitialPositionReverse = (layoutManager.findFirstVisibleItemPosition() == 0)
                            && ((imageBounds.bottom - imageBounds.top) == view.height)
                            && (recyclerView.computeVerticalScrollOffset() > 0)

                    val isInitialPosition = layoutManager.findFirstVisibleItemPosition() == 0
                            && recyclerView.computeVerticalScrollOffset() == 0
                    // With a non-positive threshold, only an image bottom above the screen top
                    // (negative) counts as passed.
                    val isPassedToHideDividerImage = ((divider > 0) && (imageBounds.bottom <= divider)) || (imageBounds.bottom < 0)
                    // Example: at offset 0 the toolbar is hidden whatever the rectangles say; with
                    // image bottom 300 against threshold 184 and the image partly clipped it is
                    // hidden too; with bottom 150 it is shown.
                    if (isInitialPosition || (!isPassedToHideDividerImage && !isInitialPositionReverse)) {
                        hideToolbar(shouldAnimate)
                    } else {
                        showToolbar(shouldAnimate)
                    }

                }

                // Independent of the image check, so toolbar and search state can both change in
                // the same scroll event.
                listImageProvider.provideSearchView()?.let { view ->
                    val searchViewBounds = Rect()
                    view.getGlobalVisibleRect(searchViewBounds)
                    val toolbarBounds = Rect()
                    views.toolbar.getGlobalVisibleRect(toolbarBounds)
                    // Example: search bottom 230 px minus padding 24 gives 206; against a toolbar
                    // bottom of 200 the search stays hidden, and 10 px more scroll gives 196 ≤
                    // 200, which shows it.
                    val divider = searchViewBounds.bottom - fragment.resources.getDimensionPixelSize(R.dimen.search_padding_bottom)

                    if (divider <= toolbarBounds.bottom) {
                        showSearch(shouldShowTabs)
                    } else {
                        hideSearch()
                    }
                }
            }
        }
    }

    private fun showSearch(shouldShowTabs: Boolean) {
        // Holds only when isShowingSearch is true: already showing, so nothing animates and only
        // the tabs are re-asserted visible.
        if (isShowingSearch != null && isShowingSearch != false) {
            if (shouldShowTabs) {
                views.tabs.alpha = 1F
                views.tabs.show()
            }
        } else {
            // Made visible before animating so its alpha and translation changes can be seen.
            views.searchButton?.show()

            AnimatorSet().apply {
                // Zero duration on the very first call (state null), the enter duration
                // afterwards; the scroll's shouldAnimate plays no part here.
                duration = getEnterAnimationDuration(isShowingSearch != null)
                interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
                // Both playTogether groups start with the set, so the favorite button slides up
                // half a toolbar height and fades out while the search button rises from half a
                // toolbar height below and fades in. The set's duration applies to all four
                // animators.
                playTogether(
                        ObjectAnimator.ofFloat(views.favoriteButton, View.ALPHA, 1F, 0F),
                        ObjectAnimator.ofFloat(views.favoriteButton, View.TRANSLATION_Y,
                                0F,
                                -fragment.resources.getDimension(R.dimen.restaurant_toolbar_height) / 2)
                )
                playTogether(
                        ObjectAnimator.ofFloat(views.searchButton, View.ALPHA, 0F, 1F),
                        ObjectAnimator.ofFloat(views.searchButton, View.TRANSLATION_Y,
                                fragment.resources.getDimension(R.dimen.restaurant_toolbar_height) / 2,
                                0F)
                )
                // Final visibility is applied at the end so the favorite button stays visible
                // while it fades.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)

                        views.favoriteButton?.hide()
                        views.searchButton?.show()
                    }
                })
                start()
            }

            if (shouldShowTabs) {
                // Same first-call rule as the search animation: zero duration while the state is
                // still null.
                animateTabsToVisible(isShowingSearch != null)
            }

            // Set after starting, so the null checks above saw the previous state.
            isShowingSearch = true
        }
    }

    private fun hideSearch() {
        // Holds only when isShowingSearch is false: already hidden, so the tabs are just made
        // transparent and hidden. A null state takes the animated branch.
        if (isShowingSearch != null && isShowingSearch != true) {
            views.tabs.alpha = 0.0F
            views.tabs.hide()
        } else {
            // Shown first so its fade-in from 0 is visible.
            views.favoriteButton?.show()
            AnimatorSet().apply {
                // Uses the enter duration as well, zero on the first call.
                duration = getEnterAnimationDuration(isShowingSearch != null)
                interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
                // Mirror of showSearch: the favorite button comes down from half a toolbar height
                // above and fades in while the search button drops and fades out.
                playTogether(
                        ObjectAnimator.ofFloat(views.favoriteButton, View.ALPHA, 0F, 1F),
                        ObjectAnimator.ofFloat(views.favoriteButton, View.TRANSLATION_Y,
                                -fragment.resources.getDimension(R.dimen.restaurant_toolbar_height) / 2,
                                0F)
                )
                playTogether(
                        ObjectAnimator.ofFloat(views.searchButton, View.ALPHA, 1F, 0F),
                        ObjectAnimator.ofFloat(views.searchButton, View.TRANSLATION_Y,
                                0F,
                                fragment.resources.getDimension(R.dimen.restaurant_toolbar_height) / 2)
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)

                        // Tabs are hidden here, since animateTabsToInvisible only fades and moves
                        // them; they stay in the view until the swap ends.
                        views.searchButton?.setInvisible()
                        views.favoriteButton?.show()
                        views.tabs.hide()
                    }
                })
                start()
            }
            // Reads the state before the next line overwrites it.
            animateTabsToInvisible(this.isShowingSearch != null)
            isShowingSearch = false
        }
    }

    private fun showToolbar(shouldAnimate: Boolean) {
        // Animates only when the previous state was hidden; repeated calls on later scroll events
        // take the else branch.
        if (!isShowingToolbar.getAndSet(true)) {
            animateToolbarItemsToShowing(shouldAnimate)
            animateBackgroundToWhite(shouldAnimate)
            animateDividerToVisible(shouldAnimate)
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, true)
                animateIconsToRed(shouldAnimate)
            }
        } else {
            // Already showing: writes the final opaque values directly on each call instead of
            // animating.
            views.toolbarTitle.alpha = 1F
            views.toolbarSubtitle?.let { view ->
                view.alpha = 1F
            }
            views.toolbarSubtitle?.let { view ->
                view.alpha = 1F
            }
            views.toolbar.setBackgroundColor(whiteColor)
            views.divider.setBackgroundColor(lightGreyColor)
            // Only with a dark image are the status bar flag and icon tint switched, matching what
            // hideToolbar sets in the same case.
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, true)
                val list = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ifoodRedColor))
                views.backButton?.let { ImageViewCompat.setImageTintList(it, list) }
                views.searchButton?.let { ImageViewCompat.setImageTintList(it, list) }
                views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, list) }
            }
        }
    }

    private fun hideToolbar(shouldAnimate: Boolean) {
        // Mirror of showToolbar: animates only on a true-to-false change, and with isImageDark
        // passes false to the deck and fades the icons from red to white.
        if (isShowingToolbar.getAndSet(false)) {
            animateBackgroundToTransparent(shouldAnimate)
            animateDividerToInvisible(shouldAnimate)
            animateToolbarTitleToHiding(shouldAnimate)
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, false)
                animateIconsToWhite(shouldAnimate)
            }
        } else {
            // Already hidden: reapplies zero alpha and the transparent colors on each scroll
            // event.
            views.toolbarTitle.alpha = 0F
            views.toolbarSubtitle?.let { view ->
                view.alpha = 0F
            }
            views.toolbarSubtitle?.let { view ->
                view.alpha = 0F
            }
            views.toolbar.setBackgroundColor(whiteTransparentColor)
            views.divider.setBackgroundColor(lightGreyTransparentColor)
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, false)
                val list = ColorStateList(arrayOf(IntArray(0)), intArrayOf(whiteColor))
                views.backButton?.let { ImageViewCompat.setImageTintList(it, list) }
                views.searchButton?.let { ImageViewCompat.setImageTintList(it, list) }
                views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, list) }
            }
        }
    }

    private fun animateBackgroundToWhite(shouldAnimate: Boolean) {
        // ArgbEvaluator interpolates the four ARGB channels separately between the two color ints,
        // and each frame's value is written as the toolbar background.
        ValueAnimator.ofObject(ArgbEvaluator(), whiteTransparentColor, whiteColor).apply {
            addUpdateListener {
                views.toolbar.setBackgroundColor(it.animatedValue as Int)
            }
            // With shouldAnimate false the duration is 0, so the end color is applied as soon as
            // the animator starts.
            duration = getEnterAnimationDuration(shouldAnimate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateBackgroundToTransparent(shouldAnimate: Boolean) {
        ValueAnimator.ofObject(ArgbEvaluator(), whiteColor, whiteTransparentColor).apply {
            addUpdateListener {
                views.toolbar.setBackgroundColor(it.animatedValue as Int)
            }
            // Leave timing and interpolator, as in every hiding transition.
            duration = getLeaveAnimationDuration(shouldAnimate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateIconsToRed(shouldAnimate: Boolean) {
        ValueAnimator.ofObject(ArgbEvaluator(), whiteColor, ifoodRedColor).apply {
            addUpdateListener {
                // A new tint list is built each frame from the interpolated color; the empty state
                // set applies it in every view state.
                val list = ColorStateList(arrayOf(IntArray(0)), intArrayOf(it.animatedValue as Int))
                views.backButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
                views.searchButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
                views.favoriteButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
            }
            duration = getEnterAnimationDuration(shouldAnimate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateIconsToWhite(shouldAnimate: Boolean) {
        // Reverse of animateIconsToRed; only reached when isImageDark is true.
        ValueAnimator.ofObject(ArgbEvaluator(), ifoodRedColor, whiteColor).apply {
            addUpdateListener {
                val list = ColorStateList(arrayOf(IntArray(0)), intArrayOf(it.animatedValue as Int))
                views.backButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
                views.searchButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
                views.favoriteButton?.let { view -> ImageViewCompat.setImageTintList(view, list) }
            }
            duration = getLeaveAnimationDuration(shouldAnimate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateDividerToVisible(shouldAnimate: Boolean) {
        // Starts together with the background animation and uses the same duration, so divider and
        // background fade in step.
        ValueAnimator.ofObject(ArgbEvaluator(), lightGreyTransparentColor, lightGreyColor).apply {
            addUpdateListener {
                views.divider.setBackgroundColor(it.animatedValue as Int)
            }
            duration = getEnterAnimationDuration(shouldAnimate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateDividerToInvisible(shouldAnimate: Boolean) {
        ValueAnimator.ofObject(ArgbEvaluator(), lightGreyColor, lightGreyTransparentColor).apply {
            addUpdateListener {
                views.divider.setBackgroundColor(it.animatedValue as Int)
            }
            duration = getLeaveAnimationDuration(shouldAnimate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateTabsToVisible(shouldAnimate: Boolean) {
        AnimatorSet().apply {
            duration = getEnterAnimationDuration(shouldAnimate)
            interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
            // views.tabs is non-null, so this loop runs once: it shows the tabs and notifies the
            // listener at the start, before the fade-in and rise from the tabs translation offset.
            listOfNotNull(views.tabs).forEach {
                it.show()
                listener?.onTabsVisible()
                playTogether(
                        ObjectAnimator.ofFloat(it, View.ALPHA, 0F, 1F),
                        ObjectAnimator.ofFloat(it, View.TRANSLATION_Y,
                                fragment.resources.getDimension(R.dimen.restaurant_tabs_translation_y), 0F)
                )
            }
            start()
        }
    }

    private fun animateTabsToInvisible(shouldAnimate: Boolean) {
        AnimatorSet().apply {
            duration = getLeaveAnimationDuration(shouldAnimate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            listOfNotNull(views.tabs).forEach {
                // The listener fires when the fade starts, not when it ends; the tabs view itself
                // is hidden later by hideSearch's end callback.
                listener?.onTabsInvisible()
                playTogether(
                        ObjectAnimator.ofFloat(it, View.ALPHA, 1F, 0F),
                        ObjectAnimator.ofFloat(it, View.TRANSLATION_Y,
                                0F,
                                fragment.resources.getDimension(R.dimen.restaurant_tabs_translation_y))
                )
            }
            start()
        }
    }

    private fun animateToolbarItemsToShowing(shouldAnimate: Boolean) {
        AnimatorSet().apply {
            duration = getEnterAnimationDuration(shouldAnimate)
            interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
            // listOfNotNull drops a missing subtitle, so the title always animates and the
            // subtitle only when present; both rise from the title translation offset together.
            listOfNotNull(views.toolbarTitle, views.toolbarSubtitle).forEach {
                playTogether(
                        ObjectAnimator.ofFloat(it, View.ALPHA, 0F, 1F),
                        ObjectAnimator.ofFloat(it, View.TRANSLATION_Y,
                                fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y), 0F)
                )
            }
            start()
        }
    }

    private fun animateToolbarTitleToHiding(shouldAnimate: Boolean) {
        AnimatorSet().apply {
            duration = getLeaveAnimationDuration(shouldAnimate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            // Reverse of animateToolbarItemsToShowing; the views keep their visibility and end at
            // zero alpha.
            listOfNotNull(views.toolbarTitle, views.toolbarSubtitle).forEach {
                playTogether(
                        ObjectAnimator.ofFloat(it, View.ALPHA, 1F, 0F),
                        ObjectAnimator.ofFloat(it, View.TRANSLATION_Y,
                                0F,
                                fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y))
                )
            }
            start()
        }
    }

    /**
     * The single switch between animated and instant changes for every transition that receives
     * shouldAnimate.
     */
    private fun getEnterAnimationDuration(shouldAnimate: Boolean) = if (shouldAnimate) ENTER_ANIMATION_DURATION else 0L
    private fun getLeaveAnimationDuration(shouldAnimate: Boolean) = if (shouldAnimate) LEAVE_ANIMATION_DURATION else 0L

    /**
     * Views the animations touch; nullable ones are skipped wherever they are used.
     */
    data class Views(
            val toolbar: android.view.View,
            val toolbarTitle: android.view.View,
            val toolbarSubtitle: android.view.View?,
            val backButton: ImageView?,
            val searchButton: ImageView?,
            val favoriteButton: ImageView?,
            val divider: android.view.View,
            val tabs: android.view.View
    )

    /**
     * Supplies the header image and search view measured on each scroll; either may return null to
     * skip its check.
     */
    interface ListImageProvider {
        fun provideImageView(): android.view.View?
        fun provideSearchView(): android.view.View?
    }

    /**
     * Called at the start of the tabs fade-in and fade-out, not when they finish.
     */
    interface Listener {
        fun onTabsInvisible()
        fun onTabsVisible()
    }
}
