/*
 * Parameterless callback for a primary action triggered from a chat item.
 */
package app.chat.ui2

interface PrimaryActionListener {
    fun onPrimaryAction()
}
