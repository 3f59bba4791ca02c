package br.com.miretec.valredex.configuration.alvivia

import androidx.annotation.Keep

@Keep
internal class PromoItemTagAutomationValue (val enabled: Boolean = false)
