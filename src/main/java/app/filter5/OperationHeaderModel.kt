/*
 * A header holding a list of filter operations, with an id and a sticky flag.
 */
package app.filter5

import app.section.model.SectionHeaderType

data class OperationHeaderModel(
    val id: String,
    val isSticky: Boolean,
    val operations: List<OperationModel>
) : HeaderModel2() {
    val key: String = SectionHeaderType.OperationHeader.type
}
