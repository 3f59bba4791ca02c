/*
 * Holds a minimum defaulting to ten and an enabled flag defaulting to false.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FeedReactionsCountValue(
    val minimum: Long = 10,
    val enabled: Boolean = false
)
