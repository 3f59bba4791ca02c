package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A ViewGroup that lays out all its children side by side in a single horizontal row.
 */
class CarouselLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount

        // Starts at this view's own left edge, since children are placed in local coordinates.
        var xPos = 0
        for (item in 0 until childCount) {
            val childView = getChildAt(item)
            val anchorX = xPos + childView.measuredWidth
            // Every child gets the full top-to-bottom height given to this view, whatever its own
            // measured height.
            childView.layout(xPos, 0, anchorX, b - t)
            xPos = anchorX
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        var maxHeight = 0
        var width = 0

        for (item in 0 until childCount) {
            val childView = getChildAt(item)
            // children are measured without constraints
            measureChildView(childView, 0, 0)
            width += childView.measuredWidth
            maxHeight = Math.max(maxHeight, childView.measuredHeight)
        }
        // Overrides the size the super call set, so the incoming specs never limit the result;
        // with no children it is 0 by 0.
        setMeasuredDimension(width, maxHeight)


    }

    private fun measureChildView(childView: View, spaceLeft: Int, spaceTop: Int) {
        childView.measure(spaceLeft, spaceTop)
    }
}
