/*
 * Callback that receives the full current list of events each time it changes.
 */
package mellara

import app.cart.model.MellaRaEventsData

interface MellaRaListener {
    fun onEventsChanged(events: List<MellaRaEventsData>)
}
