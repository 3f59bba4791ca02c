package ui.snackbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The design system's message bar: a coloured strip with one line of text, laid over the screen
 * at the top or bottom for [duration] milliseconds.
 *
 * Configure it and call [show] (or set it visible), or use [Companion.show] in one call. The bar
 * is placed in the content frame of the window that holds [anchor].
 */
class SnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The kind of message, which picks the bar's colour. */
    enum class SnackBarType { SUCCESS, ERROR, WARNING, COMMUNICATION }

    /** The same kinds under the shorter name that some callers use. */
    object Type {
        @JvmField val SUCCESS = SnackBarType.SUCCESS
        @JvmField val ERROR = SnackBarType.ERROR
        @JvmField val WARNING = SnackBarType.WARNING
        @JvmField val COMMUNICATION = SnackBarType.COMMUNICATION
    }

    /** How long the bar stays, in milliseconds. */
    var duration: Long = DEFAULT_DURATION

    var message: CharSequence? = null

    var type: SnackBarType = SnackBarType.COMMUNICATION

    /** A view of the screen the bar is shown over. */
    var anchor: View? = null

    /** Distance from the bottom edge, in dp. */
    var marginBottom: Int = 0

    /** [Gravity.TOP] or [Gravity.BOTTOM]. */
    var gravity: Int = Gravity.BOTTOM

    /** Called when the bar is tapped; the bar closes either way. */
    var onActionClicked: (() -> Unit)? = null

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
    }

    private val hideRunnable = Runnable { dismiss() }

    /** False while the base class is still being built, when setVisibility must not show. */
    private var ready = false

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            onActionClicked?.invoke()
            dismiss()
        }
        ready = true
    }

    @JvmName("applyDuration")
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    @JvmName("applyMessage")
    fun setMessage(message: CharSequence?) {
        this.message = message
    }

    @JvmName("applyType")
    fun setType(type: SnackBarType) {
        this.type = type
    }

    @JvmName("applyAnchor")
    fun setAnchor(anchor: View?) {
        this.anchor = anchor
    }

    @JvmName("applyMarginBottom")
    fun setMarginBottom(marginBottom: Int) {
        this.marginBottom = marginBottom
    }

    @JvmName("applyGravity")
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** Setting the bar visible shows it, as [show] does. */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (ready && visibility == View.VISIBLE && parent == null) {
            show()
        }
    }

    /** Lays the bar over the anchor's screen; does nothing when no screen can be found. */
    fun show() {
        val host = hostOf(anchor) ?: return
        (parent as? ViewGroup)?.removeView(this)
        textView.text = message
        background = GradientDrawable().apply {
            setColor(colorOf(type))
            cornerRadius = dpToPx(8).toFloat()
        }
        val vertical = if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            Gravity.TOP
        } else {
            Gravity.BOTTOM
        }
        val side = dpToPx(16)
        val bottom = side + dpToPx(marginBottom)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            this.gravity = vertical or Gravity.CENTER_HORIZONTAL
            setMargins(side, side, side, bottom)
        }
        host.addView(this, params)
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, duration)
    }

    /** Removes the bar from the screen. */
    fun dismiss() {
        removeCallbacks(hideRunnable)
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun hostOf(view: View?): ViewGroup? {
        val root = view?.rootView ?: activityOf(context)?.window?.decorView
        val content = root?.findViewById<ViewGroup>(android.R.id.content)
        return content ?: root as? ViewGroup ?: view as? ViewGroup
    }

    private fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    companion object {
        const val DEFAULT_DURATION = 3000L

        private fun colorOf(type: SnackBarType): Int = when (type) {
            SnackBarType.SUCCESS -> Color.rgb(0x1B, 0x7F, 0x3A)
            SnackBarType.ERROR -> Color.rgb(0xC6, 0x28, 0x28)
            SnackBarType.WARNING -> Color.rgb(0x8A, 0x5A, 0x00)
            SnackBarType.COMMUNICATION -> Color.rgb(0x3F, 0x3E, 0x3E)
        }

        private fun activityOf(context: Context?): Activity? {
            var current = context
            while (current != null) {
                if (current is Activity) return current
                current = (current as? ContextWrapper)?.baseContext
            }
            return null
        }

        /**
         * Shows a bar in one call. Callers name the text, the anchor view and the kind in several
         * ways; each name below stands for the same thing as the first one of its group.
         */
        fun show(
            context: Context? = null,
            message: CharSequence? = null,
            view: View? = null,
            duration: Long = DEFAULT_DURATION,
            type: SnackBarType = SnackBarType.COMMUNICATION,
            gravity: Int = Gravity.BOTTOM,
            marginBottom: Int = 0,
            onActionClicked: (() -> Unit)? = null,
            activity: Context? = null,
            text: CharSequence? = null,
            msg: CharSequence? = null,
            label: CharSequence? = null,
            content: CharSequence? = null,
            description: CharSequence? = null,
            anchor: View? = null,
            anchorView: View? = null,
            rootView: View? = null,
            parentView: View? = null,
            parent: View? = null,
            container: View? = null,
            layout: View? = null,
            root: View? = null,
            inset: View? = null,
            style: SnackBarType? = null,
            snackBarType: SnackBarType? = null,
            snackBarGravity: Int? = null,
            absoluteGravity: Int? = null,
            margin: Int? = null,
        ): SnackBarView? {
            val anchorOf = view ?: anchor ?: anchorView ?: rootView ?: parentView ?: parent
                ?: container ?: layout ?: root ?: inset
            val ctx = context ?: activity ?: anchorOf?.context ?: return null
            return SnackBarView(ctx).apply {
                this.message = message ?: text ?: msg ?: label ?: content ?: description
                this.anchor = anchorOf
                this.duration = duration
                this.type = style ?: snackBarType ?: type
                this.gravity = snackBarGravity ?: absoluteGravity ?: gravity
                this.marginBottom = margin ?: marginBottom
                this.onActionClicked = onActionClicked
                this.show()
            }
        }

        /** As [show], for callers that hold the fragment rather than its context. */
        fun show(
            fragment: Fragment,
            message: CharSequence?,
            view: View? = fragment.view,
            type: SnackBarType = SnackBarType.COMMUNICATION,
            gravity: Int = Gravity.BOTTOM,
            margin: Int = 0,
        ): SnackBarView? = show(
            context = fragment.requireContext(),
            message = message,
            view = view,
            type = type,
            gravity = gravity,
            marginBottom = margin,
        )

        fun showMessage(
            context: Context,
            message: CharSequence?,
            view: View?,
            duration: Long = DEFAULT_DURATION,
            type: SnackBarType = SnackBarType.COMMUNICATION,
            gravity: Int = Gravity.BOTTOM,
        ): SnackBarView? = show(context, message, view, duration, type, gravity)

        fun showSnackBar(
            context: Context,
            message: CharSequence?,
            view: View?,
            duration: Long = DEFAULT_DURATION,
            type: SnackBarType = SnackBarType.COMMUNICATION,
            gravity: Int = Gravity.BOTTOM,
        ): SnackBarView? = show(context, message, view, duration, type, gravity)

        fun showSnackbarError(
            context: Context,
            message: CharSequence?,
            view: View?,
            duration: Long = DEFAULT_DURATION,
            snackBarType: SnackBarType = SnackBarType.ERROR,
            gravity: Int = Gravity.BOTTOM,
        ): SnackBarView? = show(context, message, view, duration, snackBarType, gravity)
    }
}

/** The kinds of message, under the name that some callers import. */
typealias SnackBarType = SnackBarView.SnackBarType
