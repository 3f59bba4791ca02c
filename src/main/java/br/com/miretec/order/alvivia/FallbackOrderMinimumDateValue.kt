/*
 * Carries one date as a string in ISO-8601 UTC form, with a fixed default.
 */
package br.com.miretec.order.alvivia

import androidx.annotation.Keep

@Keep
class FallbackOrderMinimumDateValue(val date: String = "2020-10-22T00:00:00Z")
