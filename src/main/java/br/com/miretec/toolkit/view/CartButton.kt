/*
 * A LinearLayout that inflates its cart button layout into itself and drives that layout from
 * outside: one method recolors the label, price and background; another sets the label and the
 * click behaviour; a third sets the price text. Taps on the inner layout are passed to a Listener
 * given through setOnClickListener(Listener). That overload takes a Listener, not a
 * View.OnClickListener, so it sits beside View's own click listener and does not replace it.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.miretec.R
import br.com.miretec.databinding.RestaurantCartButtonBinding

class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class AddButtonState(
        @ColorRes val buttonBackgroundRes: Int,
        @ColorRes val buttonTextColorRes: Int
    ) {
        ENABLED(R.color.ifood_red, R.color.cream),
        DISABLED(R.color.light_grey, R.color.medium_grey)
    }

    enum class ButtonAction {
        ADD,
        UPDATE
    }

    private val binding: RestaurantCartButtonBinding by lazy {
        RestaurantCartButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: Listener? = null

    interface Listener {
        fun onAddToBagClick()
        fun onUpdateBagClick()
    }

    /**
     * The first use of binding here triggers inflation. The button starts as ADD and DISABLED
     * until the caller changes it.
     */
    init {
        updateButtonAction(ButtonAction.ADD)
        updateButtonState(AddButtonState.DISABLED)
    }

    /**
     * The background of layoutCartButton must be a GradientDrawable, or this cast throws.
     */
    fun updateButtonState(newState: AddButtonState) = with(binding) {
        val color = ContextCompat.getColor(context, newState.buttonTextColorRes)
        textAction.setTextColor(color)
        price.setTextColor(color)
        (layoutCartButton.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                newState.buttonBackgroundRes
            )
        )
    }

    /**
     * Each call replaces the inner click listener, so only the latest action's callback fires. The
     * listener field is read at tap time, so it can be set before or after this call. A tap with
     * no listener set does nothing.
     */
    fun updateButtonAction(action: ButtonAction) {
        when (action) {
            ButtonAction.ADD -> {
                binding.textAction.text = resources.getString(R.string.dish_list_item_add)
                binding.layoutCartButton.setOnClickListener {
                    listener?.onAddToBagClick()
                }
            }
            ButtonAction.UPDATE -> {
                binding.textAction.text = resources.getString(R.string.dish_list_item_update)
                binding.layoutCartButton.setOnClickListener {
                    listener?.onUpdateBagClick()
                }
            }
        }
    }

    fun updatePrice(
        price: String?
    ) {
        binding.price.text = price
    }

    fun setOnClickListener(listener: Listener) {
        this.listener = listener
    }

}
