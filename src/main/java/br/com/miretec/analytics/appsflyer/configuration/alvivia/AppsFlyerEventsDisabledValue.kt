/*
 * Keep-annotated holder for a single enabled flag, false by default.
 */
package br.com.miretec.analytics.appsflyer.configuration.alvivia

import androidx.annotation.Keep

@Keep
class AppsFlyerEventsDisabledValue(val enabled: Boolean = false)
