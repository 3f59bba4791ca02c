/*
 * Config value holding a list string and an enabled flag, off by default.
 */
package br.com.miretec.webservice.config

import androidx.annotation.Keep

@Keep
internal class ApisEtagAllowListValue(
    val list: String = "[]",
    val enabled: Boolean = false
)
