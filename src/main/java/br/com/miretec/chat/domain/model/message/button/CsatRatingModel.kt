package br.com.miretec.chat.domain.model.message.button

/**
 * A title and an options list for one star value; the list may be empty.
 */
internal data class CsatRatingModel(
    val title: String,
    val options: List<CsatOptionModel>
)
