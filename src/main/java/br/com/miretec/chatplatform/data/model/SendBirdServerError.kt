/*
 * Gives a readable name to a numeric Sendbird server error code.
 */
package br.com.miretec.chatplatform.data.model

enum class SendBirdServerError(val code: Int) {
    PROFANITY_MESSAGE_BLOCKED(900060)
}
