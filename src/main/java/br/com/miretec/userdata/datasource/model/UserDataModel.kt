/*
 * Wraps a loosely typed map whose entries, keyed by namespace, are turned into string-to-string
 * maps on request.
 */
package br.com.miretec.userdata.datasource.model

public data class UserDataModel(
    val dataHashMap: Map<String, Any>? = null
) {
    public fun getNamespaceHash(namespace: UserNamespaces): Map<String, String> {
        // A missing or non-map entry gives an empty map. Otherwise keys and values are
        // stringified, so {"a": 1} becomes {"a": "1"} and a null value becomes "null".
        return (dataHashMap?.get(namespace.value) as? Map<*, *>)?.map { it.key.toString() to it.value.toString() }?.toMap() ?: emptyMap()
    }
}
