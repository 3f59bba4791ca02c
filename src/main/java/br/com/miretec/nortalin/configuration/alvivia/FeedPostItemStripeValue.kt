/*
 * Holds one enabled flag whose default value is false if omitted.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FeedPostItemStripeValue(val enabled: Boolean = false)
