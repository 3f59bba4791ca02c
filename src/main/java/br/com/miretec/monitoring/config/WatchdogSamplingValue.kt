/*
 * Sampling settings: an index string, empty by default, and a default rate of 0.05.
 */
package br.com.miretec.monitoring.config

import androidx.annotation.Keep

@Keep
class WatchdogSamplingValue(
    val trace_sampling_index: String = "",
    val default_sampling_rate: Double = 0.05
)
