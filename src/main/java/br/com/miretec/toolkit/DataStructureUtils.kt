/*
 * Parses JSON into a map, giving an empty map when the result is not a Map.
 */
package br.com.miretec.toolkit

import br.com.miretec.webservice.toolkit.JSONUtils

object DataStructureUtils {
    fun mapJsonDataToHashMap(json: String?): Map<String, Any> {
        return JSONUtils.getObject(json, Map::class.java) as? Map<String, Any> ?: emptyMap()
    }
}
