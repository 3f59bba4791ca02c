/*
 * Draws a row of star images into a single bitmap and lets the user pick a whole-star rating by
 * touch drag, D-pad or accessibility scroll actions. All settings live in one immutable State that
 * each change replaces with a copy, and every visible change calls updateDrawable to repaint the
 * bitmap. User input first moves progress through updateTemporaryProgress, then performClick
 * reports it to the listener once per new value. Setting progress from code marks it as already
 * reported, so the listener does not fire. State is saved and restored whole through a Bundle.
 */
package br.com.miretec.toolkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import br.com.miretec.R
import java.io.Serializable
import kotlin.math.floor

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    /**
     * Holds every setting plus the current and last reported progress; it is Serializable so
     * onSaveInstanceState can store it as one value.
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
         * Width of the star strip: for example, 5 stars of 40 px with 10 px padding give 5*40 +
         * 10*4 = 240 px.
         */
        val width: Int
            get() = starSize * numStars + starPadding * (numStars - 1)
    }

    /**
     * Distance a finger must move horizontally after ACTION_DOWN before the gesture counts as a
     * drag.
     */
    private val scaledTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var callback: ((Int) -> Unit)? = null

    private var state = State(
        resources.getDimensionPixelSize(R.dimen.rating_bar_default_star_size),
        resources.getDimensionPixelSize(R.dimen.rating_bar_default_star_padding),
        resources.getInteger(R.integer.rating_bar_default_num_stars),
        R.drawable.rating_bar_default_star_drawable,
        R.drawable.rating_bar_default_empty_star_drawable,
        resources.getInteger(R.integer.rating_bar_default_star_progress),
        resources.getInteger(R.integer.rating_bar_default_star_progress),
        resources.getBoolean(R.bool.rating_bar_default_editable)
    )

    /**
     * X of the last ACTION_DOWN that fell inside the star strip; ACTION_MOVE measures the slop
     * from it.
     */
    private var touchDownPositionX: Float = 0.toFloat()
    private var dragging: Boolean = false

    init {
        isClickable = true
        isFocusable = true
        // Overwrites the default state with XML attributes before the description is built, so the
        // description uses the final values.
        init(context, attrs, defStyle)
        adjustContentDescription(true)
    }

    var numStars: Int
        get() = state.numStars
        set(value) {
            if (state.numStars != value) {
                state = state.copy(numStars = value)
                updateDrawable()
            }
        }

    var progress: Int
        get() = state.progress
        set(value) {
            // Also sets lastProgressNotified, so a later performClick sees no change and the
            // listener is not called for values set from code.
            if (state.progress != value) {
                state = state.copy(
                    progress = value,
                    lastProgressNotified = value
                )
                adjustContentDescription(true)
                updateDrawable()
            }
        }

    var editable: Boolean
        get() = state.editable
        set(value) {
            if (state.editable != value) {
                state = state.copy(editable = value)
                updateDrawable()
            }
        }

    /**
     * Changes only progress, not lastProgressNotified, so the new value stays unreported until
     * performClick runs.
     */
    private fun updateTemporaryProgress(value: Int) {
        if (state.progress != value) {
            state = state.copy(progress = value)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            updateDrawable()
        }
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar, defStyle, 0)

        // If reading any attribute throws, the result is null and the defaults are kept; the
        // finally block still recycles the TypedArray.
        val temporaryState = try {
            val editable = a.getBoolean(R.styleable.RatingBar_editable, state.editable)
            val numStars = a.getInteger(R.styleable.RatingBar_numStars, state.numStars)
            val progress = a.getInteger(R.styleable.RatingBar_progress, state.progress)
            State(
                a.getDimensionPixelSize(R.styleable.RatingBar_starSize, state.starSize),
                a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, state.starPadding),
                numStars,
                a.getResourceId(R.styleable.RatingBar_drawable, state.starDrawableResource),
                a.getResourceId(
                    R.styleable.RatingBar_emptyDrawable,
                    state.emptyStarDrawableResource
                ),
                progress,
                progress,
                editable
            )
        } catch (e: RuntimeException) {
            null
        } finally {
            a.recycle()
        }

        if (temporaryState != null) {
            state = temporaryState
            updateDrawable()
        }

        if (Build.VERSION.SDK_INT >= 16 && importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // Measurement and touch handling use only the star strip size and the view centre, so
        // padding is cleared to keep them aligned with what is drawn.
        setPadding(0, 0, 0, 0)
    }

    fun setOnValueChangeListener(listener: ((Int) -> Unit)?) {
        callback = listener
    }

    /**
     * Rebuilds the bitmap from scratch each time, sized to the strip width and one star high.
     */
    private fun updateDrawable() {
        val (starSize, starPadding, numStars, starDrawableResource, emptyStarDrawableResource, progress) = state

        // Full stars are clipped from the left and empty stars from the right, so both together
        // can cover one star slot.
        val fullStar = ClipDrawable(
            loadDrawable(starDrawableResource),
            Gravity.LEFT, ClipDrawable.HORIZONTAL
        )
        val emptyStar = ClipDrawable(
            loadDrawable(emptyStarDrawableResource),
            Gravity.RIGHT, ClipDrawable.HORIZONTAL
        )

        val ratingBar = Bitmap.createBitmap(
            starSize * numStars + starPadding * (numStars - 1),
            starSize,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(ratingBar)

        // Star i starts at i * (starSize + starPadding); with 40 px stars and 10 px padding, star
        // 2 spans 100 to 140.
        for (i in 0 until numStars) {
            val left = i * starSize + starPadding * i
            val right = (i + 1) * starSize + starPadding * i
            // Integer arithmetic makes each star either fully filled or fully empty: with progress
            // 3, stars 0 to 2 get MAX_LEVEL and the rest get 0.
            val level = (progress - i).coerceIn(0, 1) * MAX_LEVEL
            if (level != 0) {
                fullStar.setBounds(left, 0, right, starSize)
                fullStar.level = level
                fullStar.draw(canvas)
            }
            // Gives the complementary level: MAX_LEVEL when the full star got 0, and 0 when it got
            // MAX_LEVEL.
            val emptyLevel = (MAX_LEVEL * (1 - level / MAX_LEVEL)).toInt()
            if (emptyLevel != 0) {
                emptyStar.setBounds(left, 0, right, starSize)
                emptyStar.level = emptyLevel
                emptyStar.draw(canvas)
            }
        }

        setImageBitmap(ratingBar)
    }

    private fun loadDrawable(resource: Int): Drawable? {
        return ContextCompat.getDrawable(context, resource)?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below Lollipop the drawable is wrapped and mutated so this view gets its own
                // drawable state.
                DrawableCompat.wrap(it).mutate()
            } else {
                it
            }
        }
    }

    /**
     * In both directions EXACTLY keeps the given size, AT_MOST takes the smaller of the content
     * size and the limit, and any other mode uses the content size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        var specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var specHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (specWidthMode) {
            MeasureSpec.AT_MOST -> specWidthSize = Math.min(state.width, specWidthSize)
            MeasureSpec.EXACTLY -> {
            }

            MeasureSpec.UNSPECIFIED -> specWidthSize = state.width
            else -> specWidthSize = state.width
        }
        when (specHeightMode) {
            MeasureSpec.AT_MOST -> specHeightSize = Math.min(state.starSize, specHeightSize)
            MeasureSpec.EXACTLY -> {
            }

            MeasureSpec.UNSPECIFIED -> specHeightSize = state.starSize
            else -> specHeightSize = state.starSize
        }
        setMeasuredDimension(specWidthSize, specHeightSize)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(PARENT_STATE_KEY, super.onSaveInstanceState())

        bundle.putSerializable(VIEW_STATE_KEY, state)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Restores every saved field over the current state; an unreadable or missing saved
            // state keeps the current one. The drawable and content description are then rebuilt.
            this.state = (state.getSerializable(VIEW_STATE_KEY) as? State)?.let {
                this.state.copy(
                    editable = it.editable,
                    progress = it.progress,
                    lastProgressNotified = it.lastProgressNotified,
                    numStars = it.numStars,
                    starDrawableResource = it.starDrawableResource,
                    emptyStarDrawableResource = it.emptyStarDrawableResource,
                    starPadding = it.starPadding,
                    starSize = it.starSize
                )
            } ?: this.state
            updateDrawable()
            adjustContentDescription(true)
            // The parent's own state is unpacked from the Bundle before being passed up.
            super.onRestoreInstanceState(state.getParcelable(PARENT_STATE_KEY))
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = RatingBar::class.java.name
        // Reports the rating as a position: itemCount is the number of stars and currentItemIndex
        // the current progress.
        event.itemCount = state.numStars
        event.currentItemIndex = state.progress
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = RatingBar::class.java.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Scroll backward and forward are the actions performAccessibilityAction turns into
            // one-star steps.
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
        }
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        when (event?.eventType) {
            // For text-change events the description is rebuilt without the adjust instructions,
            // so only the new rating is read.
            AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED -> {
                event.text
                adjustContentDescription(false)
            }
            else -> super.onPopulateAccessibilityEvent(event)
        }
    }

    /**
     * The plural form is chosen by numStars, and progress and numStars fill the text; the adjust
     * instructions come first only when asked for and the bar is editable.
     */
    private fun adjustContentDescription(withSelectInstructions: Boolean) {

        val adjustableText = context.getString(R.string.content_description_button_adjustable)
        val textToAdd = context.resources
            .getQuantityString(
                R.plurals.content_description_rating_progress,
                numStars,
                progress,
                numStars
            )

        contentDescription = when {
            withSelectInstructions && state.editable -> "$adjustableText $textToAdd"
            else -> textToAdd
        }
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        if (super.performAccessibilityAction(action, arguments))
            return true
        if (!isEnabled || !state.editable) {
            return false
        }

        // Any other action, or an API level below Jelly Bean, returns false.
        val (progress, numStars) = state.progress to state.numStars

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN -> return false
            action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
                // Progress stays within 0 to numStars; performClick then reports the new value.
                if (progress < numStars) {
                    updateTemporaryProgress(progress + 1)
                    performClick()
                    return true
                }
                return false
            }
            action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                if (progress > 0) {
                    updateTemporaryProgress(progress - 1)
                    performClick()
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || !isEnabled || !state.editable) return false

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only a touch inside the horizontally centred star strip records a new start
            // position.
            val availableMinX = width / 2 - state.width / 2
            val availableMaxX = width / 2 + state.width / 2
            if (event.x >= availableMinX && event.x <= availableMaxX) {
                touchDownPositionX = event.x
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (dragging) {
                updateTouchPosition(event.x)
            } else if (Math.abs(event.x - touchDownPositionX) > scaledTouchSlop) {
                dragging = true
                isPressed = true

                with(parent) {
                    this?.requestDisallowInterceptTouchEvent(true)
                }
                updateTouchPosition(event.x)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (dragging) {
                dragging = false
                isPressed = false
            }
            // A tap without a drag also sets progress from where the finger was lifted, then
            // reports it.
            updateTouchPosition(event.x)
            performClick()
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                dragging = false
                isPressed = false
                // A cancelled gesture keeps the progress reached while dragging and reports it;
                // without a drag nothing is reported.
                performClick()
            }
        }
        return true
    }

    /**
     * Calls the listener only when progress differs from the last value reported, then records
     * that value and refreshes the description.
     */
    override fun performClick(): Boolean {
        val perfClick = super.performClick()
        if (state.lastProgressNotified != progress) {
            state = state.copy(lastProgressNotified = progress)
            adjustContentDescription(true)
            callback?.invoke(progress)
        }
        return perfClick
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isEnabled && state.editable) {
            val (progress, numStars) = state.progress to state.numStars
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // At either end the key is not consumed and goes to the superclass.
                    if (progress < numStars) {
                        updateTemporaryProgress(progress + 1)
                        performClick()
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (progress > 0) {
                        updateTemporaryProgress(progress - 1)
                        performClick()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Turns an x coordinate into a 1-based star index. Example: 5 stars of 40 px, 10 px padding,
     * view 300 px wide, so the strip starts at 150 - 120 = 30; x = 95 gives 65, and floor((65 + 5)
     * / 50) + 1 = 2. Left of the strip the result is 0, and past the end it is capped at numStars.
     */
    private fun updateTouchPosition(xClickPosition: Float) {
        var position = 0
        with(state) {
            val width = width
            // The stars are drawn centered inside the view
            val leftPosition = this@RatingBar.width / 2 - width / 2
            val touchPosition = xClickPosition - leftPosition

            if (touchPosition >= 0) {
                position = floor(
                    (touchPosition + starPadding / 2f).toDouble() /
                        (starSize + starPadding).toDouble()
                ).toInt() + 1

                position = position.coerceIn(1, numStars)
            }
        }

        updateTemporaryProgress(position)
    }

    companion object {
        const val PARENT_STATE_KEY = "PARENT_STATE_KEY"
        const val VIEW_STATE_KEY = "VIEW_STATE_KEY"
        /**
         * Top level of a Drawable, where a ClipDrawable shows its whole content.
         */
        private const val MAX_LEVEL = 10000
    }
}
