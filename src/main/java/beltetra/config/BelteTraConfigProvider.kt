/*
 * Supplies the current FoundationBelteTraValue configuration to callers.
 */
package beltetra.config

import br.com.miretec.beltetra.configuration.alvivia.FoundationBelteTraValue

interface BelteTraConfigProvider {
    fun getConfig(): FoundationBelteTraValue
}
