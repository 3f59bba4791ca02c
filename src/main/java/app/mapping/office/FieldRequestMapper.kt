/*
 * Turns each map entry into a FieldRequest holding its key and value, in the map's iteration
 * order. An empty map gives an empty list.
 */
package app.mapping.office

import app.core.mapping.Mapper
import br.com.miretec.enterprise.office.data.model.request.FieldRequest

class FieldRequestMapper : Mapper<Map<String, String>, List<FieldRequest>> {
    override fun mapFrom(from: Map<String, String>): List<FieldRequest> {
        val fieldRequests = mutableListOf<FieldRequest>()
        from.forEach { entry ->
            fieldRequests.add(FieldRequest(entry.key, entry.value))
        }
        return fieldRequests
    }
}
