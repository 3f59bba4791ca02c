package br.com.miretec.toolkit.form_validator.mask

import android.text.TextWatcher
import android.widget.EditText

internal object MaskDsl {
    private val textWatchers = mutableMapOf<EditText, TextWatcher>()
    /**
     * Holds at most one mask watcher per EditText, so a new mask replaces the old one. The map is
     * shared by every form.
     */
    fun injectMask(editText: EditText, textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatchers[editText])
        textWatchers[editText] = textWatcher
        editText.addTextChangedListener(textWatcher)
    }
}
