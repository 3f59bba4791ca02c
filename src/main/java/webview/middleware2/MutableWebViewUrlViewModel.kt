/*
 * Maps a help section to a web URL by delegating to a URL source held in a late-initialized
 * private field.
 */
package webview.middleware2

import androidx.lifecycle.ViewModel
import app.help5.HelpSection
import webview.middleware.WebFragmentUrlSource

class MutableWebViewUrlViewModel : ViewModel() {

    private lateinit var webViewUrlUseCase: WebFragmentUrlSource

    fun buildUrl(type: HelpSection): String? = webViewUrlUseCase.getWebFragmentUrl(type)
}
