/*
 * A closed set of three origin values with no behaviour.
 */
package br.com.miretec.chat.domain.model

enum class InboxFabOrigin {
    WAITING,
    HOME,
    ORDER_EDITING_PATCH_SUMMARY
}
