package app.startup

import ifood.com.br.security.fix.PRNGFixes
import java.util.concurrent.atomic.AtomicBoolean

object OneTimeInitializer {
    private val initialized = AtomicBoolean(false)

    /**
     * Inicializa startup apenas uma vez, de forma thread-safe.
     */
    fun initOnce() {
        // Double-checked locking
        if (!initialized.get()) {
            // The lock and getAndSet make startAll succeed at most once.
            synchronized(PRNGFixes::class.java) {
                // Double-check dentro do synchronized
                if (!initialized.getAndSet(true)) {
                    // The flag is set before startAll runs and cleared again if it fails,
                    // so a later call retries.
                    try {
                        PRNGFixes.apply()
                    } catch (e: Exception) {
                        // Falhas liberam a flag e são repassadas ao chamador
                        initialized.set(false)
                        throw e
                    }
                }
            }
        }
    }
}
