/*
 * Contract for reading the free-value tip configuration.
 */
package tip.domain

import tip.model.TipOtherValueConfigurationModel

interface TipConfigSupplier {
    operator fun invoke(): TipOtherValueConfigurationModel
}
