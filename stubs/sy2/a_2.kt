// Stand-in for Bugsnag's OkHttp plugin under its minified name sy2.a_2 (the plugin is not served); hands on to the project's network.okhttp.metrics.BugsnagOkHttpPlugin.
package sy2

import com.bugsnag.android.Client
import com.bugsnag.android.Plugin
import network.okhttp.metrics.BugsnagOkHttpPlugin

/**
 * The OkHttp plugin as the network module names it. As a Bugsnag plugin it holds the client that
 * Bugsnag loads it with, until it is unloaded.
 */
open class a_2 : BugsnagOkHttpPlugin(), Plugin {

    private var client: Client? = null

    override fun load(client: Client) {
        this.client = client
    }

    override fun unload() {
        client = null
    }
}
