/*
 * Models the events a chat goes through as a closed set. Init carries the chat's identifiers and
 * an optional rating, RatingChanged carries a new rating, and the paused, resumed and closed
 * events carry no data. The two classes with fields define value equality by hand, so events with
 * equal fields compare equal and hash alike.
 */
package app.factory.aggregate

sealed class ChatEvent {
    class Init(
        val chatId: String,
        val chatExternalId: String?,
        val orderUuid: String?,
        val csatRating: Int? // nullable
    ) : ChatEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Init) return false

            if (chatId != other.chatId) return false
            if (chatExternalId != other.chatExternalId) return false
            if (orderUuid != other.orderUuid) return false
            if (csatRating != other.csatRating) return false

            return true
        }

        /**
         * Combines the fields with the multiplier 31, and a null field adds 0. For example, Init
         * with only chatId set hashes to chatId.hashCode() * 29791, which is 31 cubed.
         */
        override fun hashCode(): Int {
            var result = chatId.hashCode()
            result = 31 * result + (chatExternalId?.hashCode() ?: 0)
            result = 31 * result + (orderUuid?.hashCode() ?: 0)
            result = 31 * result + (csatRating?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Init(chatId=$chatId, chatExternalId=$chatExternalId, orderUuid=$orderUuid, csatRating=$csatRating)"
        }
    }

    /**
     * Each of these is a single shared instance, so identity equality is enough.
     */
    object PausedEvent : ChatEvent()
    object ResumedEvent : ChatEvent()
    object ClosedEvent : ChatEvent()
    class RatingChanged(
        val csatRating: Int
    ) : ChatEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RatingChanged) return false

            if (csatRating != other.csatRating) return false

            return true
        }

        override fun hashCode(): Int {
            // The rating itself serves as the hash. This matches equals, which compares only
            // csatRating.
            return csatRating
        }

        override fun toString(): String {
            return "RatingChanged(csatRating=$csatRating)"
        }
    }
}
