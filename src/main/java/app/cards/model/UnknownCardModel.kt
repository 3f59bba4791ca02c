/*
 * Placeholder model for an unrecognized card type. Its id, label and raw type are lateinit and can
 * only be set inside this class. Reading any of them before it is set throws
 * UninitializedPropertyAccessException, including through equals, hashCode or toString.
 */
package app.cards.model

import app.base.ItemSummary

/**
 * Card model for a card whose type isn't recognized.
 */
internal class UnknownCardModel() : ItemSummary {

    override lateinit var id: String
        private set
    private lateinit var unknownCardType: String
    override lateinit var label: String
        private set
    /**
     * Starts at 0 and, like label, takes no part in equality.
     */
    override var position2: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownCardModel) return false
        if (id != other.id) return false
        // Only id and unknownCardType decide equality; label and position2 are ignored.
        if (unknownCardType != other.unknownCardType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + unknownCardType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnknownCardModel(id=$id, unknownCardType=$unknownCardType)"
    }

}
