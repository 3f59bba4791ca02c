/*
 * A three-state image button. setComponentMode maps each ButtonState to one apply method, which
 * sets the icon's background, tint and image together. Clicks on the icon go to handleClick, which
 * forwards them to the single ExchangeListener set through setExchangeListener. The binding is
 * lazy but first read in init, so the layout is inflated and attached to this LinearLayout while
 * the view is being constructed.
 */
package br.com.miretec.groceries.android.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import groceriesbinding.GroceriesExchangeBinding
import app.mellara.model.ButtonState
import app.resource.ids.DrawableIds
import app.ids.ColorResources
import app.ids.DrawableResources

class GroceriesExchangeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { GroceriesExchangeBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Holds only the most recently set listener; while it is null, clicks are dropped.
     */
    private var exchangeListener: ExchangeListener? = null

    init {
        with(binding) {
            icon.setOnClickListener(this@GroceriesExchangeComponent::handleClick)
        }
    }

    private fun applyDefaultState() {
        with(binding) {
            // The color filter is cleared here, so going from SELECTED or DISABLE back to DEFAULT
            // drops the earlier tint.
            icon.clearColorFilter()
            icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.exchangeIcon))
            icon.background = ContextCompat.getDrawable(context, DrawableIds.iconClose)
        }
    }

    /**
     * Uses the same background and image as the default state and differs only by the
     * disabled-color tint.
     */
    private fun applyDisabledState() {
        with(binding) {
            icon.background = ContextCompat.getDrawable(context, DrawableIds.iconClose)
            icon.setColorFilter(ContextCompat.getColor(context, ColorResources.colorDisabled))
            icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.exchangeIcon))
        }
    }

    /**
     * The only state that swaps in the selected background and image, and it tints them with the
     * selected color.
     */
    private fun applySelectedState() {
        with(binding) {
            icon.setColorFilter(ContextCompat.getColor(context, ColorResources.colorSelected))
            icon.background = ContextCompat.getDrawable(context, DrawableIds.iconBack)
            icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.exchangeSelectedIcon))
        }
    }

    internal fun setComponentMode(mode: ButtonState) {
        when (mode) {
            ButtonState.DEFAULT -> applyDefaultState()
            ButtonState.SELECTED -> applySelectedState()
            ButtonState.DISABLE -> applyDisabledState()
        }
    }

    fun setExchangeListener(listener: ExchangeListener) {
        exchangeListener = listener
    }

    /**
     * The clicked view is ignored, and each click leads to at most one onExchange call.
     */
    private fun handleClick(view: View) {
        exchangeListener?.onExchange()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface ExchangeListener {

        fun onExchange()
    }
}
