/*
 * A compact plus/minus control that shows a quantity and forwards taps to a Listener. The buttons
 * never change the quantity themselves. The owner reacts to the callbacks and pushes the new value
 * back with setQuantity, which also decides whether decrement is usable. Increment is toggled
 * separately through the enable and disable methods.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import br.com.miretec.R
import br.com.miretec.databinding.SmallQuantityButtonBinding
import app.ui.attrs.setVisibleOrInvisible

class SmallQuantityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    private var quantity: Int = 0
    private var min: Int = 0

    /**
     * First read in init, which inflates the layout and attaches it to this view.
     */
    private val binding: SmallQuantityButtonBinding by lazy {
        SmallQuantityButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: Listener? = null

    init {
        with(binding) {
            // Taps made before setQuantityListener is called are ignored.
            incrementButton.setOnClickListener { listener?.onIncrementQuantity() }
            decrementButton.setOnClickListener { listener?.onDecrementQuantity() }
        }
    }

    fun setQuantityListener(listener: Listener) {
        this.listener = listener
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity

        with(binding) {
            // With min at 0, quantity 0 disables decrement and blanks the text, while quantity 2
            // enables decrement and shows "2".
            decrementButton.isEnabled = this@SmallQuantityButton.quantity > min
            decrementButton.setVisibleOrInvisible(quantity > min)

            quantityText.text = if (quantity > min) {
                this@SmallQuantityButton.quantity.toString()
            } else {
                null
            }
        }
    }

    fun disableIncrementButton() {
        with(binding) {
            with(incrementButton) {
                isEnabled = false
            }
            incrementButton.setImageResource(R.drawable.ic_add_disabled)
        }
    }

    fun enableIncrementButton() {
        with(binding) {
            with(incrementButton) {
                isEnabled = true
            }
            incrementButton.setImageResource(R.drawable.ic_add_enabled)
        }
    }

    interface Listener {
        fun onIncrementQuantity()
        fun onDecrementQuantity()
    }
}
