/*
 * Shows a CSAT option as a checkbox row and toggles its selection on tap, storing the state in the
 * option itself.
 */
package selectableitem

import app.binding2.CheckBoxBaseBinding
import rating.CsatOption

class SelectableItemViewHolder(
    private val binding: CheckBoxBaseBinding
) : BaseViewHolder<CsatOption>(binding.root) {

    override fun bind(item: CsatOption) {
        binding.textView.text = item.title
        binding.checkBox.isChecked = item.isSelected

        // Replaced on each bind, so a recycled holder toggles only its currently bound item.
        binding.root.setOnClickListener {
            onItemClicked(item, this)
        }
    }

    private fun onItemClicked(item: CsatOption, holder: SelectableItemViewHolder) {

        // Mutates the shared option: false becomes true and the checkbox is checked, with no
        // adapter notification.
        item.isSelected = !item.isSelected
        holder.binding.checkBox.isChecked = item.isSelected
    }
}
