/*
 * Extends an autocomplete text field with a right-hand icon that clears the text, or runs a custom
 * callback, when tapped. It also adds a virtual accessibility button that does the same for
 * touch-exploration users. The view registers itself as its own touch and focus listener, so the
 * public setters only store outside listeners, which it calls after its own handling. Icon
 * visibility is recomputed from text, focus and enabled state on each text change, focus change
 * and setEnabled call. The accessibility helper is attached while the text is non-blank and
 * detached when it becomes blank or the view is disabled.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent

import br.com.miretec.R
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled

/*
  Custom EditText to show clear button when contains text and the field is
  positioned to make deletion easier and accessible to visually disabled users.
  It completes from an adapter when one is set (e-mail domain suggestions).
*/
class ClearableEditText : AppCompatAutoCompleteTextView, View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Outside listeners are kept here because the view fills its own touch and focus listener
     * slots; onTouch and onFocusChange forward to them.
     */
    private var touchListener: View.OnTouchListener? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Kept even while hidden: setClearIconVisible swaps it in and out of the right compound
     * drawable slot, and onTouch checks this field, not visibility, to set the hit area.
     */
    private var icon: Drawable? = null
    private var iconColor: Int = 0
    /**
     * Width from the last onSizeChanged, which the helper uses to place the virtual button.
     */
    private var virtualViewWidth: Int = 0
    /**
     * Non-null only while accessibility support is attached; configureVirtualViewSupport treats
     * null as the sign to add it.
     */
    private var virtualViewTouchHelper: VirtualViewTouchHelper? = null
    private var iconClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initWithAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWithAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initWithAttributes(attrs, defStyle)
    }

    private fun initWithAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Goes through super because the overrides below only store outside listeners, so the view
        // itself stays the registered listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)

        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ClearableEditText,
                defStyle,
                0
        )

        // Styleable index 1 gives the tint, defaulting to the light grey color; index 0 gives an
        // optional drawable resource, where 0 means no icon.
        iconColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.light_grey)
        )
        icon = typedArray.getResourceId(0, 0).let { if (it != 0) ContextCompat.getDrawable(context, it) else null }
        typedArray.recycle()

        // The icon shows only while focused, and whitespace-only text hides it because the check
        // is isNotBlank, while focus gain checks isNotEmpty instead.
        addTextChangedListener(TextChangedWatcher { text ->
            if (isFocused) {
                setClearIconVisible(text.isNotBlank())
            }

            // Re-checked on every edit so the virtual button appears with the first non-blank
            // character and goes away when the text turns blank.
            if (context.isAccessibilityTouchExplorationEnabled()) {
                configureVirtualViewSupport()
            }
        })
        initIcon()
        // initIcon has just put the icon in place, so it is hidden here until focus and text make
        // it visible.
        setClearIconVisible(false)

        // Registered only when touch exploration is on at construction; turning it on later adds
        // no layout listener, though text edits still check it.
        if (context.isAccessibilityTouchExplorationEnabled()) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A disabled field drops the accessibility delegate on each layout pass.
                    if (this@ClearableEditText.isEnabled) {
                        configureVirtualViewSupport()
                    } else {
                        removeVirtualViewSupport()
                    }
                }
            })
        }
    }

    override fun setOnTouchListener(touchListener: View.OnTouchListener) {
        this.touchListener = touchListener
    }

    override fun setOnFocusChangeListener(focusChangeListener: View.OnFocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    /**
     * Example: width 400, paddingRight 16 and a 48 px icon give left 336, so a touch with x in
     * 336..400 inside the view height hits the icon. Every event there is consumed and only
     * ACTION_UP acts; other events go to the stored listener, or return false without one.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (this.icon != null) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val left = width - paddingRight - (this.icon?.intrinsicWidth ?: 0)
            if (left <= x && x <= width
                    && y >= 0 && y <= bottom - top) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // With an icon click listener set, the icon runs it instead of clearing.
                    iconClickListener?.invoke() ?: run { this.text = null }
                }
                return true
            }
        }
        return touchListener?.onTouch(v, event) ?: false
    }

    /**
     * Replaces the right-hand icon, keeping the tint, and shows it.
     */
    fun setIcon(icon: Drawable?) {
        this.icon = icon
        initIcon()
    }

    fun setOnIconClickListener(listener: () -> Unit) {
        iconClickListener = listener
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && v.isEnabled) {
            // Uses isNotEmpty, so whitespace-only text shows the icon on focus gain; the outside
            // listener runs after the icon is updated.
            setClearIconVisible(text?.isNotEmpty() ?: false)
        } else {
            setClearIconVisible(false)
        }

        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    /**
     * Sets bounds and tint, raises the minimum height so the padded icon fits, and puts it in the
     * right slot while keeping the other three compound drawables.
     */
    private fun initIcon() {
        this.icon?.let { icon ->
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            val iconHeight = paddingTop + icon.intrinsicHeight + paddingBottom
            if (suggestedMinimumHeight < iconHeight) {
                minimumHeight = iconHeight
            }

            val drawablesPosition = compoundDrawables
            setCompoundDrawables(drawablesPosition[0], drawablesPosition[1], this.icon, drawablesPosition[3])
        }
    }

    /**
     * Only the right slot changes; the left, top and bottom drawables are passed back as they are.
     */
    private fun setClearIconVisible(visible: Boolean) {
        val drawablesPosition = compoundDrawables
        super.setCompoundDrawables(
                drawablesPosition[0], drawablesPosition[1],
                if (visible) this.icon else null, drawablesPosition[3]
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Shown only when enabled, focused and holding any text.
        setClearIconVisible(enabled && isFocused && !text.isNullOrEmpty())
    }

    /**
     * Updates the width the helper reads and makes it rebuild its node so the virtual button
     * follows the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        this.virtualViewWidth = w
        virtualViewTouchHelper?.invalidateRoot()
    }

    /**
     * Announces the clear at once, then after 500 ms sends the click event for the virtual view
     * and clears the text. Handler() binds to the calling thread's looper, the one delivering the
     * accessibility action.
     */
    private fun onClearFieldClick(virtualViewId: Int) {
        val dismissDelay = 500L
        announceForAccessibility(context.getString(R.string.content_description_input_field_cleared))
        Handler().postDelayed(object : Runnable {
            override fun run() {
                virtualViewTouchHelper?.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED)
                text = null
            }
        }, dismissDelay)
    }

    /**
     * Adds a helper only when the text is non-blank and none is attached, and removes it only when
     * the text is blank and one is attached, so repeated calls keep the existing helper.
     */
    private fun configureVirtualViewSupport() {
        if (!this.text.isNullOrBlank()) {
            if (virtualViewTouchHelper == null) {
                addVirtualViewSupport()
            }
        } else if (this.text.isNullOrBlank() && virtualViewTouchHelper != null) {
            removeVirtualViewSupport()
        }
    }

    /**
     * Adds support for a virtual view that provides the close button action
     * for accessibility service users in the ClearableEditText field.
     */
    private fun addVirtualViewSupport() {
        virtualViewTouchHelper = this.VirtualViewTouchHelper(this)
        ViewCompat.setAccessibilityDelegate(this, virtualViewTouchHelper)
    }

    private fun removeVirtualViewSupport() {
        virtualViewTouchHelper = null
        // With the delegate cleared, accessibility handling returns to the view's default.
        ViewCompat.setAccessibilityDelegate(this, null)
    }

    /**
     * Provides a virtual view that handles the close button touch action for accessibility service users.
     */
    private inner class VirtualViewTouchHelper(host: View) : ExploreByTouchHelper(host) {
        private val mTempRect = Rect()

        /**
         * The bounds derive from virtualViewWidth, so they change after each onSizeChanged, which
         * invalidates the root to rebuild the node.
         */
        private fun getItemBounds(rect: Rect) {
            val fromRight = virtualViewWidth - 160
            val left = fromRight + 80

            rect.set(left, 35, fromRight + left, 105)
        }

        private val itemDescription: CharSequence
            get() = this@ClearableEditText.context.getString(R.string.content_description_clear_input_field)

        /**
         * Every point maps to the single virtual view id 1, so touch exploration anywhere in the
         * field lands on the clear button.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return 1
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.add(1)
        }

        override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
            event.contentDescription = itemDescription
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            getItemBounds(mTempRect)
            node.contentDescription = itemDescription
            node.setBoundsInParent(mTempRect)
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
        }

        /**
         * Only ACTION_CLICK is handled: it starts the delayed clear and reports success, while
         * other actions return false.
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            when (action) {
                AccessibilityNodeInfoCompat.ACTION_CLICK -> {
                    onClearFieldClick(virtualViewId)
                    return true
                }
            }
            return false
        }
    }
}
