/*
 * Gives RecyclerView item touch listeners empty defaults for disallow-intercept requests and touch
 * events, so implementers only write onInterceptTouchEvent.
 */
package card.bigbanner

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

interface BigBannerTouchListener : RecyclerView.OnItemTouchListener {

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
}
