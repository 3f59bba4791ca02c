/*
 * Fills a button row's title and subtitle from a PostReport and calls the click listener with that
 * item when the row's root is tapped. Each bind call replaces the root's click listener, so a
 * recycled holder always reports the item it was last bound to, never an earlier one.
 */
package app.postreport.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.functions2.OneArgFunction
import app.postreport2.PostReport
import databinding3.ButtonBinding

class PostReportViewHolder(private val binding: ButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(postReportItem: PostReport, clickListener: OneArgFunction<PostReport, Unit>) {
        binding.apply {
            titleText.setText(postReportItem.title)
            subtitleText.setText(postReportItem.shortDescription)
            root.setOnClickListener { handleClick(clickListener, postReportItem, it) }
        }
    }

    private fun handleClick(
        clickListener: OneArgFunction<PostReport, Unit>,
        postReportItem: PostReport,
        it: View
    ) {
        clickListener.invoke(postReportItem)
    }
}
