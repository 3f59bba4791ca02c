/*
 * Holds a credit card in the form written to storage; Jackson reads and writes the first six
 * properties under JSON keys that differ from the Kotlin names, and the last four use default
 * naming.
 */
package br.com.miretec.payment.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * brandCode is stored under the key codeIfood, so renaming the property keeps old data readable
 * only while the annotation stays unchanged.
 */
data class CreditCardForSharedPreferences(@JsonProperty("holderName") val name: String,
                                          @JsonProperty("holderDocument")  val document: String,
                                          @JsonProperty("number")  val number: String,
                                          @JsonProperty("expireDate") val expireDate: String,
                                          @JsonProperty("codeIfood") val brandCode: String,
                                          @JsonProperty("brandName") val brandName: String? = "",
                                          val type: Type = Type.UNKNOWN,
                                          val cardConfirmationId: String? = null,
                                          val validationStatus: ValidationStatus = ValidationStatus.NOT_CREATED,
                                          val secureCodeForQRCode: String? = null
)
