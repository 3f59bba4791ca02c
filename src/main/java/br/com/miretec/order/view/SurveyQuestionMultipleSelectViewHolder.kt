/*
 * Shows a survey question's options as rows inflated into a list container, and marks the chosen
 * ones through the activated and selected flags. Each row's click handler changes the bound
 * question's answer directly. In multi-select mode it toggles the option, and in single-select
 * mode it replaces the answer with that option alone. It then reports the new list to the adapter.
 * Rows are rebuilt on every bind and speak explicit selected or unselected announcements.
 */
package br.com.miretec.order.view

import android.support.v4.view.AccessibilityDelegateCompat
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import br.com.miretec.R
import br.com.miretec.core.model.SurveyQuestionMultipleSelect
import br.com.miretec.databinding.SurveyQuestionMultipleSelectBinding
import br.com.miretec.databinding.SurveyQuestionSelectItemBinding

class SurveyQuestionMultipleSelectViewHolder(
    val binding: SurveyQuestionMultipleSelectBinding,
    adapter: OrderEvaluateAdapter
) : OrderEvaluateAdapterViewHolder<SurveyQuestionMultipleSelect>(binding.root, adapter) {

    init {

        // Clicks on a row request this focus, so tapping an option also scrolls the question to
        // the top.
        binding.list.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) adapter.scrollItemToTop(adapterPosition)
        }
    }

    override fun onBind(value: SurveyQuestionMultipleSelect) {
        binding.title.renderTextField(value.subtitle)

        val parent = binding.root
        val layoutInflater = LayoutInflater.from(parent.context)

        // Clearing the container first keeps a rebind from stacking rows left by the previous
        // question.
        binding.list.removeAllViews()
        value.options.forEach { option ->

            val itemBinding = SurveyQuestionSelectItemBinding.inflate(layoutInflater, binding.list,false)
            itemBinding.item.text = option.title

            itemBinding.item.setOnClickListener {
                // Focus is requested before the evaluating check, so a tap in read-only mode still
                // moves focus but leaves the answer unchanged.
                binding.list.requestFocus()
                if (!adapter.evaluating) return@setOnClickListener

                if (value.allowMultipleSelection) {
                    // Membership here uses option equality. The restored state further down
                    // matches on the value field only.
                    if (value.answer.find { it == option } != null) {
                        itemBinding.item.isActivated = false
                        itemBinding.item.isSelected = false
                        announceForAccessibilityUnselected(itemBinding.item)

                        // A new list is built and assigned, and the earlier answer list is not
                        // changed in place.
                        value.answer = value.answer.toMutableList().apply { remove(option) }
                    } else {
                        itemBinding.item.isActivated = true
                        itemBinding.item.isSelected = true
                        announceForAccessibilitySelected(itemBinding.item)

                        value.answer = value.answer.toMutableList().apply { add(option) }
                    }
                } else {
                    if (value.answer.find { it == option } != null) {
                        itemBinding.item.isActivated = false
                        itemBinding.item.isSelected = false
                        announceForAccessibilityUnselected(itemBinding.item)

                        // Tapping the option that is already chosen clears the single-select
                        // answer, which leaves no row selected.
                        value.answer = emptyList()
                    } else {
                        // Every row is reset, including this one, and then only the tapped row is
                        // marked below.
                        for (i in 0 until binding.list.childCount) {
                            binding.list.getChildAt(i)?.let {
                                it.isActivated = false
                                it.isSelected = false
                            }
                        }

                        itemBinding.item.isActivated = true
                        itemBinding.item.isSelected = true
                        announceForAccessibilitySelected(itemBinding.item)

                        value.answer = listOf(option)
                    }
                }

                // Reached from every branch, with the answer list that was just assigned.
                adapter.notifySurveyFieldUpdated(value, value.answer)
            }

            ViewCompat.setAccessibilityDelegate(itemBinding.item, MultipleOptionAccessibilityDelegateCompat())

            // An answer option with the same value but a different title still marks this row as
            // selected.
            val selected = value.answer.any { it.value == option.value }
            itemBinding.item.isActivated = selected
            itemBinding.item.isSelected = selected
            binding.list.addView(itemBinding.root)
        }
    }

    private fun announceForAccessibilitySelected(view: View) {
        val announceText = view.context.getString(R.string.content_description_item_selected)
        view.announceForAccessibility(announceText)
    }

    private fun announceForAccessibilityUnselected(view: View) {
        val announceText = view.context.getString(R.string.content_description_item_unselected)
        view.announceForAccessibility(announceText)
    }

    inner class MultipleOptionAccessibilityDelegateCompat : AccessibilityDelegateCompat() {

        // Intentionally populates nothing, so the default event text is not announced
        override fun onPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
            return
        }
    }
}
