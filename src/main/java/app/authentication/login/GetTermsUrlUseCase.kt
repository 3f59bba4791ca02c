package app.authentication.login

import app.webview.urlconfig.WebUrlProvider

/**
 * Gives the terms-of-use address of the web URL provider, read on each call.
 */
class GetTermsUrlUseCase(private val webUrlProvider: WebUrlProvider) : ConfigFallbackSource {
    override fun invoke(): String = webUrlProvider.getTermsOfUseUrl()
}
