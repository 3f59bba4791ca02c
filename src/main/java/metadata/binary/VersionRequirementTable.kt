/*
 * Wraps a list of version requirement entries; a source table whose count is zero maps to one
 * shared empty instance.
 */
package metadata.binary

import kotlinx.metadata.internal.metadata.s_2
import kotlinx.metadata.internal.metadata.t_2

class VersionRequirementTable private constructor(private val infos: List<s_2>) {
    companion object {
        private val EMPTY = VersionRequirementTable(listOf())

        fun getEMPTY(): VersionRequirementTable {
            return EMPTY
        }

        /**
         * When o() reports zero entries, EMPTY is reused instead of building a new table.
         */
        fun fromTable(table: t_2): VersionRequirementTable =
                if (table.o() == 0) EMPTY
                else VersionRequirementTable(table.p())
    }
}
