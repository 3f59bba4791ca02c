/*
 * Holds a version as plain text that defaults to "0.0.0", and no parsing happens here.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class RequiredUpdateVersionValue(
    val value: String = "0.0.0"
)
