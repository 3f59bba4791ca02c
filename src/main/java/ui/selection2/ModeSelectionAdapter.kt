/*
 * Lists suggestions as selectable cards with a radio button, highlighting the one whose mode
 * equals the stored selection. Clicks only report the mode to the listener; rows change look only
 * after setSelectedMode is called.
 */
package ui.selection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding10.ItemBinding
import app.ids2.DrawableRes
import ordering.suggestions.SuggestionModel

internal class ModeSelectionAdapter(
    val listener: ModeSelectionListener
) : ListAdapter<SuggestionModel, ModeSelectionAdapter.ModeViewHolder>(ModeDiffCallback) {

    private var selectedMode: String? = null

    interface ModeSelectionListener {
        fun onModeSelected(mode: String)
    }

    /**
     * Every view type gets the same bound holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoundModeViewHolder =
        BoundModeViewHolder(
            ItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Selection is not part of the items, so the diff cannot see it; rebinding every row refreshes
     * checked state and backgrounds.
     */
    fun setSelectedMode(selectedMode: String) {
        this.selectedMode = selectedMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    abstract class ModeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(uiModel: SuggestionModel, position: Int)
    }

    inner class BoundModeViewHolder(
        private val binding: ItemBinding
    ) : ModeViewHolder(binding.root) {
        /**
         * Listeners and both background branches are reset on every bind because recycled holders
         * keep the previous row's state.
         */
        override fun bind(uiModel: SuggestionModel, position: Int) {
            binding.setItem(uiModel)
            binding.radioButton.apply {
                setOnClickListener {
                    listener.onModeSelected(uiModel.mode)
                }
                // A tap may check the button itself; the next bind resets it from selectedMode.
                isChecked = uiModel.mode == selectedMode
            }
            binding.cardView.apply {
                setOnClickListener {
                    listener.onModeSelected(uiModel.mode)
                }
                isFocusable = true
                if (uiModel.mode == selectedMode)
                    setBackgroundResource(DrawableRes.selectedBackground)
                else
                    setBackgroundResource(DrawableRes.unselectedBackground)
            }
        }
    }
}
