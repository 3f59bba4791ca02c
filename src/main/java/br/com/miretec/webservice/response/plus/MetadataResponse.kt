/*
 * Groups a plan's display texts; planBenefits is the only field that may be null.
 */
package br.com.miretec.webservice.response.plus

data class MetadataResponse(
    val bullets: List<String>,
    val planBenefits: List<String>?,
    val headline: String,
    val footerNotes: FooterNotesResponse,
    val headerNotes: HeaderNotesResponse,
    val buttonText: String
)
