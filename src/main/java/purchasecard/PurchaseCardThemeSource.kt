/*
 * Provides card themes, or a parse failure describing why none could be loaded.
 */
package purchasecard

import app.dralatec.DralaTecTheme as CardTheme
import app.result2.Result2
import app.config9.ParseResult

interface PurchaseCardThemeSource {
    val theme: Result2<List<CardTheme>, ParseResult>
}
