/*
 * Supplier handed to the card stack builder. It returns the fragment's pririMexStackConfig,
 * reading the field at the moment it is invoked.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStackConfig
import kotlin.jvm.internal.Lambda

internal class ConfigProvider internal constructor(private val `$this_logisticDetailsViewModel`: WaitingFragment) :
    Lambda<CardStackConfig>(0), Function0<CardStackConfig> {

    override fun invoke(): CardStackConfig {
        return `$this_logisticDetailsViewModel`.pririMexStackConfig
    }
}
