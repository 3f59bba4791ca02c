/*
 * Turns a WellaRiaContext into the card stack attributes for a screen.
 */
package wellaria

import app.catalog.context.CardStackAttributes
import app.voucher.wallet.WellaRiaContext

interface WellaRiaScreenBuilder {
    fun createScreen(wellaRiaContext: WellaRiaContext): CardStackAttributes
}
