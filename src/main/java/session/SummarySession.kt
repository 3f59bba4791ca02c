package session

import app.plugin.PluginFactory

/**
 * The session a summary plugin hands to the checkout when the checkout is created.
 */
interface SummarySession {
    /** Builds the checkout's plugin views; PluginCheckoutViewModel.createCheckout builds the pages with it. */
    val pluginFactory: PluginFactory
}
