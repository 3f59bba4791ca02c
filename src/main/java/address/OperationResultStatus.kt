/*
 * Search outcome whose label starts the didSucceed text in callbackSearchAddress.
 */
package address

enum class OperationResultStatus(val label: String) {
    SUCCESS("Success"),
    ERROR("Error")
}
