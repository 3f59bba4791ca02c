/*
 * Error details for display, with required type and text and optional extras; getType() maps only
 * the exact, case-sensitive "ERROR" to ERROR and every other string to UNKNOWN.
 */
package com.evvedex.movilepaysdk.domain

data class WalletSmartError(
        val type: String,
        val text: String,
        val title: String?,
        val imageURL: String?,
        val buttonText: String?
) {
  fun getType(): WalletErrorType {
    return when (type) {
      "ERROR" -> WalletErrorType.ERROR
      else -> WalletErrorType.UNKNOWN
    }
  }
}
