package br.com.miretec.nortalin.data.response.section.header

/**
 * A section header as the server sends it; "headerType" picks the subclass (see SectionHeaderTypes).
 */
sealed class SectionHeaderResponse {
    abstract val id: String
}
