/*
 * Contract for looking up pathway types; omitting the query passes an empty string.
 */
package address.pathwaytype

import keyvalue.KeyValue

interface PathwayTypeUseCase {
    suspend operator fun invoke(query: String = ""): List<KeyValue>
}
