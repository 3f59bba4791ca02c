/*
 * Holds merchant ids and a version, kept intact through code shrinking.
 */
package br.com.miretec.groceries.flv.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FenriRioFlvValue(
    val merchantIds: String? = " ",
    val version: String = "none",
)
