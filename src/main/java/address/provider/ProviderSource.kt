/*
 * Supplies the map provider to use, invoked like a function.
 */
package address.provider

import config.flavor.MapProvider

interface ProviderSource {
    operator fun invoke(): MapProvider
}
