package app.provider3

import torrator.CardTheme

/**
 * Supplies the card themes shown as a list of items.
 */
interface ItemListSource {
    fun items(): List<CardTheme>
}
