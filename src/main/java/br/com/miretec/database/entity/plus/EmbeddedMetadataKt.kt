/*
 * Converts web service metadata responses into the embedded types the database stores, and turns
 * null word lists into empty lists. The conversion walks down the tree: metadata builds its footer
 * and header notes, and the header notes build the free-trial and regular content.
 */
@file:JvmName("EmbeddedMetadataKt")

package br.com.miretec.database.entity.plus

import br.com.miretec.webservice.response.plus.FooterNotesResponse
import br.com.miretec.webservice.response.plus.FreeTrialContentResponse
import br.com.miretec.webservice.response.plus.HeaderNotesResponse
import br.com.miretec.webservice.response.plus.MetadataResponse
import br.com.miretec.webservice.response.plus.RegularContentResponse

/**
 * A null planBenefits becomes an empty list, while bullets is copied as is. Footer notes are
 * always built, so footerNotes is never null when it comes from here.
 */
fun MetadataResponse.toEmbeddedMetaData(): EmbeddedMetadata {
    return EmbeddedMetadata(
        bullets = this.bullets,
        planBenefits = this.planBenefits ?: listOf(),
        headline = this.headline,
        footerNotes = this.footerNotes.toEmbeddedFooterNotes(),
        headerNotes = this.headerNotes.toEmbeddedHeaderNotes(),
        buttonText = this.buttonText
    )
}

/**
 * Both word lists fall back to empty, so a missing list and an empty one are stored the same way.
 */
fun FooterNotesResponse.toEmbeddedFooterNotes(): EmbeddedFooterNotes {
    return EmbeddedFooterNotes(
            text = this.text,
            formattedWords = this.formattedWords ?: listOf(),
            formattedStrikethroughWords = this.formattedStrikethroughWords ?: listOf()
        )
}

fun HeaderNotesResponse.toEmbeddedHeaderNotes(): EmbeddedHeaderNotes {
    return EmbeddedHeaderNotes(
            freeTrialContent = this.freeTrialContent.toFreeTrialContent(),
            regularContent = this.regularContent.toRegularContent()
        )
}

fun FreeTrialContentResponse.toFreeTrialContent(): FreeTrialContent {
    return FreeTrialContent(
            text = this.text,
            formattedStrikethroughWords = this.formattedStrikethroughWords ?: listOf(),
            subscriptionTitle = this.subscriptionTitle
        )
}

fun RegularContentResponse.toRegularContent(): RegularContent {
    return RegularContent(
        text = this.text,
        formattedStrikethroughWords = this.formattedStrikethroughWords ?: listOf(),
        subscriptionTitle = this.subscriptionTitle,
        formattedWords = this.formattedWords ?: listOf()
    )
}
