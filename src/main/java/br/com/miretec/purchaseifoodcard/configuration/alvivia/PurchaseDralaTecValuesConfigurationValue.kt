/*
 * Defaults allowed amounts to the range 5 to 200 with a start of 30. The choices are a
 * comma-separated list, and the currency is BRL.
 */
package br.com.miretec.purchaseifoodcard.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PurchaseDralaTecValuesConfigurationValue(
  val lowValue: Long = 5,
  val highValue: Long = 200,
  val initialSelectedValue: Long = 30,
  val values: String = "10,20,30,50,70,100,150,200",
  val currency: String = "BRL"
)
