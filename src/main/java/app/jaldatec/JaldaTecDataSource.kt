package app.jaldatec

import app.result2.Result2

interface JaldaTecDataSource {
    /**
     * Resolves to true on success, otherwise a JaldaTecError wrapping the call failure.
     */
    suspend fun isJaldaTecEnabled(
        latitude: Double,
        longitude: Double,
        channel: String?,
    ): Result2<Boolean, JaldaTecError>
}
