/*
 * Tracks one pass/fail result per registered EditText and enables the given view only while every
 * result passes. Each buildValidation call evaluates its condition right away, then installs a
 * watcher whose callback re-evaluates it with the text it receives and refreshes the view.
 */
package br.com.miretec.toolkit.form_validator

import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import br.com.miretec.toolkit.TextChangedWatcher

class FormValidator(private val view: View) {
    private val conditions = mutableMapOf<EditText, Boolean>()
    private val textWatchers = mutableMapOf<EditText, TextWatcher>()

    fun buildValidation(editText: EditText, condition: (String) -> Boolean): EditText {
        conditions[editText] = condition(editText.text.toString())

        // Removing the earlier watcher first means calling this again for the same field replaces
        // its condition instead of stacking watchers.
        editText.removeTextChangedListener(textWatchers[editText])
        textWatchers[editText] = TextChangedWatcher { text ->
            conditions[editText] = condition(text)
            checkIfViewCanBeEnable()
        }

        editText.addTextChangedListener(textWatchers[editText])
        return editText
    }

    fun checkIfViewCanBeEnable() {
        // With no registered fields, the filter is empty, so the view is enabled.
        view.isEnabled = conditions.filterValues { value -> !value }.isEmpty()
    }
}
