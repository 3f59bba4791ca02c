/*
 * Holds one enabled flag; @Keep keeps it from being removed by shrinkers.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FeedActionDialogEnabledValue(val enabled: Boolean = false)
