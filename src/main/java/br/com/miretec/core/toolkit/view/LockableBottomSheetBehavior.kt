/*
 * A bottom sheet behavior whose user dragging can be switched off. Each overridden touch and
 * nested-scroll callback returns false without calling super unless swipeEnabled is true. The flag
 * starts false, so a new sheet is locked until setLocked(false) is called or swipeEnabled is set.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) : BottomSheetBehavior<V>(context, attrs) {

    var swipeEnabled = false

    /** Locked means the user cannot drag the sheet: the opposite of swipeEnabled. */
    fun isLocked(): Boolean = !swipeEnabled

    fun setLocked(locked: Boolean) {
        swipeEnabled = !locked
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // && short-circuits, so while locked the parent behavior never sees the event and cannot
        // start a drag.
        return swipeEnabled && super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return swipeEnabled && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return swipeEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return swipeEnabled && super.onTouchEvent(parent, child, event)
    }

    companion object {
        fun <V : View> from(view: V): LockableBottomSheetBehavior<V> {
            // The cast throws ClassCastException if the view's behavior is a plain
            // BottomSheetBehavior, so the layout must declare this class as the view's behavior.
            return BottomSheetBehavior.from(view) as LockableBottomSheetBehavior<V>
        }
    }
}
