/*
 * Passes the current text, or an empty string for null, to the block.
 */
package br.com.miretec.toolkit

open class TextChangedWatcher(private val block: (String) -> Unit) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = block(s?.toString() ?: "")
}
