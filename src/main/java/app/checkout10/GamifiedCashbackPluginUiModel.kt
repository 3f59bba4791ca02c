/*
 * Display state for the cashback plugin; title is null only in the mapper's fallback model.
 */
package app.checkout10

import android.text.SpannableStringBuilder

data class GamifiedCashbackPluginUiModel(
    val title: SpannableStringBuilder?,
    val subtitle: String,
    val cashbackValue: String,
    val isCashbackReached: Boolean,
    val isVisible: Boolean,
    val progress: Int,
    val progressBarColor: Int
)
