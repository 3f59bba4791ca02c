/*
 * Keeps at most one mask watcher per EditText. Installing a new watcher removes the previously
 * recorded one, and both the field and the watcher are held only weakly.
 */
package br.com.miretec.toolkit.form_validator.mask

import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal object MaskDsl {
    private val textWatchers = WeakHashMap<EditText, WeakReference<TextWatcher>>()
    fun injectMask(editText: EditText, textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatchers[editText]?.get())
        textWatchers[editText] = WeakReference(textWatcher)
        editText.addTextChangedListener(textWatcher)
    }
}
