/*
 * Works out which of two checkout views to show, the default view or the disclaimer, from a state
 * the caller sets and the plugin visibility read from its UI model. Nothing is emitted until state
 * is first assigned.
 */
package app.checkout.zaldeza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.common.orFalse
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

internal class DisclaimerViewModel(
    pluginContext: PluginContext,
    uiModelMapper: PluginFactory<ZaldeZaPluginUiModel>
) : PluginViewModel<ZaldeZaPluginAction, ZaldeZaPluginUiModel>(
    false, uiModelMapper, pluginContext
) {
    enum class ViewState {
        DEFAULT_VIEW,
        DISCLAIMER_VIEW
    }

    override val visibility = uiModel.map { it.isPluginVisible }

    val state = MutableLiveData<ViewState>()

    /**
     * This is rebuilt each time visibility emits. The default view shows only when state is
     * DEFAULT_VIEW and the plugin is visible.
     */
    val defaultViewVisible = visibility.switchMap {
        state.map { viewState -> viewState == ViewState.DEFAULT_VIEW && it.orFalse() }
    }

    val disclaimerVisible = state.map { it == ViewState.DISCLAIMER_VIEW }
}
