/*
 * Contract for looking up the web page URL for a HelpSection.
 */
package webview.middleware

import app.help5.HelpSection

interface WebFragmentUrlSource {
    fun getWebFragmentUrl(webFragmentType: HelpSection): String?
}
