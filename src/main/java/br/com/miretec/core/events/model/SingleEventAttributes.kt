/*
 * Holds a list of attribute maps; data class equality compares the whole list.
 */
package br.com.miretec.core.events.model

data class SingleEventAttributes(
    val list: List<Map<String, Any?>>
)
