/*
 * Keeps a single selection across radio buttons that share no RadioGroup: when any registered
 * button becomes checked, every other registered button is unchecked.
 */
package br.com.miretec.toolkit

import android.widget.CompoundButton
import android.widget.RadioButton

class RadioButtonsGroup {

    private val radioButtons = ArrayList<RadioButton>()

    fun addWithCheckedChangeListener(radioButton: RadioButton, listener: CompoundButton.OnCheckedChangeListener) {
        radioButtons.add(radioButton)
        // The listener gets both checked and unchecked events, including the unchecks caused by
        // another button in the group being checked.
        radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                radioButtons.filter { it != radioButton }.forEach { it.isChecked = false }
            }
            listener.onCheckedChanged(compoundButton, isChecked)
        }
    }

    fun addWithCheckedListener(radioButton: RadioButton, listener: CheckedListener) {
        radioButtons.add(radioButton)
        radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // The other buttons are unchecked before onChecked runs.
                radioButtons.filter { it != radioButton }.forEach { it.isChecked = false }
                listener.onChecked(compoundButton)
            }
        }
    }

    interface CheckedListener {
        fun onChecked(compoundButton: CompoundButton)
    }
}
