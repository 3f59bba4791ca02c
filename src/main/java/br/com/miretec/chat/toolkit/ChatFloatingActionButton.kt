package br.com.miretec.chat.toolkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import app.ui.binding14.IconLabelBinding
import chatresources.ChatColors
import chatresources.ChatDrawables
import chatresources.ChatStrings
import app.res.ids3.ChatStyleable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Draggable button that also acts as a clickable view; it listens to its own touches and reports
 * drag state through a binding listener.
 */
class ChatFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), View.OnTouchListener {
    private val binding = IconLabelBinding.inflate(LayoutInflater.from(context), this, true)
    private var unreadCount = 0
    /**
     * Only a real change notifies the listener, so repeated drag events fire it once rather than
     * on every move.
     */
    var dragged: Boolean = false
        set(newValue) {
            if (newValue == field) return
            field = newValue
            draggedAttrListener?.onChange()
        }

    private var touchDownX = 0f
    private var touchDownY = 0f

    private var offsetX = 0f
    private var offsetY = 0f
    private var draggedAttrListener: InverseBindingListener? = null

    init {
        setOnTouchListener(this)
        val typedArray =
            context.obtainStyledAttributes(attributeSet, ChatStyleable.chatFloatingActionButton, defStyle, 0)
        unreadCount = typedArray.getInteger(ChatStyleable.unreadCount, 0)
        val titleRes = typedArray.getResourceId(
            ChatStyleable.text,
            ChatStrings.defaultLabel
        )
        binding.icon.setText(titleRes)
        isClickable = true
        isFocusable = true
        background = ContextCompat.getDrawable(context, ChatDrawables.fabBackground)
        backgroundTintList = ContextCompat.getColorStateList(context, ChatColors.fabBackgroundTint)
        typedArray.recycle()
    }

    /**
     * The view is positioned with raw screen coordinates plus the offset taken at press time, so
     * it keeps the same grip point under the finger.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = motionEvent.rawX
                touchDownY = motionEvent.rawY
                // Example: view at x=100 pressed at rawX=130 gives offsetX=-30, so a move to
                // rawX=200 places it at 170.
                offsetX = view.x - touchDownX
                offsetY = view.y - touchDownY
                dragged = true

                true
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                // Keep the button inside the parent, respecting its margins
                var newX = motionEvent.rawX + offsetX
                // Clamping to the left margin first and the right bound second means the right
                // bound wins when the parent is narrower than view plus margins.
                newX = max(layoutParams.leftMargin.toFloat(), newX)

                newX = min(
                    (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(),
                    newX
                )

                var newY = motionEvent.rawY + offsetY
                newY = max(layoutParams.topMargin.toFloat(), newY)
                newY = min(
                    (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(),
                    newY
                )
                // A zero-length animation moves the view at once and avoids changing its layout
                // params.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()
                dragged = true

                true
            }
            // dragged is never reset here; it stays true after release until something else sets
            // it.
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val upDX = upRawX - touchDownX
                val upDY = upRawY - touchDownY

                // A release close to the press point counts as a click
                if (abs(upDX) < CLICK_DRAG_TOLERANCE &&
                    abs(upDY) < CLICK_DRAG_TOLERANCE
                ) {
                    performClick()
                } else {
                    true
                }
            }
            else -> super.onTouchEvent(motionEvent)
        }
    }

    fun setDraggedAttrChanged(listener: InverseBindingListener) {
        this.draggedAttrListener = listener
    }

    /**
     * Zero or negative hides the badge, 1 to 9 shows the number, and anything above 9 shows the
     * overflow string with "9".
     */
    fun setUnreadCounter(count: Int) {
        when {
            count <= 0 -> binding.title.visibility = View.GONE
            count in 1..9 -> {
                binding.title.visibility = View.VISIBLE
                binding.title.text = count.toString()
            }
            count > 9 -> {
                binding.title.visibility = View.VISIBLE
                binding.title.text = context.getString(ChatStrings.unreadCounterOverflow, "9")
            }
        }

        unreadCount = count
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10F
    }
}
