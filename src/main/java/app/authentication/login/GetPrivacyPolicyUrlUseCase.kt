package app.authentication.login

import app.webview.urlconfig.WebUrlProvider

/**
 * Gives the privacy-policy address of the web URL provider, read on each call.
 */
class GetPrivacyPolicyUrlUseCase(private val webUrlProvider: WebUrlProvider) : ConfigStringSource {
    override fun invoke(): String = webUrlProvider.getPrivacyPolicyUrl()
}
