// Stand-in for the outside push library's notification payload (not served); the push manager builds it empty and shares it.
package payload

class NotificationPayload
