/*
 * Pairs the option sets for a positive and a negative resolution review.
 */
package br.com.miretec.chat.domain.model

data class ChatResolutionReviewOptionsModel(
    val positiveOptions: ChatResolutionReviewOptionSetModel,
    val negativeOptions: ChatResolutionReviewOptionSetModel
)
