/*
 * Shows an inflated data-binding layout as a popup placed just above or just below an anchor view.
 * A tap anywhere on the layout runs an optional action and then dismisses the popup. The layout's
 * on-screen spot comes from PopupPosition, and dismissals are passed to an optional callback.
 */
package app.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.miretec.designsystem.PopupBaseView

@SuppressLint("ViewConstructor")
internal class AnchoredPopup(context: Context, private val layoutId: Int) :
    PopupBaseView(context), PopupBaseView.DismissListener {

    /**
     * Inflated lazily and attached to this view, so the layout only exists once the first click
     * listener is set.
     */
    private val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutId, this, true
        )
    }

    var onDismissListener: (() -> Unit)? = null

    init {
        // Installs a no-op action, so a tap dismisses the popup even if no action is given.
        setActionListener()
    }

    /**
     * Overrides the base view's init with an empty body.
     */
    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) = Unit

    /**
     * Calling this again replaces the previous click action.
     */
    fun setActionListener(action: () -> Unit = {}) {
        this.binding.root.setOnClickListener {
            handleClick(action, it)
        }
    }

    private fun handleClick(action: () -> Unit, view: View) {
        action()
        dismiss()
    }

    /**
     * Uses BOTTOM gravity, whose offset is measured up from the bottom of the root view to the
     * anchor's top edge.
     */
    fun showRightAbove(anchor: View, duration: Long? = null) {
        showAt(anchor, duration, PopupPosition.BOTTOM)
    }

    fun showRightBelow(anchor: View, duration: Long? = null) {
        showAt(anchor, duration, PopupPosition.TOP)
    }

    private fun showAt(anchor: View, duration: Long?, offsetCalculator: PopupPosition) {
        offsetCalculator.calculatePosition(anchor).apply {
            // Passes this popup as the dismiss listener, so onDismiss below runs when it closes.
            showPopup(anchor, duration, gravity, offsetX, offsetY, this@AnchoredPopup)
        }
    }

    override fun onDismiss() {
        onDismissListener?.invoke()
    }
}
