/*
 * Returns the DriverType whose name matches the string exactly, case-sensitive, or null when none
 * does.
 */
package app.driver.extensions

import br.com.miretec.order.delivery.commons.domain.model.DriverType

fun DriverType.Companion.toDriverType(type: String): DriverType? {
    DriverType.values().forEach {
        if (it.name == type) return it
    }
    return null
}
