/*
 * Builds an operation header by parsing each raw operation through OperationHeaderParser with the
 * shared base image URL, discarding operations that parse to null. It returns null when none
 * survive, and a null isSticky counts as false.
 */
package app.discovery.header

import discovery.OperationHeaderParser
import app.filter5.OperationHeaderModel
import br.com.miretec.nortalin.data.response.section.header.OperationHeaderResponse

class OperationHeaderMapper(private val operationParserService: OperationHeaderParser) {
    fun map(from: OperationHeaderResponse, baseImageUrl: String): OperationHeaderModel? {
        val operations = from.data.operations
            .mapNotNull { operation ->
                operationParserService.parse(operation, baseImageUrl)
            }
        return if (operations.isNotEmpty()) {
            OperationHeaderModel(
                id = from.id,
                isSticky = from.data.isSticky == true,
                operations = operations
            )
        } else {
            null
        }
    }
}
