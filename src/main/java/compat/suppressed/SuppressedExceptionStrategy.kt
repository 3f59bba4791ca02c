package compat.suppressed

import throwable.suppression.ThrowableSuppressor

/**
 * A [ThrowableSuppressor] that uses [Throwable.addSuppressed] when the SDK level is 19 or higher,
 * or cannot be read, and falls back to the base implementation otherwise.
 */
open class SuppressedExceptionStrategy : ThrowableSuppressor() {
    /**
     * Level 19 or above, or an unreadable level, uses the platform addSuppressed; only a known
     * lower level uses the base class.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdkVersion: Int): Boolean =
        BuildVersion.sdkInt == null || BuildVersion.sdkInt >= sdkVersion

    /** SDK level read through reflection; null when it is unavailable or not positive. */
    private object BuildVersion {
        /**
         * Read by reflection so this class loads where android.os.Build is absent; any failure,
         * non-Int or non-positive value gives null.
         */
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull().takeIf { it != null && it > 0 }
    }
}
