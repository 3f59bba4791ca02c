/*
 * An ImageView that draws a row of stars into one bitmap, with the first `progress` stars filled
 * and the rest empty, and lets the user change that count by dragging, D-pad keys or accessibility
 * scroll actions. All settings live in one immutable State that is replaced by a copy on every
 * change. drawStars rebuilds the bitmap from it, and onMeasure sizes the view from its totalWidth
 * and starSize. User-driven changes go through updateProgress, which redraws and notifies the
 * binding listener at once. The value-change listener fires only from performClick, once progress
 * differs from lastProgressNotified.
 */
package br.com.miretec.core.toolkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener

import app.ids.ColorIds
import app.ids.DimenResources
import app.ids.DrawableResources
import app.ids.MenuIds
import app.ids.OpeningDateStrings
import app.ids.RatingBarStyleable
import app.ids.ThemeIds

import java.io.Serializable

class RatingBar : ImageView {

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState: one holds the
         * superclass state, the other the serialized State.
         */
        const val INSTANCE_STATE = "PARENT_STATE_KEY"
        const val VIEW_STATE_KEY = "VIEW_STATE_KEY"
    }

    /**
     * Set once a move passes the touch slop; while it is true, every ACTION_MOVE updates progress.
     */
    private var dragging = false
    /**
     * X of the last ACTION_DOWN that landed horizontally inside the centred star row; a down
     * outside the row leaves the earlier value.
     */
    private var touchDownX: Float = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var valueChangeListener: ((Int) -> Unit)? = null
    /**
     * Called on every progress change made through updateProgress, for two-way data binding.
     */
    private var progressAttrListener: InverseBindingListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val resources = context.resources
        val defaultValue = resources.getInteger(ThemeIds.defaultProgress)
        // state is lateinit and must be set before updateContentDescription reads numStars and
        // progress; these resource defaults are then overridden by loadAttributes.
        state = State(
            starSize = resources.getDimensionPixelSize(DimenResources.defaultStarSize),
            starPadding = resources.getDimensionPixelSize(DimenResources.defaultStarPadding),
            numStars = resources.getInteger(ThemeIds.defaultNumStars),
            starDrawableResource = DrawableResources.starFilled,
            emptyStarDrawableResource = DrawableResources.starEmpty,
            progress = defaultValue,
            lastProgressNotified = defaultValue,
            editable = resources.getBoolean(ColorIds.defaultEditable))

        isClickable = true
        isFocusable = true
        updateContentDescription(true)

        // loadAttributes also draws the first bitmap.
        loadAttributes(context, attrs, 0)
    }

    private fun updateContentDescription(shouldIncludeEditableHint: Boolean) {
        val descriptionBase = context.getString(OpeningDateStrings.adjustableDescription)
        // The plural form is chosen by numStars, with progress and numStars passed as format
        // arguments.
        val progressDescription = context.resources.getQuantityString(MenuIds.ratingStars, numStars, progress, numStars)
        // The hint prefix is added only when asked for and the bar is editable; the text-changed
        // accessibility path passes false, so announcements carry only the rating.
        contentDescription = if (shouldIncludeEditableHint && state.editable) {
            "$descriptionBase $progressDescription"
        } else {
            progressDescription
        }
    }

    /**
     * Every attribute falls back to the current state value. lastProgressNotified starts equal to
     * progress, so the initial value never triggers the value-change listener. If reading throws a
     * RuntimeException, viewState stays null and the resource defaults are kept.
     */
    private fun loadAttributes(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val ta = context.obtainStyledAttributes(attributeSet, RatingBarStyleable.attributes, defStyle, 0)
        var viewState: State? = null
        try {
            val numberOfStars = ta.getInteger(RatingBarStyleable.numStars, state.numStars)
            val progress = ta.getInteger(RatingBarStyleable.progress, state.progress)
            val editable = ta.getBoolean(RatingBarStyleable.editable, state.editable)
            viewState = State(
                starSize = ta.getDimensionPixelSize(RatingBarStyleable.starSize, state.starSize),
                starPadding = ta.getDimensionPixelSize(RatingBarStyleable.starPadding, state.starPadding),
                numStars = numberOfStars,
                starDrawableResource = ta.getResourceId(RatingBarStyleable.starDrawable, state.starDrawableResource),
                emptyStarDrawableResource = ta.getResourceId(RatingBarStyleable.emptyStarDrawable, state.emptyStarDrawableResource),
                progress = progress,
                lastProgressNotified = progress,
                editable = editable
            )
        } catch (e: RuntimeException) {
        } finally {
            // Recycled in finally so the TypedArray is released even when reading fails.
            ta.recycle()
        }

        viewState?.let {
            state = it
            drawStars()
        }

        // AUTO is raised to YES so accessibility services treat the bar as a focusable element.
        if (importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        // Neither onMeasure nor the touch mapping accounts for padding, so it is cleared.
        setPadding(0, 0, 0, 0)
    }

    private fun drawStars() {
        // Destructuring takes State's first six constructor components in order.
        val (starSize, starPadding, numStars, starDrawableResource, emptyStarDrawableResource, progress) = state
        val starsDrawable = loadStarDrawable(starDrawableResource)
        // Filled stars clip from the left, empty stars from the right; because levels are only 0
        // or 10000, each star is drawn whole by exactly one of them.
        val clippedStarsDrawable = ClipDrawable(starsDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        val clippedEmptyStarsDrawable = ClipDrawable(loadStarDrawable(emptyStarDrawableResource), Gravity.RIGHT, ClipDrawable.HORIZONTAL)

        // Width equals State.totalWidth; with starSize 40, padding 8 and 5 stars, that is 200 + 32
        // = 232. numStars and starSize must be at least 1, since createBitmap rejects a
        // non-positive size.
        val bitmap = Bitmap.createBitmap(starSize * numStars + starPadding * (numStars - 1), starSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (i in 0 until numStars) {
            // x is the star's left edge and pivotX its right edge; with size 40 and padding 8,
            // star 2 spans 96 to 136.
            val x = i * starSize + starPadding * i
            val pivotX = (i + 1) * starSize + starPadding * i
            // Each star is either full or empty; a ClipDrawable level of 10000 shows the whole drawable.
            val progressAmount = (progress - i).coerceIn(0, 1) * 10000
            // With progress 3, stars 0 to 2 get level 10000 and stars 3 and up get 0 and are
            // skipped.
            if (progressAmount != 0) {
                clippedStarsDrawable.setBounds(x, 0, pivotX, starSize)
                clippedStarsDrawable.level = progressAmount
                clippedStarsDrawable.draw(canvas)
            }

            // This is the complement of the filled level, so an empty star is drawn exactly where
            // a filled one was skipped; progress outside 0..numStars is clamped here.
            val emptyProgressAmount = ((1 - (progress - i).coerceIn(0, 1)) * 10000).toInt()
            if (emptyProgressAmount != 0) {
                clippedEmptyStarsDrawable.setBounds(x, 0, pivotX, starSize)
                clippedEmptyStarsDrawable.level = emptyProgressAmount
                clippedEmptyStarsDrawable.draw(canvas)
            }
        }

        setImageBitmap(bitmap)
    }

    /**
     * Does nothing when the value is unchanged. lastProgressNotified is left alone, so a later
     * performClick sees the difference and fires the value-change listener.
     */
    private fun updateProgress(progress: Int) {
        if (state.progress != progress) {
            state = state.copy(progress = progress)
            // This event reaches onPopulateAccessibilityEvent, which refreshes the description
            // without the editable hint.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            drawStars()
            progressAttrListener?.onChange()
        }
    }

    /**
     * Maps x to a star count from the left edge of the centred row. Half the padding is added, so
     * each boundary falls in the middle of a gap. Example: width 300, totalWidth 232 gives a left
     * edge of 34; x 130 gives deltaX 96, (96+4)/48 = 2.08, floor 2 + 1 = 3.
     */
    private fun updateProgressFromTouch(x: Float) {
        val (starSize, starPadding, numStars) = state
        val totalWidth = state.totalWidth
        val deltaX = x - (width / 2 - totalWidth / 2)
        val addPad = starPadding.toFloat() / 2
        val newRating = Math.floor((deltaX + addPad).toDouble() / (starSize + starPadding)).toInt() + 1
        // Left of the row gives 0; anywhere over the first star gives at least 1; past the last
        // star is capped at numStars.
        updateProgress(if (deltaX < 0) 0 else newRating.coerceIn(1, numStars))
    }

    /**
     * Reports the rating as an item index out of numStars items.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = RatingBar::class.java.name
        event.itemCount = state.numStars
        event.currentItemIndex = state.progress
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = RatingBar::class.java.name
        // Both scroll actions are advertised and handled in performAccessibilityAction.
        info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
        info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
    }

    /**
     * Left and right step by one within 0..numStars and call performClick so the listener fires.
     * At a limit, or for other keys, the event falls through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isEnabled && state.editable) {
            val (_, _, numStars, _, _, progress) = state
            val (current, max) = progress to numStars
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> if (current > 0) {
                    updateProgress(current - 1)
                    performClick()
                    return true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> if (current < max) {
                    updateProgress(current + 1)
                    performClick()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps the natural size (232 under an AT_MOST of 200
     * becomes 200), and UNSPECIFIED uses the natural size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var width: Int
        var height: Int
        if (widthMode != View.MeasureSpec.AT_MOST) {
            if (widthMode == View.MeasureSpec.EXACTLY) {
                width = widthSize
            } else {
                width = state.totalWidth
            }
        } else {
            width = Math.min(state.totalWidth, widthSize)
        }

        if (heightMode != View.MeasureSpec.AT_MOST) {
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = heightSize
            } else {
                height = state.starSize
            }
        } else {
            height = Math.min(state.starSize, heightSize)
        }

        setMeasuredDimension(width, height)
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        // For text-changed events, super is skipped and only the description is refreshed without
        // the editable hint; other events get default handling.
        if (event != null && event.eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
            event.text
            updateContentDescription(false)
        } else {
            super.onPopulateAccessibilityEvent(event)
        }
    }

    /**
     * A Bundle yields the superclass state and the saved State; any other Parcelable goes straight
     * to super. The parameter shadows the field, hence this.state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var parcelable = state
        if (state is Bundle) {
            parcelable = state.getParcelable(INSTANCE_STATE)

            (state.getSerializable(VIEW_STATE_KEY) as? State)?.let {
                this.state = it
                drawStars()
                updateContentDescription(true)
            }
        }
        super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply {
            putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
            putSerializable(VIEW_STATE_KEY, state)
        }

    /**
     * Returns false when disabled or read-only so the touch passes on; otherwise every event is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || !isEnabled || !state.editable) {
            return false
        }

        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                val w = width
                val half = w / 2
                val prog = state.totalWidth
                val newProg = prog / 2
                val half2 = newProg
                // Only a down within the row's horizontal span is recorded; for width 300 and
                // totalWidth 232, that is 34 to 266.
                if (event.x >= half - half2 && event.x <= half + half2) {
                    touchDownX = event.x
                }
            }

            event.action == MotionEvent.ACTION_MOVE -> if (dragging) {
                updateProgressFromTouch(event.x)
            } else if (Math.abs(event.x - touchDownX) > touchSlop.toFloat()) {
                dragging = true
                isPressed = true
                val parent = this.parent
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                updateProgressFromTouch(event.x)
            }

            event.action == MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    isPressed = false
                }
                // Progress is always set from the final x, so a plain tap selects a star;
                // performClick then reports it.
                updateProgressFromTouch(event.x)
                performClick()
            }

            // A cancel ends the drag and still reports any progress reached during it.
            event.action == MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                isPressed = false
                performClick()
            }
        }

        return true
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        // Super gets the action first; only when it declines are the scroll actions handled here,
        // stepping by one within 0..numStars.
        if (!super.performAccessibilityAction(action, arguments)) {
            if (!isEnabled || !state.editable) {
                return false
            }

            val (_, _, numStars, _, _, progress) = state
            val (current, max) = progress to numStars

            when (action) {
                AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> if (current < max) {
                    updateProgress(current + 1)
                    performClick()
                    return true
                }

                AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> if (current > 0) {
                    updateProgress(current - 1)
                    performClick()
                    return true
                }
            }

            return false
        }

        return true
    }

    /**
     * The listener fires only when progress differs from the last value reported, so repeated
     * clicks without a change stay silent.
     */
    override fun performClick(): Boolean {
        val performed = super.performClick()
        if (state.lastProgressNotified != progress) {
            state = state.copy(lastProgressNotified = progress)
            updateContentDescription(true)
            valueChangeListener?.invoke(progress)
        }
        return performed
    }

    var editable: Boolean
        get() = state.editable
        set(value) {
            // Redraws only on a real change.
            if (state.editable != value) {
                state = state.copy(editable = value)
                drawStars()
            }
        }

    var numStars: Int
        get() = state.numStars
        set(value) {
            // Progress is not clamped here; drawStars clamps each star while drawing.
            if (state.numStars != value) {
                state = state.copy(numStars = value)
                drawStars()
            }
        }

    /**
     * Setting lastProgressNotified too means changes made in code trigger neither the value-change
     * listener nor the binding listener.
     */
    var progress: Int
        get() = state.progress
        set(value) {
            if (state.progress != value) {
                state = state.copy(progress = value, lastProgressNotified = value)
                updateContentDescription(true)
                drawStars()
            }
        }

    private lateinit var state: State

    /**
     * A read-only alias of the progress getter.
     */
    val progressValue: Int
        get() = state.progress

    private fun loadStarDrawable(resource: Int): Drawable? = ContextCompat.getDrawable(context, resource)

    fun setOnValueChangeListener(listener: ((Int) -> Unit)?) {
        valueChangeListener = listener
    }

    fun setProgressAttrChanged(listener: InverseBindingListener) {
        progressAttrListener = listener
    }

    /**
     * Serializable so it can go in the saved Bundle; as a data class it provides copy and the
     * componentN functions that the destructuring relies on.
     */
    private data class State(
        val starSize: Int,
        val starPadding: Int,
        val numStars: Int,
        val starDrawableResource: Int,
        val emptyStarDrawableResource: Int,
        val progress: Int,
        val lastProgressNotified: Int,
        val editable: Boolean
    ) : Serializable {

        /**
         * Uses the same formula as the bitmap width in drawStars; onMeasure and the touch mapping
         * rely on both matching.
         */
        val totalWidth: Int
            get() = starSize * numStars + (numStars - 1) * starPadding

        override fun toString(): String =
            "State(starSize=$starSize, starPadding=$starPadding, numStars=$numStars, " +
                "starDrawableResource=$starDrawableResource, emptyStarDrawableResource=$emptyStarDrawableResource, " +
                "progress=$progress, lastProgressNotified=$lastProgressNotified, editable=$editable)"
    }
}
