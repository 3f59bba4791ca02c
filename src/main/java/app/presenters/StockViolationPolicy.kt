/*
 * Flags a stock violation only for the stock tag while toggled on.
 */
package app.presenters

import app.wiring3.StockControlToggle
import violation.ViolationCodeChecker

class StockViolationPolicy(
    private val stockConfig: StockControlToggle
) : ViolationCodeChecker {

    override fun hasViolations(violationCodes: List<String>): Boolean {
        // The toggle is read only when the tag is present.
        return violationCodes.contains("TAG_ITEM_STOCK_VIOLATION") && stockConfig.isEnabled()
    }
}
