/*
 * A quantity stepper row. The increment and decrement buttons do not change the count themselves:
 * they report taps to a Listener, and the owner sends the new count back through setQuantity.
 * setQuantity then refreshes the button states, the icons, the number text and the spoken
 * description. The min and max values only decide which buttons are enabled and how far the
 * accessibility gestures can step. When touch exploration is on, the whole row also works as one
 * control: its click and long click step the count, and its actions carry screen-reader labels.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.miretec.R
import br.com.miretec.databinding.LargeQuantityButtonBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.onInitializeAccessibilityNodeInfoListener
import br.com.miretec.toolkit.show

class LargeQuantityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access, which happens in init; every later
     * access reuses the same binding.
     */
    private val binding by lazy {
        LargeQuantityButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    /**
     * Read once in init and recycled there; indices 0 and 1 are read as booleans that become the
     * bottom and top divider flags.
     */
    private val typedArray by lazy { context.theme.obtainStyledAttributes(attrs, R.styleable.LargeQuantityButton, 0, 0) }
    private var listener: Listener? = null
    /**
     * These defaults are set before init runs, so the first content description is built from
     * quantity 1.
     */
    private var min = 0
    private var quantity = 1
    private var max = 1000

    init {
        with(binding) {
            incrementButton.setOnClickListener { listener?.onIncrementQuantity() }
            decrementButton.setOnClickListener { listener?.onDecrementQuantity() }
        }

        initializeAccessibility()
        updateContentDescription(quantity)
        // Both dividers stay shown unless the matching attribute is true.
        this.setBottomDividerHidden(typedArray.getBoolean(0, false))
        this.setTopDividerHidden(typedArray.getBoolean(1, false))
        typedArray.recycle()
    }

    // With touch exploration, a click on the root increments and a long click decrements.
    private fun initializeAccessibility() {
        if (context.isAccessibilityTouchExplorationEnabled()) {
            binding.root.apply {
                setOnClickListener {
                    // The description is set to the next value before the listener is notified,
                    // while the field changes only when the owner calls setQuantity. For example,
                    // at 5 the row reads 6 even if setQuantity is never called.
                    if (quantity < max) {
                        updateContentDescription(quantity + 1)
                        listener?.onIncrementQuantity()
                    }
                }

                setOnLongClickListener {
                    // The long click checks the min bound and announces when it is reached; the
                    // click side stops at max without an announcement.
                    if (quantity > min) {
                        updateContentDescription(quantity - 1)
                        listener?.onDecrementQuantity()
                    } else {
                        this@LargeQuantityButton.announceForAccessibility(context.getString(R.string.content_description_min_quantity_reached))
                    }
                    true
                }

                // Relabels the standard click and long-click actions so screen readers announce
                // them as increase and decrease instead of generic activation.
                onInitializeAccessibilityNodeInfoListener { _: View, info: AccessibilityNodeInfoCompat ->
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            context.getString(R.string.content_description_increase_quantity)
                        )
                    )
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                            context.getString(R.string.content_description_decrease_quantity)
                        )
                    )
                }
            }
        }
    }

    private fun updateContentDescription(quantity: Int) {
        binding.root.contentDescription = context.getString(R.string.content_description_quantity, quantity)
    }

    fun setQuantityListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * No clamping is done: a value outside min..max is stored as given and only disables the
     * matching button. With min 0 and max 1000, a value of 0 disables decrement and shows its
     * disabled icon, and 1000 does the same for increment.
     */
    fun setQuantity(value: Int) {
        quantity = value
        with(binding) {
            decrementButton.isEnabled = quantity > min
            decrementButton.setImageResource(
                if (quantity > min) R.drawable.ic_remove_enabled else R.drawable.ic_remove_disabled
            )
            incrementButton.isEnabled = quantity < max
            incrementButton.setImageResource(
                if (quantity < max) R.drawable.ic_add_enabled else R.drawable.ic_add_disabled
            )
            quantityText.text = quantity.toString()
        }
        updateContentDescription(quantity)
    }

    /**
     * Only stores the bound; button states refresh at the next setQuantity call, while the
     * accessibility gestures use it right away.
     */
    fun setMin(min: Int) {
        this.min = min
    }

    /**
     * Like setMin, this reaches the visible buttons only at the next setQuantity.
     */
    fun setMax(max: Int) {
        this.max = max
    }

    fun setBottomDividerHidden(hidden: Boolean) {
        if (hidden) binding.bottomDivider.hide() else binding.bottomDivider.show()
    }

    fun setTopDividerHidden(hidden: Boolean) {
        if (hidden) binding.topDivider.hide() else binding.topDivider.show()
    }

    /**
     * Called both by the visible buttons and by the accessibility gestures; the implementer
     * decides the new count and passes it back with setQuantity.
     */
    interface Listener {
        fun onIncrementQuantity()
        fun onDecrementQuantity()
    }
}
