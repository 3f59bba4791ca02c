/*
 * Sends a screen-state event; without providers it targets AMPLITUDE and FASTER.
 */
package app.analytics5

import analytics11.ProviderType
import app.state.mapping.ScreenStateProvider

interface AnalyticsSender {
    fun sendEvent(args: ScreenStateProvider, providers: List<ProviderType> = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
}
