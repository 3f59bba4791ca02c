/*
 * Serializable rule made of raw, nullable strings and a nullable value list.
 */
package app.screen2

import java.io.Serializable

data class Condition(
        val type: String?,
        val comparator: String?,
        val value: List<String>?
) : Serializable
