/*
 * Pairs quick-add content with a chosen quantity.
 */
package quickadd

import app.quickadd.QuickAddContent

data class QuickQuantityModel(
    val quickAddContent: QuickAddContent,
    val quantity: Int
)
