/*
 * Exposes one SummaryPlugin through a read-only property.
 */
package summary

interface PluginHolder {
    val plugin: SummaryPlugin
}
