/*
 * Singleton trace identity that search-load errors are recorded under.
 */
package app.fenvirix

import tracing.Traceable

object FenviRixLoad : Traceable<SearchError>("MERCHANT-MENU-SEARCH-LOAD")
