/*
 * Carries one enabled flag, false by default, and @Keep stops shrinkers removing it.
 */
package br.com.miretec.analytics.firebase.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FirebaseEventsDisabledValue(val enabled: Boolean = false)
