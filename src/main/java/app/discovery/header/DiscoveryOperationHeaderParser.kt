package app.discovery.header

import app.factory.sync.ErrorLogger
import app.filter5.OperationModel
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.data.response.section.header.operation.OperationResponse
import discovery.OperationHeaderParser

/**
 * Reads one raw header operation (the value tree Moshi left in the header's list) as an
 * [OperationResponse], whose subtype its "type" field picks, and maps it to its filter model.
 */
internal class DiscoveryOperationHeaderParser(
    private val moshiConverter: JsonConverter,
    private val filterOperationMapper: FilterOperationMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : OperationHeaderParser {

    override fun parse(operation: Any, baseImageUrl: String): OperationModel? {
        // A null result (unreadable operation) is dropped by OperationHeaderMapper.
        val response = moshiConverter.fromJsonValue(operation, OperationResponse::class.java) {
            dynamicContentInvalidParamsStorage.addGenericError(null, it)
        }
        return response?.let { filterOperationMapper.map(it, baseImageUrl) }
    }
}
