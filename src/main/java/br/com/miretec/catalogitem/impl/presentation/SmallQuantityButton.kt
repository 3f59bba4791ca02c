/*
 * Compact quantity stepper that inflates a layout with an increment icon on the right, a decrement
 * icon on the left and a count label. It forwards clicks, long presses and touch releases to a
 * single QuantityListener, while the host pushes the current count back in through setQuantity.
 * The view keeps the last rendered quantity and a minimum, which stays 0 here, and shows the
 * decrement icon and label only above that minimum. Events that arrive before a listener is set
 * are dropped. The host turns increment on and off with the enable and disable methods.
 */
package br.com.miretec.catalogitem.impl.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.attrs.performHaptic
import app.ui.binding8.CartSummaryBinding
import app.resources12.ColorResources
import app.ids.DrawableResources

internal class SmallQuantityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates and attaches to this view on first access, which happens during init
     * through setupListeners.
     */
    private val binding by lazy {
        CartSummaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var quantityListener: QuantityListener? = null

    private var quantity = 0
    /**
     * Nothing in this class changes this value, so the minimum stays 0 and a count of 0 hides the
     * decrement icon and the label.
     */
    private var minimumQuantity = 0

    init {
        setupListeners()
    }

    /**
     * For a value of 3, the view gets the white rounded background, the decrement icon is enabled
     * and shown, and the label reads "3". For 0, the background is removed and the icon and label
     * are hidden with the text cleared.
     */
    private fun render(value: Int) {
        binding.contentLayout.background = if (value > 0) ContextCompat.getDrawable(context, DrawableResources.round_corner_white_bg) else null
        quantity = value
        binding.leftIcon.isEnabled = quantity > minimumQuantity
        binding.leftIcon.visibility = if (value > minimumQuantity) VISIBLE else GONE
        binding.titleText.visibility = if (value > minimumQuantity) VISIBLE else GONE
        binding.titleText.text = if (value > minimumQuantity) quantity.toString() else null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.rightIcon.setOnClickListener { quantityListener?.onIncrement() }
        binding.leftIcon.setOnClickListener { quantityListener?.onDecrement() }
        // Vibrates before notifying the listener. Returning false leaves the long press
        // unconsumed.
        binding.rightIcon.setOnLongClickListener {
            performHaptic(true)
            quantityListener?.onIncrementLongPress()
            false
        }
        binding.leftIcon.setOnLongClickListener {
            performHaptic(true)
            quantityListener?.onDecrementLongPress()
            false
        }

        // Returning false lets the icon's own click and long-click handling still run after this
        // listener, which adds haptics and reports the end of the gesture.
        binding.rightIcon.setOnTouchListener { _, event ->
            performHaptic(event = event)
            handleTouchRelease(event)
            false
        }
        binding.leftIcon.setOnTouchListener { _, event ->
            performHaptic(event = event)
            handleTouchRelease(event)
            false
        }
    }

    /**
     * Treats both ACTION_UP and ACTION_CANCEL as the end, so an interrupted gesture still reports
     * onQuantityFinished.
     */
    private fun handleTouchRelease(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            quantityListener?.onQuantityFinished()
        }
    }

    fun disableIncrementButton() {
        binding.rightIcon.isEnabled = false
        binding.rightIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.gray_secondary_text))
    }

    fun enableIncrementButton() {
        binding.rightIcon.isEnabled = true
        binding.rightIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.red_primary))
    }

    /**
     * onQuantityFinished fires only when the count changes to 0 from another value, and it fires
     * before rendering. A change from 2 to 0 fires it, while 0 to 0 or any change to a nonzero
     * value does not.
     */
    fun setQuantity(value: Int) {
        if (quantity != value && value == 0) {
            quantityListener?.onQuantityFinished()
        }
        render(value)
    }

    fun setQuantityListener(listener: QuantityListener) {
        quantityListener = listener
    }

    interface QuantityListener {
        fun onQuantityFinished()
        fun onIncrement()
        fun onDecrement()
        fun onIncrementLongPress()
        fun onDecrementLongPress()
    }
}
