/*
 * Holds the countdown's fixed length.
 */
package countdown2

import java.util.concurrent.TimeUnit

public object CountDownTimeout {

    /**
     * 15 minutes is 900,000 milliseconds.
     */
    internal val durationMillis = TimeUnit.MINUTES.toMillis(15L)
}
