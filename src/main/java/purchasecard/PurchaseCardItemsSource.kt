/*
 * A source of card themes, exposed as a list.
 */
package purchasecard

import app.dralatec.DralaTecTheme as CardTheme

interface PurchaseCardItemsSource {
    val items: List<CardTheme>
}
