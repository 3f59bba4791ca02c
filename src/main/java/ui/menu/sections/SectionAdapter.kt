/*
 * Shows a list of variant sections, each with a title, the name of its selected option as
 * subtitle, and a nested OptionAdapter for its options. setSections replaces the whole data set
 * and redraws every row. The callback set through setOptionSelectedListener reaches each option
 * row through SectionViewHolder and OptionAdapter.
 */
package ui.menu.sections

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding12.ListLayoutBinding
import app.variant.ui.VariantDisplayType
import app.variant.ui.VariantGridSectionUiModel
import variantgrid.R

class SectionAdapter : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

    /**
     * Read only when a holder is created, so it must be set before rows are laid out. Holders made
     * earlier keep the value they captured.
     */
    private var optionSelectedListener: ((String?) -> Unit)? = null
    private val sections: ArrayList<VariantGridSectionUiModel> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setSections(list: List<VariantGridSectionUiModel>) {
        // The list is copied into the adapter's own storage, so later changes to the caller's list
        // are not seen until setSections is called again.
        sections.clear()
        sections.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, optionSelectedListener)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        return holder.bind(sections[position])
    }

    class SectionViewHolder(
        private val binding: ListLayoutBinding,
        private val variantListener: ((String?) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: VariantGridSectionUiModel) {
            // A fresh OptionAdapter is made on every bind, so nested rows never keep state from a
            // previously bound section.
            val adapter = OptionAdapter(section, variantListener)
            val type = VariantDisplayType.Parser.parse(section.type)
            val visibleOptions = section.options.run {
                when (type) {
                    VariantDisplayType.LABEL -> filter { !it.name.isNullOrEmpty() }
                    else -> filter { !it.name.isNullOrEmpty() || !it.image.isNullOrEmpty() }
                }
            }.also(adapter::submitList)

            binding.title.text = itemView.context.getString(R.string.combo_title_format, section.title)
            binding.list.adapter = adapter
            // indexOfFirst gives -1 when nothing is selected, which becomes 0. For example,
            // visible options [B, C] with C selected give 1 and subtitle C, while none selected
            // gives 0 and subtitle B.
            val selectedIndex = visibleOptions.indexOfFirst { it.isSelected == true }.coerceAtLeast(0)
            // Indexes the shown options; the subtitle is empty when no option is shown.
            binding.subtitle.text = visibleOptions.getOrNull(selectedIndex)?.name.orEmpty()
            // Position is in the filtered list, matching the items the list shows.
            binding.list.scrollToPosition(selectedIndex)
        }
    }

    fun setOptionSelectedListener(callback: (String?) -> Unit) {
        this.optionSelectedListener = callback
    }
}
