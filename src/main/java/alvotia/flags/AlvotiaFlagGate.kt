package alvotia.flags

/**
 * Gate that reports whether the Alvotia integration is switched on.
 */
interface AlvotiaFlagGate {
    fun isAlvotiaEnabled(): Boolean
}
