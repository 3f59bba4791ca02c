/*
 * Carries one enabled flag, false when omitted; @Keep protects it from shrinking.
 */
package br.com.miretec.usertwofactorauthentication.internal.alvivia

import androidx.annotation.Keep

@Keep
class AccountTwoFaEnabledPinRecoveryFlowValue(
    val enabled: Boolean = false
)
