/*
 * Two-way split for rating an agent: positive or negative.
 */
package br.com.miretec.chat.domain.model

enum class ChatAgentReviewCategory {

    POSITIVE,
    NEGATIVE;
}
