/*
 * Cart action button whose label, price visibility and click callback follow an Action, and whose
 * colors and spinner follow a State. setAction wires the layout's click to the matching
 * ActionListener method. That listener is read at click time, so it can be set before or after
 * setAction. setState(LOADING) shows the spinner only after a short delay, and any later setState
 * cancels that pending switch. ENABLED and DISABLED re-run setAction to bring back the text that
 * loading hid.
 */
package br.com.miretec.designsystem.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.attrs.setOnDebouncedClickListener
import br.com.miretec.designsystem.R
import br.com.miretec.designsystem.databinding.CartButtonBinding

class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Color resources for background and text. setState applies them only for ENABLED and
     * DISABLED, so LOADING's pair is never used there.
     */
    enum class State(@ColorRes val backgroundRes: Int, @ColorRes val textColorRes: Int) {
        ENABLED(R.color.app_cart_enabled_background, R.color.app_white),
        DISABLED(R.color.app_cart_disabled_background, R.color.app_content_black),
        LOADING(R.color.app_cart_enabled_background, R.color.app_white)
    }

    enum class Action {
        ADD,
        UPDATE,
        REMOVE,
        ADDED
    }

    private val debounceHandler by lazy { Handler(Looper.getMainLooper()) }
    private val binding: CartButtonBinding by lazy {
        CartButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var clickListener: ActionListener? = null
    /**
     * Assigned in init before setAction runs; setState reuses it to restore the label and click
     * wiring.
     */
    private var currentAction: Action

    init {
        currentAction = Action.ADD
        setAction(currentAction)

        setState(State.DISABLED)
    }

    fun setAction(action: Action) {
        when (action) {
            Action.ADD -> {
                binding.textAction.text = resources.getString(R.string.app_cart_button_add)
                binding.price.isVisible = true
                binding.textAction.gravity = Gravity.START
                binding.layoutCartButton.setOnDebouncedClickListener(BLOCKED_TIMEOUT_MILLIS) { clickListener?.onAddClick() }
            }
            Action.UPDATE -> {
                binding.textAction.text = resources.getString(R.string.app_cart_button_update)
                binding.price.isVisible = true
                binding.textAction.gravity = Gravity.START
                binding.layoutCartButton.setOnDebouncedClickListener(BLOCKED_TIMEOUT_MILLIS) { clickListener?.onUpdateClick() }
            }
            Action.REMOVE -> {
                binding.textAction.text = resources.getString(R.string.app_cart_button_remove)
                binding.price.isVisible = false
                binding.textAction.gravity = Gravity.CENTER
                binding.layoutCartButton.setOnDebouncedClickListener(BLOCKED_TIMEOUT_MILLIS) { clickListener?.onRemoveClick() }
            }
            Action.ADDED -> {
                binding.textAction.text = resources.getString(R.string.app_cart_button_added)
                binding.price.isVisible = false
                binding.textAction.gravity = Gravity.CENTER
                // An empty listener replaces the previous one, so taps in the added state call no
                // ActionListener method.
                binding.layoutCartButton.setOnClickListener { }
            }
        }
        binding.textAction.isVisible = true
        currentAction = action
    }

    fun setState(newState: State) {
        // Clearing pending callbacks first means a LOADING followed by ENABLED within 300 ms never
        // shows the spinner. For example, LOADING at 0 ms and ENABLED at 200 ms removes the switch
        // scheduled for 300 ms.
        debounceHandler.removeCallbacksAndMessages(null)
        when (newState) {
            State.ENABLED, State.DISABLED -> {
                setAction(currentAction)
                // DISABLED changes only colors, and the layout stays clickable in both cases. The
                // layout background must be a GradientDrawable, or the color cast below throws.
                binding.layoutCartButton.isClickable = true

                val color = ContextCompat.getColor(context, newState.textColorRes)
                binding.textAction.setTextColor(color)
                binding.price.setTextColor(color)
                (binding.layoutCartButton.background as GradientDrawable)
                    .setColor(ContextCompat.getColor(context, newState.backgroundRes))
                binding.loading.isInvisible = true
            }
            State.LOADING -> {
                binding.layoutCartButton.isClickable = false
                scheduleLoading()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending spinner switch so it cannot run after the view leaves the window.
        debounceHandler.removeCallbacksAndMessages(null)
    }

    private fun scheduleLoading() {
        val button = this
        // After 300 ms the spinner replaces the label and price. They come back only when setState
        // with ENABLED or DISABLED re-runs setAction.
        debounceHandler.postDelayed(
            {
                button.binding.loading.isVisible = true
                button.binding.textAction.isVisible = false
                button.binding.price.isVisible = false
            },
            MINIMUM_DISPLAY_TIME_THRESHOLD
        )
    }

    fun setPrice(price: String?) {
        binding.price.text = price
    }

    /**
     * Overloads View's setOnClickListener by parameter type. Passing null leaves taps wired but
     * with no callback to reach.
     */
    fun setOnClickListener(listener: ActionListener? = null) {
        this.clickListener = listener
    }

    interface ActionListener {
        fun onRemoveClick()
        fun onUpdateClick()
        fun onAddClick()
    }

    companion object {
        private const val MINIMUM_DISPLAY_TIME_THRESHOLD = 300L
        private const val BLOCKED_TIMEOUT_MILLIS = 800L
    }
}
