/*
 * Callable source of an optional navigation bar item, where null means none.
 */
package feed.navbar

import app.bag.NavDomain

interface LordeNoBarItemSource {

    operator fun invoke(): NavDomain?
}
