/*
 * Base class for the survey rows, each holding the shared Adapter. bindText hides a text view with
 * empty text, otherwise passes the text through the adapter and makes its links tappable.
 */
package app.injection.evaluate

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder<T>(itemView: View, protected val adapter: Adapter) :
    RecyclerView.ViewHolder(itemView) {

    protected fun bindText(textView: TextView?, text: String?) {
        textView?.apply {
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.text = adapter.fromRfc6573(text, context)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
