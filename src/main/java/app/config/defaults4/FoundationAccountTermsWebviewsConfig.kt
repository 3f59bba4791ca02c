/*
 * Declares the fallback config entry for the key foundation_account_terms_webviews: a condition
 * id, the condition name FALLBACK, an updatedAt timestamp string and a default
 * FoundationAccountTermsWebviewsValue.
 */
package app.config.defaults4

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.webview.config.alvivia.FoundationAccountTermsWebviewsValue

class FoundationAccountTermsWebviewsConfig : TypedConfig<FoundationAccountTermsWebviewsValue> {

    override val key = "foundation_account_terms_webviews"

    override val defaultConditionId = "92877b43-ab9b-4a4d-b762-2fdf1b1dd862"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt = "2021-08-18T18:35:33.310Z"

    override val defaultValue = FoundationAccountTermsWebviewsValue()

    /**
     * Only delegates to the TypedConfig implementation, which turns the given String into an
     * AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
