/*
 * Lets DiffUtil match report reasons by their reason field, and redraw a matched row only when the
 * whole item differs by equality.
 */
package chat.report

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.chat.remoteconfig.model.ReportChatReason

class ReportChatReasonDiffCallback : DiffUtil.ItemCallback<ReportChatReason>() {
    override fun areItemsTheSame(oldItem: ReportChatReason, newItem: ReportChatReason): Boolean {
        return oldItem.reason == newItem.reason
    }

    override fun areContentsTheSame(oldItem: ReportChatReason, newItem: ReportChatReason): Boolean {
        return oldItem == newItem
    }
}
