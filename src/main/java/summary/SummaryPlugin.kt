/*
 * Defines the summary plugin, which holds a summary session and shows a summary dialog. Its nested
 * factory builds plugins from a PluginContext2.
 */
package summary

import br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog
import checkout.plugin.PluginContext2
import session.SummarySession

interface SummaryPlugin {
    val session: SummarySession

    fun showSummaryDialog(summaryDialog: SummaryDialog)

    interface PluginFactory {
        fun create2(pluginContext: PluginContext2): SummaryPlugin
    }
}
