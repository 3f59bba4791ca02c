/*
 * Binds a BenefitDetailElementData element into a RecyclerListBinding layout. The layout shows a
 * title, a progress caption, a tinted placeholder icon, a vertical list of benefit text views and
 * an optional wrapping grid of progress boxes. onElementData ignores other data types, then calls
 * loadIcon, bindTags and bindProgressBoxes in turn. The text views are rebuilt on every bind, and
 * the box grid gets a fresh adapter and FlexboxLayoutManager each time boxes are present.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.garrorex.benefit.BenefitDetailAdapter
import br.com.miretec.garrorex.elementaryui.BenefitDetailElementData
import br.com.miretec.designsystem.toPx
import br.com.miretec.elementaryui.framework.element.models.ElementData
import app.binding4.RecyclerListBinding
import clubresources.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.element.holder.BaseElementViewHolder
import imageloader.loadString
import imageloader.viewSize
import image.loading.ImageUrlBuilder
import ui.richtext.RichTextFormatter
import app.ui.attrs.setWidth

class BenefitDetailViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Each detail string becomes a new TextView styled with R.style.benefit_text. It is stretched
     * to the container width with a top margin of 16 converted by toPx, which spaces consecutive
     * entries apart.
     */
    private fun createBenefitTextView(text: String) =
        TextView(binding.root.context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 16.toPx()
            layoutParams = params

            TextViewCompat.setTextAppearance(this, R.style.benefit_text)
            this.text = RichTextFormatter.format(text)
        }

    private fun bindTags(list: List<String>) {
        // An empty list hides the container, and the container is still cleared of earlier views.
        binding.container.isVisible = list.isNotEmpty()
        // Views from an earlier bind are removed before the current tags are appended.
        binding.container.removeAllViews()
        list.forEach { binding.container.addView(createBenefitTextView(it)) }
    }

    private fun loadIcon(url: String) {
        val uri = ImageUrlBuilder.applyResolution(url, viewSize(binding.iconImage))
        // getDrawable can return null. In that case the tint is skipped and null is handed to the
        // loader as both the placeholder and the error drawable.
        val placeholder =
            ContextCompat.getDrawable(binding.root.context, R.drawable.benefit_icon_placeholder)
        placeholder?.let {
            DrawableCompat.setTint(
                placeholder,
                ContextCompat.getColor(binding.root.context, R.color.colorSecondary)
            )
        }
        // The tinted placeholder shows while loading and also when the load fails.
        binding.iconImage.loadString(uri) {
            placeholderDrawable = placeholder
            errorDrawable = placeholder
        }
    }

    private fun bindProgressBoxes(data: BenefitDetailElementData) {
        // With no boxes the list is hidden; when boxes are present, it is shown again.
        data.progress.boxes?.let { boxes ->
            binding.recyclerView.isVisible = true
            val adapter = BenefitDetailAdapter(data, binding.root.context)

            // Alignment is matched case-insensitively through uppercase. A null value or an
            // unknown one such as "right" falls back to FLEX_START, the same as LEADING.
            val justifyContent = when (boxes.horizontalAlignment?.uppercase()) {
                "LEADING" -> JustifyContent.FLEX_START
                "CENTER" -> JustifyContent.CENTER
                "TRAILING" -> JustifyContent.FLEX_END
                else -> JustifyContent.FLEX_START
            }

            // The list width is set from the adapter's totalWidth before the layout manager and
            // adapter are attached.
            binding.recyclerView.setWidth(adapter.totalWidth)
            // Boxes flow left to right in rows, wrap onto a new row when one is full, and are
            // centered vertically within each row.
            binding.recyclerView.layoutManager =
                FlexboxLayoutManager(binding.root.context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.CENTER
                    this.justifyContent = justifyContent
                }
            binding.recyclerView.adapter = adapter
        } ?: run { binding.recyclerView.isVisible = false }
    }

    override fun onElementData(data: ElementData) {
        if (data !is BenefitDetailElementData) return

        binding.subtitleText.text = RichTextFormatter.format(data.title)
        binding.titleText.text = RichTextFormatter.format(data.progress.caption)

        loadIcon(data.icon.url)
        bindTags(data.details)
        bindProgressBoxes(data)
    }

    override val rootView: View get() = binding.root
}
