package metadata.binary

import kotlinx.metadata.internal.metadata.n_2
import kotlinx.metadata.internal.metadata.q_2

/**
 * Types of a type table; types from the table's first-nullable index on are marked nullable.
 */
class TypeTable(typeTable: q_2) {
    private val types: List<n_2> =
        if (!typeTable.u()) {
            typeTable.t()
        } else {
            // With firstNullable 2 and four types, only indices 2 and 3 are rebuilt. An index at
            // or past the size changes nothing.
            val firstNullable: Int = typeTable.q()
            typeTable.t().mapIndexed { i, type ->
                if (i >= firstNullable) {
                    type.toBuilder().G(true).build()
                } else {
                    type
                }
            }
        }


    /**
     * An index out of range throws IndexOutOfBoundsException.
     */
    operator fun get(index: Int): n_2 = types[index]
}
