/*
 * Bundles the delivery items shown for one date id with that day's UI model. Equality and hashing
 * cover all three fields, so groups with equal items compare and hash alike.
 */
package app.deliverymethod2

class DeliveryMethodsGroup(
    val dateId: String,
    val day: DeliveryMethodDayUIModel,
    val content: List<DeliveryItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryMethodsGroup) return false

        if (dateId != other.dateId) return false
        if (day != other.day) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same fields equals checks, keeping hashCode
        // consistent with equals.
        var result = dateId.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString() =
        "DeliveryMethodsGroup(dateId=$dateId, day=$day, content=$content)"
}
