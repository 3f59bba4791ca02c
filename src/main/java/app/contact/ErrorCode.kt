/*
 * Maps reason strings to known RPC error codes, falling back to NOT_DEFINED when nothing matches.
 */
package app.contact

enum class ErrorCode(val value: String) {
    RPC_1000("RPC-1000"), RPC_1001("RPC-1001"), RPC_1002("RPC-1002"), RPC_1003("RPC-1003"),
    RPC_1004("RPC-1004"), RPC_1005("RPC-1005"), RPC_1006("RPC-1006"), NOT_DEFINED("");

    companion object {

        /**
         * Exact, case-sensitive match on value; null or unmatched reasons return NOT_DEFINED.
         */
        fun fromReason(reason: String?): ErrorCode {
            values().forEach {
                if (it.value == reason) return it
            }
            return NOT_DEFINED
        }
    }
}
