package br.com.miretec.viewpager.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

/**
 * A RecyclerView that properly nests scrolling when inside a [ViewPager2].
 *
 * It checks which direction the child can scroll and tells the parent
 * whether it may intercept the touch events.
 */
class NestedScrollableRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Maps a finger delta to a scroll check. A delta of -1f asks about scrolling forward
     * (direction 1), +1f about scrolling back (direction -1); a zero delta gives direction 0.
     */
    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // The scroll direction is opposite to the finger movement
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> canScrollHorizontally(direction)
            ViewPager2.ORIENTATION_VERTICAL -> canScrollVertically(direction)
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(event: MotionEvent) {

        // Outside a ViewPager2 there is nothing to negotiate with, so touch handling falls back to
        // plain RecyclerView behaviour.
        val parentViewPager = getParentViewPager() ?: return

        val orientation = parentViewPager.orientation

        // Check if we can scroll in either direction
        if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)) {
            return
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Store where the touch started
                lastTouchX = event.x
                // Only ACTION_DOWN records the start point, so every later move delta is measured
                // from the initial touch, not the previous event.
                lastTouchY = event.y

                // Tell parent to back off while we decide what to do
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Calculate how much the finger moved
                val dx = event.x - lastTouchX
                val dy = event.y - lastTouchY

                // Give a slight bias to the ViewPager orientation
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Halving the pager-axis distance biases toward the child. With a horizontal
                // pager, dx=40 and dy=30 become 20 and 30, so the gesture counts as vertical.
                val scaledDx = Math.abs(dx) * (if (isVpHorizontal) .5f else 1f)
                val scaledDy = Math.abs(dy) * (if (isVpHorizontal) 1f else .5f)

                // Wait until the movement is bigger than touch slop to decide.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant scaled movement is across the pager's axis.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture runs across the pager's orientation; let the parent intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The sign of the raw delta along the pager axis picks which way the child
                        // would have to scroll.
                        if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                            // The child can still scroll this way; keep the parent from intercepting
                            parent.requestDisallowInterceptTouchEvent(true)

                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }


            }

        }

    }

    /**
     * Walks up the view tree and returns the nearest ViewPager2 ancestor, or null once a non-View
     * parent ends the chain.
     */
    private fun getParentViewPager(): ViewPager2? {
        var currentView: View? = parent as? View
        while (currentView != null) {
            if (currentView is ViewPager2) {
                return currentView
            }
            currentView = currentView.parent as? View
        }
        return null
    }

    /**
     * Runs before RecyclerView's own interception so the parent's permission is set for this
     * event.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

}
