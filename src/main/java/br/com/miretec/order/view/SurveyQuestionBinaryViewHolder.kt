/*
 * Renders a two-option survey question as a pair of radio buttons and writes the chosen option
 * back into the question's answer. OnCheckChangeListenerCompat keeps only one button checked and
 * forwards which one ends up checked. onBind detaches that callback, restores the checked state
 * from the stored answer, and reattaches the callback only while the adapter is evaluating.
 * Container clicks and content descriptions follow the restored selection.
 */
package br.com.miretec.order.view

import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.widget.CompoundButton
import br.com.miretec.R
import br.com.miretec.core.model.SurveyQuestionBinary
import br.com.miretec.databinding.SurveyQuestionBinaryBinding

class SurveyQuestionBinaryViewHolder(val binding: SurveyQuestionBinaryBinding, adapter: OrderEvaluateAdapter)
    : OrderEvaluateAdapterViewHolder<SurveyQuestionBinary>(binding.root, adapter) {

    /**
     * A single listener instance is shared by both buttons, so it can track which one is currently
     * checked.
     */
    private val checkChangeListener = OnCheckChangeListenerCompat()

    init {
        // Accessibility is handled by the containers' content descriptions
        binding.positiveRadioButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.negativeRadioButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.positiveRadioButton.setOnCheckedChangeListener(checkChangeListener)
        binding.negativeRadioButton.setOnCheckedChangeListener(checkChangeListener)
    }

    override fun onBind(value: SurveyQuestionBinary) {
        with(binding) {
            renderTextField(header?.title, value.title)
            renderTextField(header?.subtitle, value.subtitle)
            positiveRadioLabel.text = value.firstOption.title
            negativeRadioLabel.text = value.secondOption.title
            // The callback is cleared before restoring the answer, so the programmatic isChecked
            // changes in updateSelectedValue neither scroll the list nor notify the adapter.
            checkChangeListener.onCheckedButtonChangeListener = null
            updateSelectedValue(value)

            // The answer callback is only set while evaluating; otherwise both buttons are disabled
            // and the answer is read-only.
            if (adapter.evaluating) {
                // On a user change, the checked button takes focus and the row scrolls to the top.
                // The answer becomes a one-element list with the matching option, or an empty list
                // when the listener reports null because the checked button was unchecked.
                checkChangeListener.onCheckedButtonChangeListener = { check ->
                    check?.requestFocus()
                    adapter.scrollItemToTop(adapterPosition)

                    value.answer = when (check) {
                        binding.positiveRadioButton -> listOf(value.firstOption)
                        binding.negativeRadioButton -> listOf(value.secondOption)
                        else -> listOf()
                    }
                    adapter.notifySurveyFieldUpdated(value, value.answer)
                }
            } else {
                binding.positiveRadioButton.isEnabled = false
                binding.negativeRadioButton.isEnabled = false
            }
        }
    }

    /**
     * Only the first answer entry is compared. The container of the already selected option gets
     * no click listener, so tapping it cannot toggle the selection off, while the other container
     * toggles its own button. Example: an answer holding secondOption checks negativeRadioButton
     * and leaves only positiveContainer clickable.
     */
    private fun updateSelectedValue(value: SurveyQuestionBinary) {
        val selectedValue = value.answer.getOrNull(0)?.value

        if (selectedValue == value.firstOption.value) {
            binding.positiveRadioButton.isChecked = true
            if (adapter.evaluating) {
                binding.positiveContainer.setOnClickListener(null)
                binding.negativeContainer.setOnClickListener { binding.negativeRadioButton.toggle() }
            }
            updateAccessibilityDescription(isPositiveSelected = true, isNegativeSelected = false)
        } else if (selectedValue == value.secondOption.value) {
            binding.negativeRadioButton.isChecked = true
            if (adapter.evaluating) {
                binding.positiveContainer.setOnClickListener { binding.positiveRadioButton.toggle() }
                binding.negativeContainer.setOnClickListener(null)
            }
            updateAccessibilityDescription(isPositiveSelected = false, isNegativeSelected = true)
        } else {
            binding.positiveRadioButton.isChecked = false
            binding.negativeRadioButton.isChecked = false
            if (adapter.evaluating) {
                binding.positiveContainer.setOnClickListener { binding.positiveRadioButton.toggle() }
                binding.negativeContainer.setOnClickListener { binding.negativeRadioButton.toggle() }
            }
            updateAccessibilityDescription(isPositiveSelected = false, isNegativeSelected = false)
        }
    }

    /**
     * Each description is the label immediately followed by the selected or unselected text, with
     * no separator between them.
     */
    private fun updateAccessibilityDescription(isPositiveSelected: Boolean, isNegativeSelected: Boolean) {
        val unselectedText = binding.root.context.getString(R.string.accessibility_unselected_option)
        val selectedText = binding.root.context.getString(R.string.accessibility_selected_option)
        binding.positiveContainer.contentDescription = binding.positiveRadioLabel.text.toString() + if (isPositiveSelected) selectedText else unselectedText
        binding.negativeContainer.contentDescription = binding.negativeRadioLabel.text.toString() + if (isNegativeSelected) selectedText else unselectedText
    }

    /**
     * Keeps at most one of the observed buttons checked, unchecking the previous one,
     * and ignores the change events caused by that unchecking.
     */
    class OnCheckChangeListenerCompat : CompoundButton.OnCheckedChangeListener {
        private var checkedButton: CompoundButton? = null
        private var protectFromCheckedChange = false

        var onCheckedButtonChangeListener: ((CompoundButton?) -> Unit)? = null

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The guard drops the nested event raised when the previously checked button is
            // unchecked below, so only the triggering change reaches
            // onCheckedButtonChangeListener.
            if (protectFromCheckedChange) return
            protectFromCheckedChange = true

            checkedButton?.isChecked = false
            // Example: with positive checked, the user checks negative. Positive is unchecked
            // silently and checkedButton becomes negative. If the checked button itself is
            // unchecked, checkedButton becomes null and the callback receives null.
            checkedButton = if (isChecked) buttonView else null

            protectFromCheckedChange = false

            onCheckedButtonChangeListener?.invoke(checkedButton)
        }
    }
}
