/*
 * Shows a multiple-choice question as a list of tappable option views, rebuilt on every bind. Each
 * option's click listener toggles that view's selected and activated state and announces the
 * change for accessibility. It then assigns a new answer list to the question and reports it to
 * the adapter. Single-selection questions clear every other option first, while multiple-selection
 * ones add or remove only the tapped option. Unless the adapter is evaluating, a click only takes
 * focus.
 */
package app.injection.evaluate

import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.chat.databinding.SimpleTextBinding
import app.chat.databinding.TagsBinding
import app.resources.ids5.StringIds
import survey4.MultipleChoiceQuestion

class OptionsViewHolder(private val binding: TagsBinding, adapter: Adapter) : BaseViewHolder<MultipleChoiceQuestion>(binding.root, adapter) {

    init {
        binding.list.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adapter.scrollTo(adapterPosition)
            }
        }
    }

    fun bindOptions(value: MultipleChoiceQuestion) {
        bindText(binding.tagsLabel, value.subtitle)
        val inflater = LayoutInflater.from(binding.root.context)

        // The holder may be recycled, so old option views are dropped before the current
        // question's options are inflated.
        binding.list.removeAllViews()

        value.options.forEach { option ->
            val itemBinding = SimpleTextBinding.inflate(inflater, binding.list, false)
            itemBinding.item.text = (option.title)

            itemBinding.item.setOnClickListener { view ->
                binding.list.requestFocus()
                if (!adapter.evaluating) return@setOnClickListener // do nothing, item is not editable
                if (value.allowMultipleSelection) {
                    // if multiple selection is allowed, then allow add to the list.
                    val selectedOption = value.answer.find { it == option }
                    if (selectedOption != null) {
                        itemBinding.item.isActivated = (false)
                        itemBinding.item.isSelected = (false)
                        announceDeselected(itemBinding.item);
                        // A new list is assigned rather than changing the old one. For example,
                        // answer [A] plus a tap on B gives [A, B].
                        value.answer = value.answer.toMutableList().apply { remove(option) }
                    } else {
                        itemBinding.item.isActivated = (true)
                        itemBinding.item.isSelected = (true)
                        announceSelected(itemBinding.item);
                        value.answer = value.answer.toMutableList().apply { add(option) }
                    }
                } else {
                    // if single selection, then unselect old options, and add the new one.
                    val selectedOption = value.answer.find { it == option }
                    // Tapping the already selected option clears the answer entirely.
                    if (selectedOption != null) {
                        itemBinding.item.isActivated = (false)
                        itemBinding.item.isSelected = (false)
                        announceDeselected(itemBinding.item);
                        value.answer = emptyList()
                    } else {
                        // For example, with A selected, tapping B clears every view, marks B and
                        // sets the answer to [B].
                        for (i in 0 until binding.list.childCount) {
                            binding.list.getChildAt(i)?.apply { isActivated = (false); isSelected = (false) }
                        }
                        itemBinding.item.isActivated = (true)
                        itemBinding.item.isSelected = (true)
                        announceSelected(itemBinding.item);
                        value.answer = listOf(option)
                    }
                }
                // save new answers
                adapter.updateAnswer(value, value.answer)
            }
            // Every option view gets the delegate, so the only spoken feedback on taps comes from
            // the announce helpers.
            ViewCompat.setAccessibilityDelegate(itemBinding.item, OptionAccessibilityDelegate())
            // The initial state comes from the saved answer, matched by value.
            val isSelected = value.answer.firstOrNull { it.value == option.value } != null
            itemBinding.item.isActivated = isSelected
            itemBinding.item.isSelected = isSelected

            binding.list.addView(itemBinding.root)

        }

    }

    /**
     * Its empty onPopulateAccessibilityEvent skips the host view's own step that adds content to
     * accessibility events.
     */
    inner class OptionAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {

        }
    }

    private fun announceSelected(v : View) {
        v.announceForAccessibility(v.context.getString(StringIds.OPTION_SELECTED));
    }

    private fun announceDeselected(v : View) {
        v.announceForAccessibility(v.context.getString(StringIds.OPTION_DESELECTED));
    }
}
