package drivercontact

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import br.com.miretec.waiting.impl.R

/**
 * Row of the three driver contact actions: call the driver, chat with the driver, tip. Each click
 * goes to the listener set through setListener; with no listener the clicks do nothing.
 */
class DriverContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: DriverContactListener? = null

    init {
        orientation = HORIZONTAL
        addAction(R.string.driver_contact_call) { listener?.onCallClick() }
        addAction(R.string.driver_contact_chat) { listener?.onChatClick() }
        addAction(R.string.driver_contact_tip) { listener?.onTipClick() }
    }

    /** The tip action shows only for an order the customer may tip. */
    fun setTipVisible(visible: Boolean) {
        getChildAt(2).visibility = if (visible) VISIBLE else GONE
    }

    fun setListener(listener: DriverContactListener?) {
        this.listener = listener
    }

    private fun addAction(textRes: Int, onClick: () -> Unit) {
        val button = Button(context).apply {
            setText(textRes)
            setOnClickListener { onClick() }
        }
        addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
