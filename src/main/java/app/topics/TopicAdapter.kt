/*
 * Shows a list of topics in a RecyclerView, one font-icon row per topic. updateTopics replaces the
 * adapter's own list and redraws everything. Each row's view holder writes the topic's text and
 * resolved icon string into the inflated binding.
 */
package app.topics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FontIconItemBase
import handshake.ui2.HandshakeTopicUiModel

class TopicAdapter : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    private val topics = mutableListOf<HandshakeTopicUiModel>()

    /**
     * Clears and then copies the entries, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged rebinds every row without diffing.
     */
    fun updateTopics(topics: List<HandshakeTopicUiModel>) {
        this.topics.clear()
        this.topics.addAll(topics)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = FontIconItemBase
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicViewHolder(binding)
    }

    override fun getItemCount() = topics.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) =
        holder.bind(topics[position])

    inner class TopicViewHolder(private val binding: FontIconItemBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(topic: HandshakeTopicUiModel) = with(binding) {
            titleText.setText(topic.text)
            // topic.icon is a string resource id, resolved through the row's context and shown as
            // the icon's text.
            icon.setText(root.context.getString(topic.icon))
        }
    }
}
