/*
 * Binds a review option that carries free-text suggestion. Clicking the divider toggles selection,
 * shows or hides the input group, moves focus and the keyboard, and notifies the listener. Typed
 * text is written back to item.suggestion with a character count, and it also notifies the
 * listener. Holders are reused, so each bind removes the previous text watcher before adding one
 * tied to the new item.
 */
package chat.evaluation.ui

import android.view.View
import android.widget.TextView
import app.binding2.FormFieldsBinding
import app.res.ResourceIdsMain
import app.ui.StringTextWatcher
import app.ui.attrs.hideKeyboard
import app.ui.attrs.showKeyboard
import app.ui.bindingRootContext
import chat.review.ReviewOption

class SuggestionViewHolder(private val binding: FormFieldsBinding) :
    EvaluationItemAdapter.BaseItemViewHolder<ReviewOption.ReviewOptionWithSuggestion>(
        binding.root
    ) {

    /**
     * Created on the first bind; isInitialized guards removal on later binds.
     */
    private lateinit var textWatcher: StringTextWatcher

    override fun bind(
        item: ReviewOption.ReviewOptionWithSuggestion,
        itemListener: ItemClickListener
    ) {
        binding.labelView.text = item.title
        binding.checkBox.isChecked = item.isSelected

        bindSuggestion(item, itemListener)

        binding.divider.setOnClickListener {
            item.isSelected = !item.isSelected
            setSuggestionVisible(item.isSelected)
            binding.checkBox.isChecked = item.isSelected
            updateFocus(item)
            itemListener.onItemClicked(item)
        }
    }

    private fun bindSuggestion(
        item: ReviewOption.ReviewOptionWithSuggestion,
        itemListener: ItemClickListener
    ) {
        if (::textWatcher.isInitialized) {
            // Without this removal, a recycled holder would keep writing into the previous item's
            // suggestion.
            binding.inputField.removeTextChangedListener(textWatcher)
        }

        textWatcher = StringTextWatcher {
            item.suggestion = it
            showCharacterCount(it.length)
            itemListener.onItemClicked(item)
        }
        binding.inputField.addTextChangedListener(textWatcher)

        // setText fires text-change callbacks, so with the watcher already attached, the restored
        // text is written back and its count is shown.
        binding.inputField.setText(item.suggestion, TextView.BufferType.EDITABLE)
        setSuggestionVisible(item.isSelected)
    }

    private fun updateFocus(item: ReviewOption.ReviewOptionWithSuggestion) {
        // Selecting focuses the field and opens the keyboard; deselecting only hides the keyboard.
        if (item.isSelected) {
            binding.inputField.requestFocus()
            binding.inputField.showKeyboard()
        } else {
            binding.inputField.hideKeyboard()
        }
    }

    private fun showCharacterCount(value: Int) {
        // errorView is reused for the count, which is formatted from a string resource; 12 typed
        // characters pass 12.
        binding.errorView.text =
            binding.bindingRootContext.getString(ResourceIdsMain.characterCountFormat, value)
    }

    private fun setSuggestionVisible(value: Boolean) {
        binding.group.visibility = if (value) View.VISIBLE else View.GONE
    }
}
