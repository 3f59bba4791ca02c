/*
 * A stepper in which the right image raises an integer quantity by incrementValue and the left
 * image lowers it. The quantity is bounded below by min and, when maxQuantity is above 0, above by
 * maxQuantity. Every setter and step ends in refresh, which rebuilds both buttons' enabled state
 * and tint, the decrement icon, the shown text and the content description from the current
 * fields. In WEIGHT mode the number is read as grams and shown through formatted strings; in UNIT
 * mode it is shown as it is. A click applies the step first and then reports the new quantity to
 * the listener.
 */
package br.com.miretec.groceries.android.button

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding10.ImageHeaderBinding
import app.resource.ids.ColorIds
import app.resource.ids.DrawableIds
import groceriesresources.StringIds
import app.designsystem.binding.setImage

class GroceriesQuantity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ImageHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    private val handler = Handler()
    private var quantityListener: QuantityListener? = null
    /**
     * For example, maxQuantity 5 and quantity 5 give true, while maxQuantity 0 always gives false.
     */
    private val incrementDisabled get() = maxQuantity > 0 && quantity >= maxQuantity

    private var quantity = 1
    private var min: Int = 0
    private var incrementValue: Int = 1
    private var maxQuantity: Int = 0
    private var syteVexType: SellingMode = SellingMode.UNIT

    /**
     * Each setter calls refresh, so the views are updated several times here. setQuantity(0) runs
     * last, which leaves quantity at 0 and, with min 0, the decrement button disabled.
     */
    init {
        setMin(0)
        setSyteVexType(syteVexType)
        setIncrementValue(incrementValue)
        setQuantity(0)
        binding.rightImage.setOnClickListener(::handleIncrementClick)
        binding.leftImage.setOnClickListener(::handleDecrementClick)
    }

    private fun updateViews() {
        updateDecrementState()
        updateIncrementState()

        binding.titleText.text = if (syteVexType == SellingMode.WEIGHT) {
            binding.titleText.setEms(3)
            formatQuantity(quantity)
        } else {
            quantity.toString()
        }
        updateContentDescription(quantity)
    }

    private fun getButtonTint(isEnable: Boolean) = if (isEnable) {
        ContextCompat.getColor(context, ColorIds.colorOnSurface)
    } else {
        ContextCompat.getColor(context, ColorIds.colorAccent)
    }

    // The quantity is in grams; from 1000 on it is shown in kilograms.
    private fun formatQuantity(quantity: Int) = if (quantity >= 1000) {
        // For example, 1500 becomes 1.5f for the kilogram string, while 750 goes to the gram
        // string unchanged.
        val kilograms = quantity.toFloat() / 1000
        resources.getString(StringIds.weightKilogramText, kilograms)
    } else {
        resources.getString(StringIds.weightGramText, quantity)
    }

    private fun handleIncrementClick(view: View) {
        increment()
        quantityListener?.onQuantityChanged(quantity)
    }

    private fun handleDecrementClick(view: View) {
        decrement()
        quantityListener?.onQuantityChanged(quantity)
    }

    private fun updateDecrementState() {
        updateDecrementIcon()
        // The button is disabled at or below min, for example quantity 0 with min 0.
        binding.leftImage.isEnabled = quantity > min
        binding.leftImage.setColorFilter(getButtonTint(binding.leftImage.isEnabled))
    }

    private fun updateIncrementState() {
        binding.rightImage.isEnabled = !incrementDisabled
        binding.rightImage.setColorFilter(getButtonTint(binding.rightImage.isEnabled))
    }

    private fun updateDecrementIcon() {
        // Quantities of 1 and below get the second drawable.
        if (quantity > 1) {
            binding.leftImage.setImage(ContextCompat.getDrawable(context, DrawableIds.iconInfo))
        } else {
            binding.leftImage.setImage(ContextCompat.getDrawable(context, DrawableIds.iconLogo))
        }
    }

    private fun updateContentDescription(quantity: Int) {
        binding.root.contentDescription = context.getString(
            StringIds.quantityContentDescription,
            quantity
        )
    }

    /**
     * Quantity stays at or above min and, when maxQuantity is above 0, at or below maxQuantity.
     */
    fun decrement() {
        // For example, quantity 3 with step 5 and min 0 gives 0 rather than -2.
        quantity = maxOf(quantity - incrementValue, min)

        refresh()
    }

    fun increment() {
        quantity += incrementValue
        if (maxQuantity > 0) {
            // For example, quantity 4 with step 5 and max 6 gives 9, which is capped to 6.
            quantity = minOf(quantity, maxQuantity)
        }

        refresh()
    }

    private fun refresh() = this.updateViews()

    private fun setMin(min: Int) {
        this.min = min
    }

    /**
     * A value above 0 caps increments; 0 means no maximum.
     */
    fun setMaxQuantity(maxQuantity: Int) {
        // Only the increment button's state changes here; the current quantity is not clamped.
        this.maxQuantity = maxQuantity

        refresh()
    }

    fun setIncrementValue(incrementValue: Int) {
        this.incrementValue = incrementValue

        refresh()
    }

    fun setQuantity(quantity: Int) {
        // The value is stored as given, without applying min or maxQuantity.
        this.quantity = quantity

        refresh()
    }

    fun setSyteVexType(value: SellingMode) {
        syteVexType = value

        refresh()
    }

    fun setQuantityListener(listener: QuantityListener) {
        quantityListener = listener
    }

    interface QuantityListener {

        fun onQuantityChanged(quantity: Int)
    }

    enum class SellingMode {
        UNIT, WEIGHT
    }
}
