/*
 * Base for the evaluation list's row holders: each one binds a value of its own type T and renders
 * text through the adapter's formatting.
 */
package br.com.miretec.order.view

import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

sealed class OrderEvaluateAdapterViewHolder<in T>(itemView: View,
                                                  protected val adapter: OrderEvaluateAdapter) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(value: T)

    /**
     * Hides the view for null or empty text but still sets the formatted spannable, and makes its
     * links clickable.
     */
    protected fun renderTextField(textView: TextView?, text: String?) {
        textView?.run {
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

            this.text = adapter.toFormattedSpannable(text, context)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
