/*
 * Holds a voucher code and a tag-blocking flag, which start as null and false. Equality, hashing
 * and toString cover both fields.
 */
package app.screen2

class GuidedVoucher {
    private var voucherCode: String? = null
    var isBlockTagUsage: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidedVoucher) return false

        if (voucherCode != other.voucherCode) return false
        if (isBlockTagUsage != other.isBlockTagUsage) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null code, so a freshly built instance hashes
        // to 31 * 0 + 0 = 0.
        var result = voucherCode.hashCode()
        result = 31 * result + (if (isBlockTagUsage) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GuidedVoucher(voucherCode=$voucherCode, blockTagUsage=$isBlockTagUsage)"
    }


}
