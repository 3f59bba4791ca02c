/*
 * Formats one map entry as key=value; a null value is written as the text null.
 */
package app.payment.mapper

import app.core.mapping.Mapper

class EntryToStringMapper : Mapper<Map.Entry<String, Any?>, String> {

    override fun mapFrom(from: Map.Entry<String, Any?>): String = StringBuilder()
        .apply {
            append(from.key)
            append("=")
            append(from.value)
        }.toString()
}
