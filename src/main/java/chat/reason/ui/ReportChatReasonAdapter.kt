/*
 * Shows report reasons in a RecyclerView, one row per reason with its title, and reports taps to
 * the constructor callback as a row index. The ListAdapter base diffs each submitted list with
 * ReportChatReasonDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * fills the title and sets the click listener.
 */
package chat.reason.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ResolutionItemBinding
import br.com.miretec.chat.remoteconfig.model.ReportChatReason
import chat.report.ReportChatReasonDiffCallback

class ReportChatReasonAdapter(
    private val onClickReportChat: (Int) -> Unit,
) : ListAdapter<ReportChatReason, ReportChatReasonAdapter.ReportChatReasonViewHolder>(ReportChatReasonDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportChatReasonViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ResolutionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportChatReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportChatReasonViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) { onClickReportChat(it) }
    }

    inner class ReportChatReasonViewHolder(
        private val binding: ResolutionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReportChatReason, onClickReportChat: (Int) -> Unit) {
            binding.title.text = item.title
            // layoutPosition is read when the tap happens, not at bind time, so the callback gets
            // the row's current layout index, not a ReportChatReason.
            itemView.setOnClickListener { onClickReportChat(layoutPosition) }
        }
    }
}
