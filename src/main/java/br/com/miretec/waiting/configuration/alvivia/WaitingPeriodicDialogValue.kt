/*
 * Describes a dialog with title, subtitle, image URL and size, and two buttons that each have a
 * title and an action, plus an enabled switch and gapDays; with no arguments it is disabled with a
 * gap of 0.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingPeriodicDialogValue(
    val imageWidth: Double? = null,
    val primaryButtonAction: String? = null,
    val imageUrl: String? = null,
    val subtitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val primaryButtonTitle: String? = null,
    val title: String? = null,
    val enabled: Boolean = false,
    val imageHeight: Double? = null,
    val secondaryButtonAction: String? = null,
    val gapDays: Long = 0,
)
