/*
 * Derives a string key for a cart item from its code, trimmed observation, complement options and
 * effective unit price. These fields are joined with no separators, and the key is the decimal
 * text of that string's hashCode. Equal inputs always give the same key, while different inputs
 * can rarely collide.
 */
package app.checkout9

import app.cart.ItemsModel.ItemModel
import java.math.BigDecimal

internal object ItemKeyBuilder {

    fun buildItemKey(item: ItemModel): String {
        return buildKey(
            itemCode = item.code,
            itemObservation = item.observation,
            localIdPrice = item.getLocalIdPrice(),
            complementOptions = item.toComplementOptions(),
        )
    }

    private fun buildKey(
        itemCode: String,
        itemObservation: String?,
        localIdPrice: BigDecimal,
        complementOptions: List<ComplementOption>
    ): String {
        // Null or padded observations are normalised first, so " note " and "note" give the same
        // key.
        val concatenatedKey = concatKey(
            itemCode = itemCode,
            itemObservation = itemObservation.trimOrEmpty(),
            complements = complementOptions.joinComplements(),
            localIdPrice = localIdPrice
        )
        // The hash is a signed Int, so the key may start with a minus sign.
        return concatenatedKey.hashCode().toString()
    }

    private fun concatKey(
        itemCode: String,
        itemObservation: String,
        complements: String,
        localIdPrice: BigDecimal
    ): String {
        // BigDecimal text keeps its scale, so prices of 10.0 and 10.00 produce different keys.
        return itemCode + itemObservation + complements + localIdPrice
    }

    /**
     * Options from every complement are flattened in order, so a change in option order changes
     * the key.
     */
    private fun ItemModel.toComplementOptions(): List<ComplementOption> {
        return complements.flatMap {
            it.options.map { option ->
                ComplementOption(
                    quantity = option.quantity,
                    description = option.description
                )
            }
        }
    }

    private fun List<ComplementOption>.joinComplements(): String {
        // Each option adds its quantity followed by its description. A null description shows up
        // as the text "null".
        return this.joinToString("") { option ->
            "${option.quantity}${option.description}"
        }
    }

    /**
     * The promotional unit price is used when present, otherwise the regular unit price.
     */
    private fun ItemModel.getLocalIdPrice(): BigDecimal {
        return this.unitPromotionalPrice ?: this.unitPrice
    }

    /**
     * A null observation and a whitespace-only observation both become empty text.
     */
    private fun String?.trimOrEmpty(): String {
        return (this ?: "").trim()
    }

    data class ComplementOption(
        val quantity: Int,
        val description: String?
    )

}
