package br.com.miretec.deck.view

import android.content.Context
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The bottom sheet behavior of a [CardView]: a [BottomSheetBehavior] that can stop taking touches
 * ([setTouchable]) and whose [Callback] also reports the sheet's top position while sliding.
 */
class CardBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    private var touchable = true

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    /**
     * The support library's BottomSheetBehavior has no animated variant; the new peek height is
     * applied at once (it relayouts a collapsed sheet).
     */
    fun setPeekHeight(peekHeight: Int, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        setPeekHeight(peekHeight)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return touchable && super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return touchable && super.onTouchEvent(parent, child, event)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return touchable && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return touchable && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    abstract class Callback : BottomSheetCallback() {

        abstract fun onSlide(card: View, slideOffset: Float, top: Float)

        final override fun onSlide(bottomSheet: View, slideOffset: Float) {
            onSlide(bottomSheet, slideOffset, bottomSheet.top.toFloat())
        }
    }
}
