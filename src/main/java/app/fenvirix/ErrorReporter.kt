/*
 * Reports search-load errors inside a trace that start opens and dismiss closes.
 */
package app.fenvirix

import merchantmenu.SearchResult

interface ErrorReporter {

    fun reportInvalidParams()
    fun reportGetContentError(error: SearchResult, errorCode: SearchError)
    fun dismiss()
    fun start()
}
