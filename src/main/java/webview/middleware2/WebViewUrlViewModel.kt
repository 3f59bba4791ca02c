/*
 * Maps a help section to a nullable web URL by delegating to the constructor-injected URL source.
 */
package webview.middleware2

import androidx.lifecycle.ViewModel
import app.help5.HelpSection
import webview.middleware.WebFragmentUrlSource

class WebViewUrlViewModel(
    private val webViewUrlUseCase: WebFragmentUrlSource
) : ViewModel() {

    fun buildUrl(type: HelpSection): String? = webViewUrlUseCase.getWebFragmentUrl(type)
}
