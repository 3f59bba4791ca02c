/*
 * Draws a row of dot images, one per page or item of an attached ViewPager or RecyclerView
 * adapter, with one of them marked as selected. Attaching reads the adapter count once and
 * rebuilds the children. After that, the caller must call updateIndicator whenever the position
 * changes, since nothing here listens for scrolling. Drawables and spacing come from styled
 * attributes read once at construction.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import br.com.miretec.R
import app.ui.dpToPx

class SimplePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : LinearLayout(context, attrs, defStyle) {
    private val selectedDrawable: Drawable?
    private val unselectedDrawable: Drawable?
    private val spaceBetween: Int

    init {
        attrs.let {
            val array = context.obtainStyledAttributes(it, R.styleable.SimplePageIndicator, defStyle, 0)
            selectedDrawable = array.getDrawable(0)
            unselectedDrawable = array.getDrawable(2)
            spaceBetween = array.getDimensionPixelSize(
                1, dpToPx(4)
            )
            array.recycle()
        }

        // Gives the layout editor a three-dot preview with the first dot selected.
        if (isInEditMode) {
            addIndicatorViews(3, 0)
        }
    }


    fun attachToViewPager(viewPager: ViewPager) {
        viewPager.adapter ?: throw IllegalStateException("ViewPager does not have adapter instance.")
        viewPager.adapter?.let { addIndicatorViews(it.count, viewPager.currentItem) }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // A null recyclerView also ends up throwing here, since the safe call yields null.
        recyclerView?.adapter
            ?: throw IllegalStateException("RecyclerView does not have adapter instance.")
        recyclerView.adapter?.let { addIndicatorViews(it.itemCount, 0) }
    }

    /**
     * Example: count 3 with currentItem 1 gives dots with left margins 0, spaceBetween and
     * spaceBetween, and only the middle dot selected. A currentItem outside 0 until count selects
     * none.
     */
    private fun addIndicatorViews(count: Int, currentItem: Int) {
        removeAllViews()
        for (i in 0 until count) {
            val child = ImageView(context)
            child.setImageDrawable(if (i == currentItem) selectedDrawable else unselectedDrawable)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (i > 0)
                params.leftMargin = spaceBetween
            addView(child, params)
        }
    }

    fun updateIndicator(currentItem: Int) {
        (0 until childCount)
            .map(this::getChildAt)
            .forEachIndexed { index, imageView ->
                (imageView as ImageView).setImageDrawable(
                    if (index == currentItem) selectedDrawable else unselectedDrawable
                )
            }
    }
}
