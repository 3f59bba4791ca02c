/*
 * Stores payment session state in SharedPreferences: one tag id as a Long and a set of ticket type
 * codes marking authenticated ticket types. Ticket writes read the set, change a copy and write it
 * back on the IO dispatcher.
 */
package app.settings

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import app.payment.model.TicketType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class PaymentPreferences(private val sessionSharedPreferences: SharedPreferences, private val moshiConverter: JsonConverter) {
    fun clear() {
        sessionSharedPreferences.edit().clear().apply()
    }

    fun saveNewTagId(userTagId: Long) {
        sessionSharedPreferences.edit()
            .putLong("KEY_NEW_TAG_ID", userTagId)
            .apply()
    }

    /**
     * Returns -1 when no tag id has been saved or after clear.
     */
    fun getNewTagId(): Long =
        sessionSharedPreferences.getLong("KEY_NEW_TAG_ID", -1L)

    suspend fun saveTicketAuthentication(ticketType: TicketType) = withContext(IO) {
        val auth = sessionSharedPreferences.getStringSet("KEY_TICKET_PAYMENT_AUTH", linkedSetOf()).orEmpty()
        // The set from getStringSet must not be modified in place, so a copy is edited; adding a
        // code already present leaves it unchanged.
        val mutableSet = auth.toMutableSet().apply { add(ticketType.code) }
        sessionSharedPreferences.edit().putStringSet("KEY_TICKET_PAYMENT_AUTH", mutableSet).apply()
    }

    suspend fun removeTicketAuthentication(ticketType: TicketType) = withContext(IO) {
        val auth = sessionSharedPreferences.getStringSet("KEY_TICKET_PAYMENT_AUTH", linkedSetOf()).orEmpty()
        val mutableSet = auth.toMutableSet().apply { remove(ticketType.code) }
        sessionSharedPreferences.edit().putStringSet("KEY_TICKET_PAYMENT_AUTH", mutableSet).apply()
    }

    suspend fun loadAuthenticatedTickets(): List<TicketType> = withContext(IO) {
        // Only MEAL_TICKET and MARKET_TICKET codes map back; other stored codes are dropped, and a
        // missing set gives an empty list.
        sessionSharedPreferences.getStringSet("KEY_TICKET_PAYMENT_AUTH", setOf()).orEmpty().mapNotNull { ticketType ->
            when (ticketType) {
                TicketType.MEAL_TICKET.code -> TicketType.MEAL_TICKET
                TicketType.MARKET_TICKET.code -> TicketType.MARKET_TICKET
                else -> null
            }
        }
    }
}
