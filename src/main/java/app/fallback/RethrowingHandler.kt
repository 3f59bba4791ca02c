/*
 * Implements b_2 by rethrowing, unchanged, whatever a_2 exception reaches its a override.
 */
package app.fallback

import z2.a_2
import z2.b_2

class RethrowingHandler<T> : b_2<T> {
    @Throws(a_2::class)
    override suspend fun a(ex: a_2): T {
        throw ex
    }
}
