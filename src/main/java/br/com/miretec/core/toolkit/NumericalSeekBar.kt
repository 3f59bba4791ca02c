/*
 * Lays out a horizontal row of numbered TextViews from startIndex to max, with flexible spaces
 * between them, and marks the item matching progress as selected. Configuration, current progress
 * and touch-tracking flags live together in one mutable State. Taps on an item and horizontal
 * drags both end in the progress setter, which calls updateSelection, and that in turn notifies
 * the number listener and the data-binding listener. Changing max or startIndex rebuilds every
 * item, while size changes only resize the existing ones.
 */
package br.com.miretec.core.toolkit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import br.com.miretec.databinding.NumericalBarItemBinding
import app.ids.DimenResources
import app.ids.RatingBarStyleable
import kotlin.math.abs
import kotlin.math.floor

/**
 * A custom View that renders a seek bar where the items to be selected are numbers.
 *
 * @param context to inflate the [NumericalBarItemBinding]
 * @param attrs to give the state of [NumericalSeekBar]
 */
class NumericalSeekBar(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Replaced in init by the values read from XML attributes.
     */
    private var state: State = State()
    private val items = ArrayList<TextView>()
    private var onNumberChangedListener: OnNumberChangedListener? = null
    private var progressAttrChangedListener: InverseBindingListener? = null
    /**
     * Horizontal movement beyond this many pixels from the press point counts as a drag and not a
     * tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    init {
        val array = context.obtainStyledAttributes(attrs, RatingBarStyleable.NumericalSeekBar, 0, 0)

        // The progress default of -1 lies below the default startIndex of 1, so by default no item
        // starts selected.
        state = State(
            startIndex = array.getInteger(RatingBarStyleable.NumericalSeekBar_startIndex, 1),
            itemSize = array.getDimensionPixelSize(
                RatingBarStyleable.NumericalSeekBar_itemSize,
                resources.getDimensionPixelSize(DimenResources.numerical_seek_bar_item_size)
            ),
            itemTextSize = array.getDimensionPixelSize(
                RatingBarStyleable.NumericalSeekBar_itemTextSize,
                resources.getDimensionPixelSize(DimenResources.numerical_seek_bar_item_text_size)
            ),
            editable = array.getBoolean(RatingBarStyleable.NumericalSeekBar_editable, true),
            progress = array.getInteger(RatingBarStyleable.NumericalSeekBar_progress, -1),
            max = array.getInteger(RatingBarStyleable.NumericalSeekBar_max, 10)
        )

        // The TypedArray is released only after every attribute has been read into State.
        array.recycle()

        // Listeners are still null here, so the first selection notifies no one.
        rebuildItems()
        updateSelection()
    }

    /**
     * Drops all child views and rebuilds them, so a click lambda's captured number always matches
     * its item.
     */
    private fun rebuildItems() {
        removeAllViews()

        items.clear()

        with(state) {
            var index = startIndex

            // The range is inclusive, e.g. startIndex 1 and max 10 give ten items; startIndex
            // above max gives none.
            while (index <= max) {
                val el = createItemView(context, index)

                // A weighted Space goes before every item except the first, so the leftover width
                // is shared evenly between the items.
                if (index != startIndex) {
                    val space = Space(context).apply {
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT, 1f
                        )
                    }

                    addView(space)
                }

                addView(el)

                items += el

                index++
            }
        }
    }

    private fun createItemView(context: Context, index: Int): TextView {
        // Inflated without attaching, so the layout params come from the item XML and can be
        // resized before addView.
        val binding = NumericalBarItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).apply {
            item.apply {
                setOnClickListener { onItemClicked(this@NumericalSeekBar, index, this) }

                text = index.toString()

                layoutParams.height = state.itemSize
                layoutParams.width = state.itemSize

                setTextSize(TypedValue.COMPLEX_UNIT_PX, state.itemTextSize.toFloat())

                updateItemLayout(this@apply)
            }
        }

        return binding.item
    }

    /**
     * Clicks are ignored while not editable; otherwise the progress setter selects the item and
     * notifies the listeners.
     */
    private fun onItemClicked(bar: NumericalSeekBar, number: Int, view: View) {
        if (bar.state.editable) {
            bar.progress = number
        }
    }

    private fun updateItemLayout(view: TextView) {
        view.layoutParams.height = itemSize
        view.layoutParams.width = itemSize

        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
    }

    private fun updateItemSizes() {
        items.forEach { view ->
            updateItemLayout(view)
        }
    }

    /**
     * Maps progress to a child position, e.g. startIndex 1 and progress 4 give the fourth item;
     * when out of range nothing changes and the old item stays selected.
     */
    private fun updateSelection() {
        val index = progress - startIndex

        if (index >= 0 && index < items.size) {
            clearSelection()

            items[index].isSelected = true

            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)

            onNumberChangedListener?.onNumberChanged(progress)
            progressAttrChangedListener?.onChange()
        }
    }

    private fun clearSelection() {
        items.forEach { el ->
            el.isSelected = false
        }
    }

    /**
     * Item taps pass through to the children; only a horizontal move beyond touchSlop takes over
     * the gesture so that onTouchEvent can drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state.apply {
                    dragging = false
                    touchDownPositionX = event.x
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                state.dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - state.touchDownPositionX) > touchSlop) {
                    return true
                }
            }
        }

        return false
    }

    private fun updateProgressFromTouch(x: Float) {
        progress = if (x < 0) {
            0
        } else {
            // The position assumes items packed at itemSize each, ignoring the spaces, then clamps
            // to startIndex..max; e.g. itemSize 40, startIndex 1 and x 130 give 4.
            val rawIndex = (floor(x.toDouble() / state.itemSize).toInt() + startIndex).coerceIn(startIndex, max)

            rawIndex
        }
    }

    /**
     * Receives drags taken over from the items and presses on the spaces or padding, and always
     * consumes them while enabled and editable.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val motionEvent = event ?: return false

        if (!isEnabled || !state.editable) return false

        with(state) {
            when {
                // Up or cancel ends the drag without changing progress.
                motionEvent.actionMasked == MotionEvent.ACTION_UP ||
                    motionEvent.actionMasked == MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    isPressed = false
                }

                dragging -> updateProgressFromTouch(motionEvent.x)

                else -> {
                    // The first event reaching here starts the drag and sets progress at once.
                    dragging = true
                    isPressed = true

                    updateProgressFromTouch(motionEvent.x)
                }
            }
        }

        return true
    }

    fun setOnNumberChangedListener(listener: OnNumberChangedListener) {
        onNumberChangedListener = listener
    }

    fun setProgressAttrChanged(listener: InverseBindingListener) {
        progressAttrChangedListener = listener
    }

    interface OnNumberChangedListener {
        fun onNumberChanged(value: Int)
    }

    var progress: Int
        get() = state.progress
        set(value) {
            // Setting the same value again skips updateSelection, so listeners hear only of real
            // changes.
            if (state.progress != value) {
                state.progress = value

                updateSelection()
            }
        }

    var max: Int
        get() = state.max
        set(value) {
            if (state.max != value) {
                state.max = value

                // Rebuilding clears the selected flag, so the item of the current progress is
                // selected again; progress is unchanged, so no listener is told.
                rebuildItems()
                items.getOrNull(progress - startIndex)?.isSelected = true
            }
        }

    var itemTextSize: Int
        get() = state.itemTextSize
        set(value) {
            if (state.itemTextSize != value) {
                state.itemTextSize = value

                updateItemSizes()
            }
        }

    /**
     * Only resizes the existing items; this width is also used by updateProgressFromTouch to map a
     * touch position to a number.
     */
    var itemSize: Int
        get() = state.itemSize
        set(value) {
            if (state.itemSize != value) {
                state.itemSize = value

                updateItemSizes()
            }
        }

    var startIndex: Int
        get() = state.startIndex
        set(value) {
            if (state.startIndex != value) {
                state.startIndex = value

                // Changing startIndex also shifts which item the current progress maps to; the
                // rebuilt items select it again without telling the listeners.
                rebuildItems()
                items.getOrNull(progress - startIndex)?.isSelected = true
            }
        }

    /**
     * Only stored; clicks and touches read it on each event, so a change applies from the next
     * event.
     */
    var editable: Boolean
        get() = state.editable
        set(value) {
            if (state.editable != value) {
                state.editable = value
            }
        }

    /**
     * Mutable holder for both the configuration and the gesture flags; touchDownPositionX is only
     * used for the slop check.
     */
    private data class State(
        var startIndex: Int = 1,
        var itemSize: Int = 0,
        var itemTextSize: Int = 0,
        var editable: Boolean = true,
        var progress: Int = -1,
        var max: Int = 10,
        var dragging: Boolean = false,
        var touchDownPositionX: Float = 0f
    )
}
