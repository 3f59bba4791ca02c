/*
 * Contract for manual delivery code entry: form setup, code validation and lookup.
 */
package app.jalmeto

import app.scanner.ScannerViewState

interface DeliveryInputConfiguration {
    fun loadDeliveryInfo(codeId: String)

    fun getInputConfiguration(): ScannerViewState

    fun isValidCode(codeId: String): Boolean
}
