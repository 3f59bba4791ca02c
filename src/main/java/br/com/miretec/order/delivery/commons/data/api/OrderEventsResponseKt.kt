/*
 * Declares file-private string constants holding the dotted and snake_case JSON keys of the
 * payment-error metadata, the same strings the Data adapter uses as key names. Being private, they
 * can be referenced only inside this file. @file:JvmName sets the generated JVM class name to
 * OrderEventsResponseKt.
 */
@file:JvmName("OrderEventsResponseKt")

package br.com.miretec.order.delivery.commons.data.api

private const val TICKET_AUTHENTICATION_URL = "ticket.auth_url"
private const val CARD_TOKEN_ID = "card_token_id"
private const val PAYMENT_METHOD_ID = "payment_method_id"
/**
 * Two distinct server transaction keys: this one sits under threeDS2ResponseData, while
 * SERVER_TRANS_ID sits directly under threeds2.
 */
private const val SERVER_TRANS_ID_KEY = "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID"
private const val SERVER_TRANS_ID = "adyen.threeds2.threeDSServerTransID"
private const val ACS_TRANS_ID_KEY = "adyen.threeds2.threeDS2ResponseData.acsTransID"
private const val ACS_REFERENCE_NUMBER_KEY = "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber"
private const val IDENTIFIER_KEY = "transaction.identifier"
private const val ACS_SIGNED_CONTENT = "adyen.threeds2.threeDS2ResponseData.acsSignedContent"
private const val MESSAGE_VERSION = "adyen.threeds2.threeDS2ResponseData.messageVersion"
private const val PAYMENT_ID = "ifood.gateway.payment_id"
private const val DIRECTORY_SERVER_ID_KEY = "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId"
private const val PUBLIC_KEY_NUMBER_KEY = "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey"
