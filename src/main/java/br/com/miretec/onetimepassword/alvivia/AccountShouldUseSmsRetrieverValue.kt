/*
 * Holds a single enabled flag that defaults to false.
 */
package br.com.miretec.onetimepassword.alvivia

import androidx.annotation.Keep

@Keep
class AccountShouldUseSmsRetrieverValue(
    val enabled: Boolean = false
)
