/*
 * Builds card view holders for trending cards. Each create call makes a new ComposeView in the
 * parent's context and wraps it, together with the shared config service, in a
 * TrendingEvdaDorCardView.
 */
package app.trending

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.dynamiccontent.DynamicContentConfig

class TrendingViewHolderFactory(
    private val dynamicContentConfigService: DynamicContentConfig,
): CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val composeView = ComposeView(parent.context)
        return TrendingEvdaDorCardView(
            composeView = composeView,
            dynamicContentConfigService = dynamicContentConfigService,
        )
    }
}
