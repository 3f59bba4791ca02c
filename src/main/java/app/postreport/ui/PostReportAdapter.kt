/*
 * Shows the given list of PostReport items in a RecyclerView, inflating one ButtonBinding row per
 * holder. Every row forwards its tap to the one shared click listener. The list is held as passed
 * in, so item count and positions follow it directly.
 */
package app.postreport.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.functions2.OneArgFunction
import app.postreport2.PostReport
import databinding3.ButtonBinding

class PostReportAdapter(
    private val list: List<PostReport>,
    private val clickListener: OneArgFunction<PostReport, Unit>
) : RecyclerView.Adapter<PostReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostReportViewHolder(
            ButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = list.size


    /**
     * RecyclerView passes positions below getItemCount, that is below list.size, so the index
     * lookup stays in range.
     */
    override fun onBindViewHolder(holder: PostReportViewHolder, position: Int) =
        holder.bind(list[position], clickListener)
}
