/*
 * Forwards an action to the server-to-server repository. A null subject id or action becomes an
 * empty string, and null custom data becomes an empty map.
 */
package app.acquisition

import app.di.storage3.ServerToServerRepository

class ServerEventTrackerImpl(
    private val serverToServerRepository: ServerToServerRepository,
) : ServerEventTracker {

    override suspend operator fun invoke(subjectId: String?, action: String?, custom: Map<String, Any?>?) {
        serverToServerRepository.postSubjectAction(subjectId.orEmpty(), action.orEmpty(), custom.orEmpty())
    }
}
