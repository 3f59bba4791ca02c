/*
 * Lists the options of the checkout kebab menu, each exposing a readable label through value.
 */
package br.com.miretec.core.events

enum class CheckoutKebabOption(val value: String) {
    EDIT("Edit"),
    REMOVE("Remove")
}
