/*
 * Applies debug options read from a Bundle that may be null.
 */
package faster.debug

import android.os.Bundle

interface DebugOptionsApplier {
    fun apply(options: Bundle?)
}
