/*
 * A compound control that shows an add button while the item count is zero and a quantity stepper
 * once it is positive, reporting changes through QuantityListener. State lives in itemCount, step,
 * sellingMode and busy. The public setters change that state, then call updateLargeButton to push
 * it into the stepper and updateVisibility to choose which control shows. The stepper's callbacks
 * move itemCount by one and animate the add button back in at zero. The add button's click adds
 * one item and makes the button unclickable until the count returns to zero.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.databinding10.LargeQuantityBinding
import app.ids.ResourceIds

class QuickAddButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the first use in init does the inflation; the binding getter below reads through
     * it.
     */
    private val bindingLazy = lazy { LargeQuantityBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding: LargeQuantityBinding get() = bindingLazy.value

    private var quantityListener: QuantityListener? = null

    /**
     * Counts items, not displayed units; in weight mode the stepper shows a value derived from
     * this count (see computeQuantity).
     */
    private var itemCount: Int = 0

    private var step: Int = 1
    private var sellingMode: LargeQuantityButton.SellingMode = LargeQuantityButton.SellingMode.UNIT
    private var busy = false

    // Callers use both the property and the setter form of these three.
    var quantityItems: Int
        get() = itemCount
        /**
         * The JVM names keep these generated setters from clashing with the public set methods of
         * the same signature.
         */
        @JvmName("assignQuantityItems") set(value) = setQuantityItems(value)

    var incrementValue: Int
        get() = step
        @JvmName("assignIncrementValue") set(value) = setIncrementValue(value)

    var syteVexType: LargeQuantityButton.SellingMode
        get() = sellingMode
        @JvmName("assignSyteVexType") set(value) = setSyteVexType(value)

    init {
        binding.quantityButton.run {
            // Initial stepper state: minimum zero, with the current mode and step.
            setMin(0)
            setSyteVexType(sellingMode)
            setIncrementValue(step)
            setQuantity(0)

            setQuantityListener(object : LargeQuantityButton.QuantityListener {
                override fun onQuantityDecreased() {
                    // itemCount moves by one item per callback, whatever the step.
                    itemCount -= 1
                    if (hasNoQuantityItems()) {
                        animateInAddButton()
                        // Makes the add button tappable again once the count is back to zero.
                        binding.addButton.isClickable = true
                    }
                    quantityListener?.onQuantityChanged(itemCount)
                }

                override fun onQuantityIncreased() {
                    itemCount += 1
                    quantityListener?.onQuantityChanged(itemCount)
                }
            })
        }
        binding.addButton.setOnClickListener {
            itemCount += 1
            updateLargeButton()
            updateVisibility()
            // Stops a second tap from adding again while the stepper is shown.
            binding.addButton.isClickable = false
            quantityListener?.onAddClicked()
        }
    }

    private fun animateInAddButton() {
        ConstraintSet().also { constraintSet ->
            (binding.container as ConstraintLayout).also { container ->
                constraintSet.clone(container)

                // Shows the label, frees the start constraint of addButtonStartView and pins the
                // stepper's end to the add button's end; the delayed transition animates the
                // change.
                constraintSet.setVisibility(ResourceIds.addButtonLabel, ConstraintSet.VISIBLE)
                constraintSet.clear(ResourceIds.addButtonStartView, ConstraintSet.START)
                constraintSet.connect(binding.quantityButton.id, ConstraintSet.END, binding.addButton.id, ConstraintSet.END)

                TransitionManager.beginDelayedTransition(container)
                constraintSet.applyTo(container)
            }
        }
        // The stepper fades out after a 200 ms delay, so the constraint transition is already
        // under way.
        binding.quantityButton.animate().apply {
            alpha(0f)
            startDelay = 200
            start()
        }
    }

    private fun showQuantityButton() {
        (binding.container as ConstraintLayout).also { container ->
            ConstraintSet().also { constraintSet ->
                constraintSet.clone(container)

                // Hides the label and stretches the stepper across the container's full width,
                // applied without a transition.
                constraintSet.setVisibility(ResourceIds.addButtonLabel, ConstraintSet.INVISIBLE)
                constraintSet.connect(binding.quantityButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(binding.quantityButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                constraintSet.applyTo(container)
            }
        }
        binding.quantityButton.animate().apply {
            alpha(1f)
            start()
        }
    }

    private fun updateLargeButton() {
        binding.quantityButton.run {
            setSyteVexType(sellingMode)
            setIncrementValue(step)
            setQuantity(computeQuantity(sellingMode, step, itemCount))
        }
    }

    private fun updateVisibility() {
        if (hasNoQuantityItems()) animateInAddButton() else showQuantityButton()
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
        binding.quantityButton.setIncrementLocked(busy)
        // Only the add button's clickability and the stepper's increment lock change here;
        // setQuantityItems reads busy when a zero count would make the add button clickable again.
        binding.addButton.isClickable = !busy
    }

    fun setIncrementValue(value: Int) {
        step = value
        updateLargeButton()
        updateVisibility()
    }

    fun setQuantityItems(value: Int) {
        itemCount = value
        updateLargeButton()
        updateVisibility()
        if (hasNoQuantityItems()) binding.addButton.isClickable = !busy
    }

    fun setSyteVexType(value: LargeQuantityButton.SellingMode) {
        sellingMode = value
        // Unlike the other setters, this one does not recompute the displayed quantity or
        // visibility.
        binding.quantityButton.setSyteVexType(value)
    }

    // Items sold by weight are shown as item count times the increment step.
    private fun computeQuantity(
        selectedSellingOption: LargeQuantityButton.SellingMode?,
        min: Int,
        quantity: Int
    ): Int {
        return if (selectedSellingOption == LargeQuantityButton.SellingMode.WEIGHT) {
            // The step arrives as min. For example, weight mode with step 250 and 3 items shows
            // 750, while unit mode shows 3.
            min * quantity
        } else {
            quantity
        }
    }

    private fun hasNoQuantityItems() = itemCount == 0

    fun setQuantityListener(listener: QuantityListener) {
        quantityListener = listener
    }

    interface QuantityListener {
        fun onAddClicked()
        fun onQuantityChanged(quantity: Int)
    }
}
