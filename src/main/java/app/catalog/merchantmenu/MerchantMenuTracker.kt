/*
 * Contract for tracing one merchant menu load: start it, report problems, then finish it.
 */
package app.catalog.merchantmenu

import app.merchantmenu2.MerchantMenuErrorState

interface MerchantMenuTracker {
    fun start()

    fun finish()

    fun reportInvalidParams()

    fun reportGetContentError(error: MerchantMenuErrorState, getContentErrorCode: MerchantMenuLoadError)
}
