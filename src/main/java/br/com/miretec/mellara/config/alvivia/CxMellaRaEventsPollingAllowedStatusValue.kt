/*
 * Keeps a status allowlist as raw JSON array text, unparsed.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaEventsPollingAllowedStatusValue(
    val allowlist: String = """["PLACED","CONFIRMED"]"""
)
