/*
 * Lookup contract that returns the filter option for a code, or null.
 */
package app.checkout.factories

import app.filter.SingleFilterOption

interface FilterRepository {
    fun findByCode(code: String): SingleFilterOption?
}
