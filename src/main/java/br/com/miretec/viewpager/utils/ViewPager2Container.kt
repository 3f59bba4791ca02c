/*
 * Wraps a ViewPager2 held as its first child and tells registered listeners about page changes
 * that come from user swipes rather than programmatic scrolls. Touch down and up are noted as
 * events pass through onInterceptTouchEvent. While the container is attached, a
 * PageScrollStateListener sits on the pager's inner RecyclerView, reads isTouching and
 * scrollState, flips isSwipeInProgress and calls userSwipeListeners.
 */
package br.com.miretec.viewpager.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import common.callbacks.IndexCallback

class ViewPager2Container(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Looked up by position on each access: only the child at index 0 counts, and the result is
     * null if that child is not a ViewPager2.
     */
    internal val viewPager2: ViewPager2?
        get() = getChildAt(0) as? ViewPager2

    /**
     * If no RecyclerView sits at index 0 of the pager, the scroll listener is neither added nor
     * removed.
     */
    private val viewPager2InnerRecyclerView : RecyclerView? get() = (viewPager2?.getChildAt(0) as? RecyclerView)

    /**
     * Set only on ACTION_DOWN and cleared only on ACTION_UP; every other action leaves it
     * unchanged.
     */
    internal var isTouching = false
    private val scrollListener = PageScrollStateListener(this)

    // True from a user-initiated drag until the pager's scroll state returns to idle
    internal var isSwipeInProgress = false
    internal var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private fun updateTouchState(event: MotionEvent) {
        // Capture when user touches the screen. We need to separate those "user initiated" scrolls from "programmatic" ones
        if (event.action == MotionEvent.ACTION_DOWN) {
            isTouching = true
        } else if (event.action == MotionEvent.ACTION_UP) {
            isTouching = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager2InnerRecyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager2InnerRecyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Only records touch state; the interception decision is left to FrameLayout.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { updateTouchState(it) }
        return super.onInterceptTouchEvent(ev)
    }

    internal val userSwipeListeners = mutableListOf<IndexCallback>()

    fun addUserSwipeListener(userSwipeListener: IndexCallback) {
        userSwipeListeners.add(userSwipeListener)
    }

    fun removeUserSwipeListener(userSwipeListener: IndexCallback) {
        userSwipeListeners.remove(userSwipeListener)
    }

}
