/*
 * Sealed base type whose subclasses each supply an id, a type and optional text fields.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

sealed class SocialPostContent {

    abstract val id: String

    abstract val text: String?

    abstract val contentDescription: String?

    abstract val type: String
}
