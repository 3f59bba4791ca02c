/*
 * Root of a sealed family of card data responses, each exposing a display name.
 */
package br.com.miretec.nortalin.data.response.card.data

sealed class CardDataResponse {
    abstract val displayName: String
}
