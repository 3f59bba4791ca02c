// Stand-in for the outside push library's event mapper (not served); the push manager only builds it from its payload.
package events

import payload.NotificationPayload

class PushEventMapper(private val payload: NotificationPayload)
