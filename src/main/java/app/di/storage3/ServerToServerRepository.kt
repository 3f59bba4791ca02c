/*
 * Declares a suspending call that posts an action for a subject, with custom key-value data.
 */
package app.di.storage3

interface ServerToServerRepository {
    suspend fun postSubjectAction(subjectId: String, action: String, custom: Map<String, Any?>)
}
