/*
 * Contract for reporting a previous-order or new-order choice by id.
 */
package belrodex

interface CartTracker {

    fun trackPreviousOrder(belroDexId: String)

    fun trackNewOrder(belroDexId: String)
}
