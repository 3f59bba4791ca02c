/*
 * Holds email domain suggestions as one comma-separated string, defaulting to four domains.
 */
package br.com.miretec.authentication.internal.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FoundationEmailDomainSuggestionsValue(
    val email_domains: String = "yahoo.com.br, gmail.com, hotmail.com, outlook.com"
)
