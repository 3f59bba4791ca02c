/*
 * Contract for a source that returns the list of card themes.
 */
package app.provider3

import app.dralatec.DralaTecTheme as CardTheme

interface ItemListSource {
    fun items(): List<CardTheme>
}
