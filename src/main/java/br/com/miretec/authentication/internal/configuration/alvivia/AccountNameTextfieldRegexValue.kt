/*
 * Holds name-field regexes and an off-by-default flag; the defaults allow only letters, combining
 * marks, spaces and hyphens.
 */
package br.com.miretec.authentication.internal.configuration.alvivia

import androidx.annotation.Keep

@Keep
class AccountNameTextfieldRegexValue(
    val disallowedCharacteresInputRegex: String = "[^\\p{L}\\p{M} -]",
    val fullNameRegex: String = "^[\\p{L}\\p{M}]+[ ]{1}([\\p{L}\\p{M}]+[ -]?)+$",
    val isEnabled: Boolean = false,
    val firstOrLastNameRegex: String = "^[\\p{L}\\p{M}]+[ ]?([\\p{L}\\p{M}]+[ -]?)+$"
)
