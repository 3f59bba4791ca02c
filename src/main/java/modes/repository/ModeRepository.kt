package modes.repository

/**
 * [ModeRepository] holds methods to read and update the mode
 */
interface ModeRepository {

    /**
     * Reads the stored mode; setMode replaces it.
     */
    suspend fun getMode(): String

    suspend fun setMode(mode: String)
}
