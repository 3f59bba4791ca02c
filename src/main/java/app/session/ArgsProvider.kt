/*
 * Contract for anything that can supply a CardStackAttributes instance on request.
 */
package app.session

import app.catalog.context.CardStackAttributes

interface ArgsProvider {
    fun createArgs(): CardStackAttributes
}
