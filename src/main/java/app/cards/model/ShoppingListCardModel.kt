/*
 * Wraps a ShoppingListModel as an ItemSummary, taking id and contentDescription straight from the
 * constructor. The caller may override the type name, which defaults to MerchantShoppingList, and
 * the size, which defaults to 1; label and position2 return them. Unlike the cards that fix these
 * per class, equals and hashCode include both, so one list under two type names is unequal.
 */
package app.cards.model

import app.base.ItemSummary
import app.model2.ShoppingListModel

class ShoppingListCardModel(
    val content: ShoppingListModel,
    override val id: String,
    private val cardType: String = CardType.MerchantShoppingList.typeName,
    override val contentDescription: String? = null,
    private val contentSize: Int = 1
) : ItemSummary {


    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListCardModel) return false

        if (content != other.content) return false
        if (id != other.id) return false
        if (cardType != other.cardType) return false
        if (contentDescription != other.contentDescription) return false
        if (contentSize != other.contentSize) return false

        return true
    }

    /**
     * Starts from the content hash rather than the id, following the order of the constructor
     * fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        // An Int is added as is; with the default size 1, this step is 31 times the running result
        // plus 1.
        result = 31 * result + contentSize
        return result
    }

    override fun toString(): String {
        return "ShoppingListCardModel(content=$content, id=$id, cardType=$cardType, contentDescription=$contentDescription, contentSize=$contentSize)"
    }
}
