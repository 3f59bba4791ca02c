/*
 * Binding contract for holders; because T is contravariant, a binder for a supertype also accepts
 * subtypes.
 */
package app.chat.ui2

import chat.ui.model.ChatViewItem

interface ChatItemBinder<in T : ChatViewItem> {
    fun bindItem(chatViewItem: T)
}
