/*
 * Shows contact options as a radio-style list with one checked row. bind replaces the list,
 * setSelectedPosition moves the check by refreshing only the old and new rows, and a row click
 * reports its position to the callback without changing selection itself.
 */
package feature.mimera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding20.RadioOptionBinding
import br.com.miretec.mimera.remoteconfig.model.ContactOption
import ui.binding6.BindableAdapter

internal class ContactOptionAdapter(
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<ContactOptionAdapter.ContactOptionViewHolder>(), BindableAdapter<List<ContactOption>> {

    private var contactOptions: List<ContactOption> = emptyList()
    /**
     * -1 means nothing is selected, and refreshItem skips it, so a first selection refreshes only
     * the new row.
     */
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: ContactOptionViewHolder, position: Int) {
        holder.bind(
            contactOption = getContactOption(position),
            isSelected = position == selectedPosition,
            onItemClicked = onItemClicked
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ContactOptionViewHolder(
            RadioOptionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun bind(data: List<ContactOption>) {
        contactOptions = data
        // selectedPosition is kept here, so after a shorter list it may match no row and nothing
        // is checked.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(value: Int) {
        if (selectedPosition != value) {
            refreshItem(selectedPosition)
            refreshItem(value)

            // Set after both refreshes are requested; notifyItemChanged rebinds on a later layout
            // pass, which then reads the new value.
            selectedPosition = value
        }
    }

    private fun refreshItem(position: Int) {
        if (position in 0 until itemCount) {
            notifyItemChanged(position)
        }
    }

    private fun getContactOption(position: Int) = contactOptions[position]

    override fun getItemCount(): Int = contactOptions.size

    internal class ContactOptionViewHolder(
        private val binding: RadioOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contactOption: ContactOption, isSelected: Boolean, onItemClicked: (position: Int) -> Unit) {
            binding.titleText.text = contactOption.option
            binding.optionButton.isChecked = isSelected

            binding.root.setOnClickListener {
                // layoutPosition is read when the click happens, so the callback gets the row's
                // current position, not the one from bind time.
                onItemClicked(layoutPosition)
            }
        }
    }
}
