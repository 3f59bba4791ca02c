/*
 * Groups free-trial and regular header content, which Room stores as prefixed columns of the
 * enclosing row.
 */
package br.com.miretec.database.entity.plus

import android.arch.persistence.room.Embedded

data class EmbeddedHeaderNotes(
    @Embedded(prefix = "trial_content")
    val freeTrialContent: FreeTrialContent,
    @Embedded(prefix = "regular_content")
    val regularContent: RegularContent
)
