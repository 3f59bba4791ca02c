/*
 * Availability that always has the title page and is always available.
 */
package app.itemfactory

import app.mapping.Availability

class PageConfig : Availability {
    override val title: String = "page"
    override val isAvailable: Boolean = true
}
