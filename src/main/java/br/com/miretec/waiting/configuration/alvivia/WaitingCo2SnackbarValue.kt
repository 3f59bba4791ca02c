/*
 * Holds snackbar text, a link and a flag; text and link default to non-null strings, and the flag
 * defaults to false.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingCo2SnackbarValue(
    val message: String = "Essa é uma entrega sem emissão de carbono",
    val enabled: Boolean = false,
    val url: String = "https://institutional.example/our-commitments"
)
