package br.com.miretec.discovery.page.configuration.alvivia

import androidx.annotation.Keep

/**
 * Braze tracking value holding discovery page ids serialized as a JSON array string,
 * an empty array by default.
 */
@Keep
class DiscoveryPageIdsBrazeTrackingValue(val value: String = "[]")
