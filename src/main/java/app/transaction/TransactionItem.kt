/*
 * Card data for one transaction row: titles, an optional tag, its type, an optional click action,
 * amount and dates, plus analytics for content clicks. Readers use the getters;
 * subtitleDescription and contentDescription have none and show up only in equality, hashing and
 * toString. Equality compares all twelve constructor values in turn and stops at the first
 * difference, and hashCode mixes the same twelve so that equal items hash alike.
 */
package app.transaction

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData

class TransactionItem(
    private val id: String,
    private val title: String,
    private val subtitle: String,
    private val subtitleDescription: String,
    private val tagText: String?,
    private val transactionType: TransactionType,
    private val action: CardAction?,
    private val contentDescription: String,
    private val amount: TransactionAmount,
    private val occurredOn: TransactionDate,
    private val expirationDate: TransactionDate?,
    private val cardClickAnalytics: CardContentClickAction
) : CardData {

    /**
     * Worked out once at construction, which stays correct because subtitle is immutable; an empty
     * subtitle gives false, while a blank one such as a single space gives true.
     */
    private val subtitlePresent = subtitle.isNotEmpty()

    fun getAction(): CardAction? = action

    fun getAmount(): TransactionAmount = amount

    fun getCardClickAnalytics(): CardContentClickAction = cardClickAnalytics

    fun getExpirationDate(): TransactionDate? = expirationDate

    fun getId(): String = id

    fun getOccurredOn(): TransactionDate = occurredOn

    fun hasSubtitle(): Boolean = subtitlePresent

    fun getSubtitle(): String = subtitle

    fun getTagText(): String? = tagText

    fun getTitle(): String = title

    fun getTransactionType(): TransactionType = transactionType

    /**
     * subtitlePresent is not compared because it follows from subtitle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransactionItem) return false

        if (this.id != other.id) {
            return false
        }

        if (this.title != other.title) {
            return false
        }

        if (this.subtitle != other.subtitle) {
            return false
        }

        if (this.subtitleDescription != other.subtitleDescription) {
            return false
        }

        if (this.tagText != other.tagText) {
            return false
        }

        if (this.transactionType != other.transactionType) {
            return false
        }

        if (this.action != other.action) {
            return false
        }

        if (this.contentDescription != other.contentDescription) {
            return false
        }

        if (this.amount != other.amount) {
            return false
        }

        if (this.occurredOn != other.occurredOn) {
            return false
        }

        if (this.expirationDate != other.expirationDate) {
            return false
        }

        if (this.cardClickAnalytics != other.cardClickAnalytics) {
            return false
        }

        return true
    }

    /**
     * Each step multiplies by 31 before adding the next field; nullable tagText, action and
     * expirationDate add 0 when null, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + subtitleDescription.hashCode()
        result = 31 * result + (tagText?.hashCode() ?: 0)
        result = 31 * result + transactionType.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + occurredOn.hashCode()
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + cardClickAnalytics.hashCode()
        return result
    }

    /**
     * Prints every constructor value, so the nested amount and dates appear through their own
     * toString.
     */
    override fun toString(): String {
        return "TransactionItem(id=$id, title=$title, subtitle=$subtitle, subtitleDescription=$subtitleDescription, tagText=$tagText, transactionType=$transactionType, action=$action, contentDescription=$contentDescription, amount=$amount, occurredOn=$occurredOn, expirationDate=$expirationDate, cardClickAnalytics=$cardClickAnalytics)"
    }
}
