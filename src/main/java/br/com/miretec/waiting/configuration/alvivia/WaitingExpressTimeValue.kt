/*
 * Holds the express wait time in minutes, which is 15 when no argument is given.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingExpressTimeValue(
    val expressTimeInMinutes: Long = 15L,
)
