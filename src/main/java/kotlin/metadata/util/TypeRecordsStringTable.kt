package kotlin.metadata.util

import kotlinx.metadata.internal.metadata.jvm.JvmProtoBuf

/**
 * Passes the strings, the local name indices as a deduplicated set, and the expanded records to
 * the superclass.
 */
class TypeRecordsStringTable(types: JvmProtoBuf.StringTableTypes, strings: Array<String>) : AuthenticationFlow(
    strings,
    types.localNameList.run { if (isEmpty()) emptySet() else toSet() },
    expandByCount(types.recordList)
) {
    private val metadataTypes: JvmProtoBuf.StringTableTypes = types
}
