/*
 * Holds a single enabled flag defaulting to false; @Keep retains it.
 */
package br.com.miretec.usertwofactorauthentication.internal.alvivia

import androidx.annotation.Keep

@Keep
class AccountTwoFaEnabledValue(
    val enabled: Boolean = false
)
