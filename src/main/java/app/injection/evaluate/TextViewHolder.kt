/*
 * Header row that shows only the question title, hidden when the title is empty.
 */
package app.injection.evaluate

import app.chat.databinding.LabelBinding
import survey4.HeaderQuestion

class TextViewHolder(private val binding: LabelBinding, adapter : Adapter) : BaseViewHolder<HeaderQuestion>(binding.root, adapter) {

    fun bind(value: HeaderQuestion) {
        bindText(binding.label, value.title)
    }
}
