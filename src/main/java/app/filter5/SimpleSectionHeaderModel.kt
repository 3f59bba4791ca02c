/*
 * A plain section header with display text, a separate content description, an id and a sticky
 * flag.
 */
package app.filter5

import app.section.model.SectionHeaderType

data class SimpleSectionHeaderModel(
    val id: String,
    val isSticky: Boolean,
    val contentDescription: String,
    val description: String
) : HeaderModel2() {
    val key: String = SectionHeaderType.SimpleSectionHeader.type
}
