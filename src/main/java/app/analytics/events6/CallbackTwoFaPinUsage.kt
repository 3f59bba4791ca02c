/*
 * Analytics event callback_two_fa_pin_usage at version 0, whose only parameter is the result
 * string given at construction.
 */
package app.analytics.events6

class CallbackTwoFaPinUsage(
    private val result: String
) : AnalyticsEvent {

    override val version: Int = 0

    override val id: String = "callback_two_fa_pin_usage"

    override val params: Map<String, Any?>
        get() = mapOf(
            "result" to result
        )

    /**
     * Two instances are equal only when their result strings match, which agrees with hashCode
     * because it hashes result alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is CallbackTwoFaPinUsage)
            return false

        var isEqual = true

        if (this.result != other.result) isEqual = false

        return isEqual
    }

    override fun hashCode(): Int {
        var result = this.result.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallbackTwoFaPinUsage(result=${result})"
    }
}
