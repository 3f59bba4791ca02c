/*
 * Adds one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection, and hands out a PlatformRandom as a RandomSource; both methods are open so
 * subclasses can replace them.
 */
package throwable.suppression

import app.random2.PlatformRandom
import app.random2.RandomSource
import java.lang.reflect.Method

open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no matching method, it is null and this call does nothing.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createSink(): RandomSource = PlatformRandom()

    // Throwable's suppression methods, looked up reflectively once.
    private object SuppressionMethods {
        // The lookup runs once, when SuppressionMethods is first accessed, and the result is
        // reused for every later call.
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
        }

        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
