/*
 * Holds the styled overall-info text that LanviToOverallInfoCard exposes as its state.
 */
package app.lanvito.card

import android.text.SpannedString
import app.card.core.CardData

data class LanviToOverallInfoCardData(
    val overallInfo: SpannedString
) : CardData
