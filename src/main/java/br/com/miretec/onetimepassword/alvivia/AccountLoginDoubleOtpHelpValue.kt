/*
 * Holds an enabled flag, on by default, and a default help page address.
 */
package br.com.miretec.onetimepassword.alvivia

import androidx.annotation.Keep

@Keep
class AccountLoginDoubleOtpHelpValue(
    val enabled: Boolean = true,
    val webviewUrl: String = "https://www.help-center.example/entrar/ajuda-clientes"
)
