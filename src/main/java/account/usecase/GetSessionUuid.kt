/*
 * Returns the current session's uuid, or null when the stored uuid is empty, so callers handle one
 * absent-value case.
 */
package account.usecase

import account.actions.TextLoader
import address3.SessionRepository2

class GetSessionUuid(
    private val sessionRepository: SessionRepository2
) : TextLoader {
    override suspend fun invoke(): String? =
        sessionRepository.getSession()
            .uuid
            .takeIf { it.isNotEmpty() }
}
