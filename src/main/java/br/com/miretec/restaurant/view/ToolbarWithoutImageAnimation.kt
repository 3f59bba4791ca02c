/*
 * Keeps a white toolbar with red-tinted icons and, as a RecyclerView scrolls, shows or hides a
 * toolbar title and divider depending on where the list's restaurant-name view sits relative to
 * the toolbar. On each scroll event, onScrolled asks the provider for that view and compares both
 * views' screen positions. It then starts either the show pair (title fade-and-slide in, divider
 * to opaque grey) or the hide pair. The shared isShowingToolbarTitle flag makes sure each pair
 * starts only when the visible state actually changes.
 */
package br.com.miretec.restaurant.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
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

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The fragment is used only to read the title's vertical offset dimension, and the provider is
 * asked for the name view on every scroll event.
 */
class ToolbarWithoutImageAnimation(
        val fragment: Fragment,
        toolbar: View,
        toolbarTitle: View,
        backButton: ImageView,
        searchButton: ImageView,
        favoriteButton: ImageView,
        divider: View,
        private val listRestaurantNameProvider: ListRestaurantNameProvider)
    : RecyclerView.OnScrollListener()
{
    private val views = Views(toolbar, toolbarTitle, backButton, searchButton, favoriteButton, divider)

    /**
     * Starts false, so the first scroll position that calls for a title starts the show
     * animations. getAndSet tests and flips the flag in one step, so later scroll events in the
     * same state start nothing.
     */
    private val isShowingToolbarTitle = AtomicBoolean(false)

    private val context: Context = views.toolbar.context

    init
    {
        views.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // A single empty state set matches every view state, so all three icons keep the same tint
        // whether pressed, disabled or idle.
        val tintList = ColorStateList(arrayOf(intArrayOf()),
            intArrayOf(ContextCompat.getColor(context, R.color.ifood_red)))
        ImageViewCompat.setImageTintList(views.backButton, tintList)
        ImageViewCompat.setImageTintList(views.searchButton, tintList)
        ImageViewCompat.setImageTintList(views.favoriteButton, tintList)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        // With any other layout manager, scrolling leaves the toolbar unchanged.
        if (recyclerView.layoutManager is LinearLayoutManager)
        {

            val listHeaderView = listRestaurantNameProvider.provideRestaurantNameView()
            // If the provider returns null, for example because the name view is not laid out,
            // this scroll event changes nothing.
            if (listHeaderView != null)
            {
                // Both views are measured in screen coordinates, so their positions can be
                // compared even though they sit in different parents.
                val listHeaderLocation = kotlin.IntArray(2)
                listHeaderView.getLocationOnScreen(listHeaderLocation)
                val toolbarLocation = kotlin.IntArray(2)
                views.toolbar.getLocationOnScreen(toolbarLocation)

                val listHeaderBottom = listHeaderLocation[1] + listHeaderView.height
                val toolbarBottom = toolbarLocation[1] + views.toolbar.height

                // The name view counts as still below the toolbar only while its left edge is on
                // screen, its top is below the screen top, and its bottom is lower than the
                // toolbar's bottom. Anything else falls to the else branch, which always shows the
                // title.
                if (listHeaderLocation[0] >= 0
                    && listHeaderLocation[1] > 0
                    && listHeaderBottom > 0
                    && listHeaderBottom > toolbarBottom)
                {
                    val listHeaderChildHeight = listHeaderView.height

                    listHeaderView.getLocationOnScreen(kotlin.IntArray(2))
                    // The title switches once four fifths of the name view are behind the toolbar
                    val newListHeaderBottom = listHeaderBottom - listHeaderChildHeight / 5

                    // Example: with the name view at top 10 and height 100, its bottom is 110 and
                    // newListHeaderBottom is 110 - 20 = 90. Against a toolbar bottom of 100, 90 <=
                    // 100, so the title shows. At top 40 the value is 120, so it hides.
                    if (newListHeaderBottom <= toolbarBottom && !isShowingToolbarTitle.getAndSet(true))
                    {
                        animateToolbarTitleToShowing()
                        animateDividerToVisible()
                    }
                    if (newListHeaderBottom > toolbarBottom && isShowingToolbarTitle.getAndSet(false))
                    {
                        animateToolbarTitleToHiding()
                        animateDividerToInvisible()
                    }
                }
                else
                {
                    // The name view has scrolled off the top or fully under the toolbar, so the
                    // title must be showing.
                    if (!isShowingToolbarTitle.getAndSet(true))
                    {
                        animateToolbarTitleToShowing()
                        animateDividerToVisible()
                    }
                }
            }
        }
    }

    /**
     * The divider colour is blended from the transparent grey to solid grey over the enter
     * duration, written to the background on every frame.
     */
    private fun animateDividerToVisible()
    {
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey_transparent),
            ContextCompat.getColor(context, R.color.light_grey))

        colorAnimator.addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
        colorAnimator.duration = ENTER_ANIMATION_DURATION
        colorAnimator.interpolator = ENTER_ANIMATION_INTERPOLATOR
        colorAnimator.start()
    }

    private fun animateDividerToInvisible()
    {
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey),
            ContextCompat.getColor(context, R.color.light_grey_transparent))

        colorAnimator.addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
        colorAnimator.duration = LEAVE_ANIMATION_DURATION
        colorAnimator.interpolator = LEAVE_ANIMATION_INTERPOLATOR
        colorAnimator.start()
    }

    /**
     * The title fades from 0 to 1 alpha while sliding up from the dimension offset to its resting
     * position, both driven by one set.
     */
    private fun animateToolbarTitleToShowing()
    {
        val set = AnimatorSet()
        set.duration = ENTER_ANIMATION_DURATION
        set.interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR

        set.playTogether(ObjectAnimator.ofFloat(views.toolbarTitle, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(views.toolbarTitle, View.TRANSLATION_Y,
                fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y), 0f))

        set.start()
    }

    /**
     * This is the mirror of the show animation: the title fades out while sliding back down to the
     * dimension offset, using the shorter leave timing.
     */
    private fun animateToolbarTitleToHiding()
    {
        val set = AnimatorSet()
        set.duration = LEAVE_ANIMATION_DURATION
        set.interpolator = LEAVE_ANIMATION_INTERPOLATOR

        set.playTogether(ObjectAnimator.ofFloat(views.toolbarTitle, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(views.toolbarTitle, View.TRANSLATION_Y, 0f,
                fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y)))

        set.start()
    }

    companion object
    {
        // Durations are in milliseconds; showing runs 30 ms longer than hiding.
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val LEAVE_ANIMATION_DURATION = 195L

        private val ENTER_ANIMATION_INTERPOLATOR = FastOutLinearInInterpolator()
        private val TITLE_ENTER_ANIMATION_INTERPOLATOR = LinearOutSlowInInterpolator()
        private val LEAVE_ANIMATION_INTERPOLATOR = FastOutLinearInInterpolator()
    }

    private data class Views(
        val toolbar: View,
        val toolbarTitle: View,
        val backButton: ImageView,
        val searchButton: ImageView,
        val favoriteButton: ImageView,
        val divider: View
    )

    /**
     * The implementer supplies the list view that holds the restaurant name, or null when none is
     * available.
     */
    interface ListRestaurantNameProvider
    {
        fun provideRestaurantNameView(): View?
    }
}
