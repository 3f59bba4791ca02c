/*
 * Gives the direction of an item quantity change, with its label held in value.
 */
package br.com.miretec.core.events

enum class ChangeItemQuantityAction(val value: String) {
    ADD("Add"),
    REMOVE("Remove")
}
