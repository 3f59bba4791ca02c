/*
 * Pairs a progress number with a GuidedVoucherAction, and both fields are private. Equality,
 * hashing and toString all use the two fields, so outside code can only compare or print a step.
 */
package app.screen2

class GuidedStep(
        private var progress: Int,
        private val guidedVoucherActions: GuidedVoucherAction
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidedStep) return false

        if (progress != other.progress) return false
        // Enum constants are singletons, so this identity check gives the same result as equals.
        if (guidedVoucherActions !== other.guidedVoucherActions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = progress
        result = 31 * result + guidedVoucherActions.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuidedStep(progress=$progress, guidedVoucherActions=$guidedVoucherActions)"
    }


}
