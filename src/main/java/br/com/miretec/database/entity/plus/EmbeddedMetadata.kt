/*
 * Plan display metadata. Room flattens the footer and header notes into this same row under the
 * "footer_" and "header_" column prefixes.
 */
package br.com.miretec.database.entity.plus

import android.arch.persistence.room.Embedded

data class EmbeddedMetadata(
    val bullets: List<String> = listOf(),
    val planBenefits: List<String> = listOf(),
    val headline: String,
    @Embedded(prefix = "footer_")
    val footerNotes: EmbeddedFooterNotes?,
    @Embedded(prefix = "header_")
    val headerNotes: EmbeddedHeaderNotes,
    val buttonText: String
)
