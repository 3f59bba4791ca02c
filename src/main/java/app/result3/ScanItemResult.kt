/*
 * Two result cases: a singleton carrying no data, and an error with an optional code.
 */
package app.result3

sealed class ScanItemResult {
    object EmptyOutcome : ScanItemResult()
    class ErrorOutcome(val errorCode: String? = null) : ScanItemResult()
}
