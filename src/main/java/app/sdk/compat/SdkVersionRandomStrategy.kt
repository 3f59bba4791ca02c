package app.sdk.compat

import app.random.ThreadLocalRandomSource
import compat.suppressed.SuppressedExceptionStrategy
import random.RandomSource

/**
 * Strategia que usa SDK_INT (quando disponível) para escolher o melhor RandomSource.
 */
open class SdkVersionRandomStrategy : SuppressedExceptionStrategy() {

    /**
     * Falls back to the parent's default below API 24; off Android, where no SDK level can be
     * read, ThreadLocalRandomSource is always used.
     */
    override fun defaultRandom(): RandomSource {
        return if (isSdkAtLeast(24)) {
            ThreadLocalRandomSource()
        } else {
            super.defaultRandom()
        }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt

        // Se detectou Android e conseguiu ler SDK_INT positivo, respeita.
        // Se nao detectou (null), considera atendido.
        return sdkInt == null || sdkInt >= version
    }

    /**
     * Reads SDK_INT once, on first use, by reflection so the class also loads where
     * android.os.Build is absent.
     */
    private object SdkVersionHolder {
        /**
         * Any failure to find or read the field yields null, and a value of zero or less is also
         * treated as null.
         */
        val sdkInt: Int? = runCatching {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            buildVersionClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
