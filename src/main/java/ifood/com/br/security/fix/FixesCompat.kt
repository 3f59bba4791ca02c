package ifood.com.br.security.fix

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Applies PRNGFixes at most once per process.
 */
object FixesCompat {

    private val prngFixed = AtomicBoolean(false)

    fun fixPrng() {
        // The atomic flag skips locking once the fixes are applied; getAndSet inside the lock
        // stops a second run when threads race.
        if (!prngFixed.get()) {
            synchronized(PRNGFixes::class.java) {
                if (!prngFixed.getAndSet(true)) {
                    try {
                        PRNGFixes.apply()
                    } catch (e: Exception) {
                        // a failure clears the flag, so a later call retries, and is passed on
                        prngFixed.set(false)
                        throw e
                    }

                }
            }
        }
    }
}
