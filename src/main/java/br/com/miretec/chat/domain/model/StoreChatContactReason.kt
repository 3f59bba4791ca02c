/*
 * Models a contact reason; the item counts as "other" only when its id exactly equals OTHER.
 */
package br.com.miretec.chat.domain.model

private const val OTHER = "other"

data class StoreChatContactReason(
    val id: String,
    val label: String,
    val messageHeader: String
) {

    fun isOtherItem() = id == OTHER

    fun isNotOtherItem() = id != OTHER
}
