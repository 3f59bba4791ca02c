/*
 * Feeds a fixed list of CommonAccessibleText entries to a RecyclerView. It inflates one
 * description_item row per entry and hands binding to DescriptionViewHolder, so the row count is
 * always items.size.
 */
package app.descriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.CommonAccessibleText

class DescriptionAdapter(
    private val items: List<CommonAccessibleText>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.description_item, parent, false)
        return DescriptionViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as DescriptionViewHolder).bind(items[position])
    }
}
