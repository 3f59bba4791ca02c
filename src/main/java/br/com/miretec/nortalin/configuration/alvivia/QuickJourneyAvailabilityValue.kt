/*
 * Holds modelMap text whose default is a JSON object with enabled false.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class QuickJourneyAvailabilityValue(val modelMap: String = "{ \"enabled\": false }")
