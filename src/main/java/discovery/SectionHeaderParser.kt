package discovery

import app.filter5.HeaderModel2

/**
 * Turns the raw header of a discovery section into its header model, or null when it can't be
 * read.
 */
interface SectionHeaderParser {
    fun mapHeader(header: Any, baseImageUrl: String): HeaderModel2?
}
