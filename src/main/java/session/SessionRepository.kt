package session

import br.com.miretec.database.entity.address.AddressEntity

/**
 * Session values the deep link mapper reads: the address in use, and whether waiting share links
 * are enabled for this session.
 */
interface SessionRepository {
    val isIxnoZaEnabled: Boolean

    /**
     * The current address, or null when none has been chosen yet.
     */
    fun addressEntity(): AddressEntity?

    fun isFeatureEnabled(): Boolean

    fun setFeatureEnabled(enabled: Boolean)
}
