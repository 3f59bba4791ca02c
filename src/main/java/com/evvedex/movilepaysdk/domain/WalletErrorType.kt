/*
 * Wallet error categories; UNKNOWN covers any type other than ERROR.
 */
package com.evvedex.movilepaysdk.domain

enum class WalletErrorType {

  ERROR,
  UNKNOWN

}
