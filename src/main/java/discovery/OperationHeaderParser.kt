package discovery

import app.filter5.OperationModel

/**
 * Turns one raw operation of an operation header into its model, or null when it can't be read.
 */
interface OperationHeaderParser {
    fun parse(operation: Any, baseImageUrl: String): OperationModel?
}
