package orderdetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Order detail section that expands and collapses when tapped. The first child is the header and
 * stays visible; the other children are shown only while expanded. Every change is reported to the
 * listener set through setListener.
 */
class OrderDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: OrderDetailListener? = null
    private var isExpanded: Boolean = false

    init {
        orientation = VERTICAL
        setOnClickListener { setExpanded(!isExpanded) }
    }

    fun setListener(listener: OrderDetailListener?) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateChildren()
    }

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        updateChildren()
        listener?.onExpandChanged(expanded)
    }

    private fun updateChildren() {
        for (index in 1 until childCount) {
            getChildAt(index).visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }
}
