/*
 * Contract for reporting one customer action for a subject id, with free-form custom attributes.
 */
package app.customer

interface CustomerEventTracker {
    suspend fun trackCustomerEvent(
        subjectId: String,
        action: String,
        custom: Map<String, Any?>
    )
}
