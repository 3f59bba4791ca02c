/*
 * Holds the summary plugin's state and adds the currently selected fee type, where an empty string
 * means no fee is selected.
 */
package checkout.summary

import androidx.lifecycle.MutableLiveData
import checkout.plugin.PluginContext2
import checkout.plugin.PluginViewModel

class SummaryPluginState(
    pluginContext: PluginContext2,
    uiModelMapper: SummaryMapper
) :
    PluginViewModel<SummaryEvent, SummaryPluginUiModel>(true, uiModelMapper, pluginContext) {
    val selectedItem: MutableLiveData<String?> = MutableLiveData("")
}
