/*
 * Receives the entered text as one string.
 */
package app.ui.callback2

interface TextCallback {
    fun onTextEntered(text: String)
}
