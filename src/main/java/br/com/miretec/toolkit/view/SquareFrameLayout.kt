/*
 * A FrameLayout that first measures normally and then forces itself into a square, following two
 * styled attributes read once at construction. One attribute sets when a non-square size is
 * allowed, the other which measured side gives the square's edge. Whenever a square is applied,
 * each child is measured again with an exact spec of that edge in both directions.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import br.com.miretec.R

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The intValue of each constant must match the attribute's integer value; an unknown value
     * falls back to NEVER.
     */
    private enum class AllowNotSquare(internal val intValue: Int) {
        NEVER(0),
        ALWAYS(1),
        IF_WIDTH_GREATER_THAN_HEIGHT(2),
        IF_HEIGHT_GREATER_THAN_WIDTH(3);

        companion object {
            internal fun fromInt(intValue: Int): AllowNotSquare {
                return values().firstOrNull { it.intValue == intValue } ?: NEVER
            }
        }
    }

    /**
     * An unknown attribute value falls back to SMALLEST.
     */
    private enum class SquaredBy(internal val intValue: Int) {
        WIDTH(0),
        HEIGHT(1),
        LARGEST(2),
        SMALLEST(3);

        companion object {
            internal fun fromInt(intValue: Int): SquaredBy {
                return values().firstOrNull { it.intValue == intValue } ?: SMALLEST
            }
        }
    }

    private var allowNotSquare: AllowNotSquare
    private var squaredBy: SquaredBy

    init {
        // Attributes are read by index: 0 is the non-square policy and 1 is the squaring side.
        // When missing they default to NEVER and SMALLEST.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SquareFrameLayout, defStyleAttr, 0)
        allowNotSquare = AllowNotSquare.fromInt(array.getInt(0, AllowNotSquare.NEVER.intValue))
        squaredBy = SquaredBy.fromInt(array.getInt(1, SquaredBy.SMALLEST.intValue))
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super pass runs first so that measuredWidth and measuredHeight hold the normal size,
        // which the branches below read and then override.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when(allowNotSquare) {
            AllowNotSquare.NEVER -> {
                when (squaredBy) {
                    SquaredBy.WIDTH -> {
                        setMeasuredDimension(measuredWidth, measuredWidth)
                        val childMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                        // Children are measured again so they fill the square; otherwise they keep
                        // the sizes from the super pass.
                        measureChildren(childMeasureSpec, childMeasureSpec)
                    }
                    SquaredBy.HEIGHT -> {
                        setMeasuredDimension(measuredHeight, measuredHeight)
                        val childMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                        measureChildren(childMeasureSpec, childMeasureSpec)
                    }
                    SquaredBy.LARGEST -> {
                        val largest = Math.max(measuredWidth, measuredHeight)
                        setMeasuredDimension(largest, largest)
                        val childMeasureSpec = MeasureSpec.makeMeasureSpec(largest, MeasureSpec.EXACTLY)
                        measureChildren(childMeasureSpec, childMeasureSpec)
                    }
                    SquaredBy.SMALLEST -> {
                        // Example: a measured size of 300x200 becomes 200x200, and each child gets
                        // EXACTLY 200 for both width and height.
                        val smallest = Math.min(measuredWidth, measuredHeight)
                        setMeasuredDimension(smallest, smallest)
                        val childMeasureSpec = MeasureSpec.makeMeasureSpec(smallest, MeasureSpec.EXACTLY)
                        measureChildren(childMeasureSpec, childMeasureSpec)
                    }
                }
            }
            AllowNotSquare.IF_WIDTH_GREATER_THAN_HEIGHT -> {
                // The layout shrinks only when it is narrower than tall, so 200x300 becomes
                // 200x200, while a 300x200 layout keeps its size.
                if (measuredWidth < measuredHeight) {
                    setMeasuredDimension(measuredWidth, measuredWidth)
                    val childMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                    measureChildren(childMeasureSpec, childMeasureSpec)
                }
            }
            AllowNotSquare.IF_HEIGHT_GREATER_THAN_WIDTH -> {
                // Mirror case: 300x200 becomes 200x200, while 200x300 is left as measured.
                if (measuredHeight < measuredWidth) {
                    setMeasuredDimension(measuredHeight, measuredHeight)
                    val childMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                    measureChildren(childMeasureSpec, childMeasureSpec)
                }
            }
            // The size from the super pass is kept as it is.
            AllowNotSquare.ALWAYS -> Unit
        }
    }
}
