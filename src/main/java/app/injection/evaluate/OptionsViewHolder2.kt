/*
 * Binds a two-choice survey question to a pair of compound buttons and keeps at most one checked
 * through a shared SingleSelectListener. bindOptions fills the texts and restores the saved answer
 * while the listener's callback is cleared. Only when the adapter is evaluating does it install a
 * callback that writes the chosen option back to the question and the adapter. updateSelection
 * checks the button that matches the saved answer, rewires the container click handlers and
 * refreshes the spoken descriptions. Outside evaluation both buttons are disabled.
 */
package app.injection.evaluate

import android.view.View
import android.widget.CompoundButton
import app.chat.databinding.SurveyOptionsBinding
import app.resources.ids5.StringIds
import survey4.TwoChoiceQuestion

internal class OptionsViewHolder2(
    val binding: SurveyOptionsBinding,
    adapter: Adapter
) : BaseViewHolder<TwoChoiceQuestion>(binding.root, adapter) {

    /**
     * One listener per holder, so the checked button it remembers carries over between binds of
     * the same holder.
     */
    private val selectionListener = SingleSelectListener()

    init {
        // The options are read through their containers' descriptions instead
        binding.secondOption.apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        binding.firstOption.apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
    }

    fun bindOptions(value: TwoChoiceQuestion) {

        bindText(binding.surveyQuestionTitle?.secondText, value.title)
        bindText(binding.surveyQuestionTitle?.firstText, value.subtitle)
        // secondOption shows value.firstOption and firstOption shows value.secondOption. The
        // answer mapping in the callback and in updateSelection follows this same pairing.
        binding.secondOptionLabel.setText(value.firstOption.title)
        binding.firstOptionLabel.setText(value.secondOption.title)

        // Runs while the listener has no callback, so setting isChecked here tracks the selection
        // without firing a callback.
        selectionListener.setCallback(null)
        binding.secondOption.setOnCheckedChangeListener(selectionListener)
        binding.firstOption.setOnCheckedChangeListener(selectionListener)
        updateSelection(value)

        if (adapter.evaluating) {
            selectionListener.setCallback { button ->
                button?.requestFocus()

                adapter.scrollTo(adapterPosition)

                // Maps the checked button back to the option it displays. A null button, passed
                // when the checked one is unchecked, yields an empty answer.
                val newAnswer = when (button) {
                    binding.secondOption -> listOf(value.firstOption)
                    binding.firstOption -> listOf(value.secondOption)
                    else -> emptyList()
                }
                value.answer = newAnswer

                adapter.updateAnswer(value, value.answer)
            }
            binding.secondOption.setOnCheckedChangeListener(selectionListener)
            binding.firstOption.setOnCheckedChangeListener(selectionListener)
        } else {
            // Not evaluating makes the view read-only; the listeners stay attached with no
            // callback.
            binding.secondOption.isEnabled = false
            binding.firstOption.isEnabled = false
        }
    }

    private fun updateSelection(data: TwoChoiceQuestion) {

        // Only the first answer entry decides the state. For example, an entry whose value equals
        // firstOption.value checks secondOption. An empty answer, or one matching neither option,
        // clears both buttons.
        val firstItem = data.answer.getOrNull(0)
        when (firstItem?.value) {
            data.firstOption.value -> {

                // If the listener still remembers firstOption from an earlier bind, it unchecks
                // that button here.
                binding.secondOption.isChecked = true

                if (adapter.evaluating) {
                    // The checked option's container gets no click handler, and the other
                    // container toggles the other button, so tapping it switches the choice.
                    binding.secondOptionContainer.setOnClickListener(null)
                    binding.firstOptionContainer.setOnClickListener(::toggleSecond)
                }

                updateContentDescriptions(true, false)
            }
            data.secondOption.value -> {

                binding.firstOption.isChecked = true

                if (adapter.evaluating) {
                    binding.secondOptionContainer.setOnClickListener(::toggleFirst)
                    binding.firstOptionContainer.setOnClickListener(null)
                }

                updateContentDescriptions(false, true)
            }
            else -> {
                // Unchecking goes through the attached listener with isChecked false, which clears
                // its remembered button.
                binding.secondOption.isChecked = false
                binding.firstOption.isChecked = false

                if (adapter.evaluating) {
                    // With nothing chosen, secondOptionContainer toggles secondOption and
                    // firstOptionContainer toggles firstOption.
                    binding.secondOptionContainer.setOnClickListener(::toggleFirstFromLeft)
                    binding.firstOptionContainer.setOnClickListener(::toggleSecondFromRight)
                }

                updateContentDescriptions(false, false)
            }
        }
    }

    private fun toggleSecond(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) = binding.firstOption.toggle()

    private fun toggleFirst(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) = binding.secondOption.toggle()

    private fun toggleFirstFromLeft(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) = binding.secondOption.toggle()

    private fun toggleSecondFromRight(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) = binding.firstOption.toggle()

    /**
     * Appends the selected or unselected string to each label's current text, so the labels must
     * be set first, as bindOptions does. firstChecked governs secondOptionContainer and
     * secondChecked governs firstOptionContainer.
     */
    private fun updateContentDescriptions(firstChecked: Boolean, secondChecked: Boolean) {
        val unselected = binding.root.context.getString(StringIds.UNSELECTED_OPTION)
        val selected = binding.root.context.getString(StringIds.SELECTED_OPTION)

        binding.secondOptionContainer.contentDescription =
            binding.secondOptionLabel.text.toString() + if (firstChecked) selected else unselected

        binding.firstOptionContainer.contentDescription =
            binding.firstOptionLabel.text.toString() + if (secondChecked) selected else unselected
    }

    /**
     * Enforces single selection across all buttons sharing it: checking one unchecks the previous
     * one. The callback gets the checked button, or null when the checked button is unchecked.
     */
    class SingleSelectListener : CompoundButton.OnCheckedChangeListener {
        private var isUpdating = false
        private var checkedButton: CompoundButton? = null
        private var callback: ((CompoundButton?) -> Unit)? = null

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Unchecking the previous button calls back in here; ignore that call
            if (isUpdating) {
                return
            }

            // Example: with firstOption checked, checking secondOption sets this flag and unchecks
            // firstOption. The nested call returns early, checkedButton becomes secondOption, and
            // the callback fires once with it.
            isUpdating = true
            // When the change is the checked button itself being unchecked, this touches that same
            // button, already false, so no nested change fires.
            checkedButton?.isChecked = false
            checkedButton = if (isChecked) buttonView else null
            isUpdating = false

            callback?.invoke(checkedButton)
        }

        fun setCallback(callback: ((CompoundButton?) -> Unit)?) {
            this.callback = callback
        }
    }
}
