/*
 * Shows a quantity between a decrement image and an increment image, and reports changes to a
 * QuantityListener. A tap steps the quantity by incrementValue. A long press posts a
 * QuantityRepeater, which keeps stepping on the handler while incrementHeld or decrementHeld stays
 * set; the touch listeners clear those flags on release. Each setter that calls update re-runs
 * refreshViews, which derives enabled states, tints, the label and the content description from
 * the current fields. If touch exploration is on at construction, the root view also gets click
 * and long-click handlers: click adds and long click subtracts.
 */
package br.com.miretec.core.toolkit.view

import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.setAccessibilityInfoBlock
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import app.databinding10.ConstraintImageTextBinding
import app.ids.ColorResources
import app.ids.OpeningDateStrings
import app.restaurant.menu.hapticTouch

class LargeQuantityButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SellingMode {
        UNIT,
        WEIGHT
    }

    /**
     * Inflated lazily; the first access, in setupListeners during init, attaches the layout to
     * this view.
     */
    private val binding by lazy { ConstraintImageTextBinding.inflate(LayoutInflater.from(context), this, true) }

    private var incrementHeld = false
    private var decrementHeld = false
    /**
     * Base delay in milliseconds between repeats; computeRepeatDelay lowers it as the quantity
     * grows.
     */
    private val repeatDelay = 310L
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the view.
     */
    private val handler = Handler()
    private var quantity = 1
    private var incrementValue = 1
    private var sellingMode = SellingMode.UNIT
    private var minQuantity = 0
    /**
     * Null means no upper limit; increase checks this value before each step.
     */
    private var maxQuantity: Int? = null
    /**
     * Disables the increment button, and stops both the accessibility click and the repeater from
     * adding.
     */
    private var incrementLocked = false

    private var quantityListener: QuantityListener? = null

    init {
        setupListeners()

        if (context.isAccessibilityTouchExplorationEnabled()) {
            setupAccessibility()
        }

        updateContentDescription(quantity)
    }

    fun setIncrementValue(incrementValue: Int) {
        this.incrementValue = incrementValue
        update()
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        update()
    }

    fun setSyteVexType(value: SellingMode) {
        sellingMode = value
        update()
    }

    fun setIncrementLocked(incrementLocked: Boolean) {
        this.incrementLocked = incrementLocked
        update()
    }

    /**
     * Unlike the other setters, setMaxQuantity and setMin do not call update, so a new limit shows
     * in the button state only after the next refresh.
     */
    fun setMaxQuantity(value: Int?) {
        maxQuantity = value
    }

    fun setMin(min: Int) {
        minQuantity = min
    }

    fun setQuantityListener(listener: QuantityListener) {
        quantityListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.textImageEnd.setOnClickListener { increase() }

        binding.textImage.setOnClickListener { decrease() }

        // Returning true consumes the long press so release adds no click; the repeater starts
        // stepping immediately.
        binding.textImageEnd.setOnLongClickListener {
            hapticTouch(true)
            incrementHeld = true
            handler.post(QuantityRepeater())
            true
        }

        binding.textImage.setOnLongClickListener {
            hapticTouch(true)
            decrementHeld = true
            handler.post(QuantityRepeater())
            true
        }

        // Returning false lets the view still handle the event, so clicks and long clicks still
        // fire. ACTION_UP or ACTION_CANCEL clears the held flag, and the repeater stops on its
        // next run.
        binding.textImageEnd.setOnTouchListener { _, event ->
            hapticTouch(event = event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (incrementHeld) {
                    incrementHeld = false
                }
            }
            false
        }

        binding.textImage.setOnTouchListener { _, event ->
            hapticTouch(event = event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (decrementHeld) {
                    decrementHeld = false
                }
            }
            false
        }

    }

    private fun refreshViews() {
        // Decrement is enabled only above minQuantity. Increment is not disabled at maxQuantity;
        // instead, increase refuses the step and notifies the listener.
        binding.textImage.isEnabled = quantity > minQuantity
        binding.textImage.setColorFilter(resolveTint(binding.textImage.isEnabled))

        binding.textImageEnd.isEnabled = !incrementLocked
        binding.textImageEnd.setColorFilter(resolveTint(binding.textImageEnd.isEnabled))

        // Weight mode shows grams or kilograms; unit mode shows the plain count.
        binding.textLabel.text = if (sellingMode == SellingMode.WEIGHT) {
            binding.textLabel.setEms(3)
            formatQuantity(quantity)
        } else quantity.toString()

        updateContentDescription(quantity)
    }

    /**
     * Subtracts without checking minQuantity. The decrement button's enabled state, the repeater
     * and the accessibility long click each require quantity > minQuantity before calling it.
     */
    private fun decrease() {
        quantity -= incrementValue
        update()
        quantityListener?.onQuantityDecreased()
    }

    /**
     * Example: with maxQuantity 10 and incrementValue 2, quantity 8 may step to 10, but quantity 9
     * is refused because 11 > 10. The quantity then stays unchanged and only onMaxQuantityReached
     * fires.
     */
    private fun increase() {
        //Tem quantidade máxima e já chegou no máximo, não deixa mais
        if (maxQuantity != null && (quantity + incrementValue > maxQuantity as Int)) {
            quantityListener?.onMaxQuantityReached()
            return
        }

        quantity += incrementValue
        update()
        quantityListener?.onQuantityIncreased()
    }

    private fun update() {
        refreshViews()
    }

    private fun resolveTint(isEnable: Boolean): Int {
        return if (isEnable) ContextCompat.getColor(context, ColorResources.enabledColor)
        else ContextCompat.getColor(context, ColorResources.disabledColor)
    }

    /**
     * Values of 1000 or more are passed as kilograms, so 1500 becomes 1.5f; smaller values go as
     * an int count of grams.
     */
    private fun formatQuantity(quantity: Int): String{
        return if (quantity >= 1000){
            resources.getString(OpeningDateStrings.kilogramText, quantity / 1000f)
        } else {
            resources.getString(OpeningDateStrings.gramText, quantity)
        }
    }

    /**
     * Called only when touch exploration was enabled at construction; changing that setting later
     * neither adds nor removes these handlers.
     */
    private fun setupAccessibility() {
        binding.root.setOnClickListener {
            if (incrementLocked) return@setOnClickListener
            // Describes the expected new value before increase, restored below if it refuses at the max.
            updateContentDescription(quantity + incrementValue)
            increase()
            updateContentDescription(quantity)
        }

        // At the minimum nothing changes, and the min-reached string is announced instead;
        // returning true consumes the long click.
        binding.root.setOnLongClickListener {
            if (quantity > minQuantity) {
                updateContentDescription(quantity - incrementValue)
                decrease()
            } else {
                announceForAccessibility(context.getString(OpeningDateStrings.minReached))
            }
            true
        }

        binding.root.setAccessibilityInfoBlock { _, info ->
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(OpeningDateStrings.clickActionLabel)))
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, context.getString(OpeningDateStrings.longClickActionLabel)))
        }
    }

    private fun updateContentDescription(quantity: Int) {
        binding.root.contentDescription = context.getString(OpeningDateStrings.quantityDescription, quantity)
    }

    interface QuantityListener {

        fun onQuantityIncreased()

        fun onQuantityDecreased()

        /**
         * The default is a no-op, so listeners need to implement only the increase and decrease
         * callbacks.
         */
        fun onMaxQuantityReached() {}

    }

    // Keeps stepping the quantity while a button is held, with a delay that shrinks as the quantity grows.
    inner class QuantityRepeater : Runnable {

        override fun run() {
            // Increment is checked before decrement, so one run steps in only one direction. atMax
            // is computed before increase, so the last attempt still reaches increase, which then
            // fires onMaxQuantityReached once before the repeating stops.
            if (incrementHeld) {
                if (incrementLocked) {
                    incrementHeld = false
                    return
                }
                val atMax = maxQuantity != null && (quantity + incrementValue > maxQuantity as Int)
                increase()
                if (atMax) {
                    incrementHeld = false
                    return
                }
                // Each step posts a fresh repeater, so the loop continues only while the held flag
                // is still set when the next one runs.
                handler.postDelayed(QuantityRepeater(), computeRepeatDelay(quantity))
            } else if (decrementHeld) {
                if (quantity > minQuantity) {
                    decrease()
                    handler.postDelayed(QuantityRepeater(), computeRepeatDelay(quantity))
                } else {
                    decrementHeld = false
                }
            }
        }

        /**
         * The delay is 310 − 10 × quantity milliseconds, with a floor of 100. For example,
         * quantity 5 waits 260 ms, quantity 21 reaches 100, and any larger quantity stays at 100.
         */
        private fun computeRepeatDelay(quantity: Int): Long = (repeatDelay - (quantity * 10).toLong()).takeIf {
            it >= 100
        } ?: 100L
    }
}
