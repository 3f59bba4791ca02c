// Stand-in for Bugsnag's OkHttp plugin under its minified name sy2.a_2 (the plugin is not served); hands on to the project's network.okhttp.metrics.BugsnagOkHttpPlugin.
package sy2

import network.okhttp.metrics.BugsnagOkHttpPlugin

/**
 * The OkHttp plugin as the network module names it.
 */
open class a_2 : BugsnagOkHttpPlugin()
