/*
 * Pairs a title with its list of CsatOptionModel entries, which may be empty.
 */
package br.com.miretec.chat.domain.model.message.button

data class CsatRatingModel(
    val title: String,
    val options: List<CsatOptionModel>
)
