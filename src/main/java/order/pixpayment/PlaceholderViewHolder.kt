/*
 * Inflates the loading layout for the list's placeholder row. It has no bind step and uses the
 * binding only to supply the root view.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.LoadingBinding

class PlaceholderViewHolder private constructor(binding: LoadingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        LoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
