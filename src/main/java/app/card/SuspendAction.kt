/*
 * Suspending invokable returning the purchase config, callable only from a coroutine or another
 * suspend function.
 */
package app.card

import app.dralatec.PurchaseDralaTecConfigModel as PurchaseCardConfigModel

interface SuspendAction {
    suspend operator fun invoke(): PurchaseCardConfigModel
}
