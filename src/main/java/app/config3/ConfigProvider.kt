/*
 * Contract for reading a config's typed value through its descriptor.
 */
package app.config3

import app.config13.TypedConfig

interface ConfigProvider {
    fun <T : TypedConfig<G>, G> getConfig(alviVia: T): G
}
