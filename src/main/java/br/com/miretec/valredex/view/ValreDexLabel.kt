/*
 * Label that shows a tag and optional instruction text for a content model, or hides itself when
 * given null. bind sets the container's visibility, then the instructions, then the tag.
 */
package br.com.miretec.valredex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import databinding.ValreDexLabelBinding

import app.campaign3.ValreDexContentModel

class ValreDexLabel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Passing true attaches the inflated views as children of this FrameLayout.
     */
    private val binding = ValreDexLabelBinding.inflate(LayoutInflater.from(context), this, true)

    private fun updateInstructions(content: ValreDexContentModel, isCollapsed: Boolean) {
        binding.instructions.run {
            // Instructions show only when collapsed with non-blank text; a null, empty or
            // whitespace description hides them.
            if (isCollapsed && !content.description.isNullOrBlank()) {
                visibility = View.VISIBLE
                text = content.description
                contentDescription = content.description
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupTag(content: ValreDexContentModel) {
        binding.tag.run {
            // The tag is always made visible for non-null content, whatever isCollapsed is.
            visibility = View.VISIBLE
            tagBackgroundColor = content.backgroundColor
            tagLabelColor = content.textColor
            tagLabel = content.title
            setContentDescription(content.contentDescription)
        }
    }

    fun bind(content: ValreDexContentModel?, isCollapsed: Boolean = false) {
        if (content == null) {
            // Only the container is hidden, so the inner views keep whatever the previous bind
            // set.
            binding.container.visibility = View.GONE
            return
        }

        binding.container.visibility = View.VISIBLE

        updateInstructions(content, isCollapsed)
        setupTag(content)
    }
}
