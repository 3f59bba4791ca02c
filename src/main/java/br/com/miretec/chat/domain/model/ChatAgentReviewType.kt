/*
 * Star ratings in ascending order, so ONE_STAR has ordinal 0 and FIVE_STARS has ordinal 4.
 */
package br.com.miretec.chat.domain.model

enum class ChatAgentReviewType {
    ONE_STAR, TWO_STARS, THREE_STARS, FOUR_STARS, FIVE_STARS
}
