/*
 * Declares file-private string constants naming payment-related keys, such as a payment id, a
 * client token, card token and payment method ids, an expected action, an authentication URL and
 * 3DS2 fields, many as dotted paths. Being private and top-level, they are visible only to code in
 * this file.
 */
package br.com.miretec.webservice.response.payment

private const val PAYMENT_ID = "ifood.gateway.payment_id"
private const val CLIENT_TOKEN = "client_token"
private const val BRAINTREE_PAYMENT_NONCE = "braintree_threeds2_payment_method_nonce"
private const val BRAINTREE_PAYMENT_ID = "braintree_threeds2_payment_id"
private const val BRAINTREE_DATA_ONLY_ENABLED = "braintree_threeds2_data_only"
private const val IDENTIFIER_KEY = "transaction.identifier"
/**
 * Keys from here to MESSAGE_VERSION share one prefix and name either a response-data or a
 * directory-server-information sub-object.
 */
private const val SERVER_TRANS_ID_KEY = "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID"
private const val ACS_TRANS_ID_KEY = "adyen.threeds2.threeDS2ResponseData.acsTransID"
private const val DIRECTORY_SERVER_ID_KEY =
    "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId"
private const val PUBLIC_KEY_NUMBER_KEY =
    "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey"
private const val ACS_REFERENCE_NUMBER_KEY =
    "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber"
private const val ACS_SIGNED_CONTENT = "adyen.threeds2.threeDS2ResponseData.acsSignedContent"
private const val MESSAGE_VERSION = "adyen.threeds2.threeDS2ResponseData.messageVersion"
private const val EXPECTED_ACTION = "expectedAction"
private const val TICKET_AUTHENTICATION_URL = "ticket.auth_url"
/**
 * Unlike SERVER_TRANS_ID_KEY, this path has no threeDS2ResponseData segment.
 */
private const val SERVER_TRANS_ID = "adyen.threeds2.threeDSServerTransID"
private const val CARD_TOKEN_ID = "card_token_id"
private const val PAYMENT_METHOD_ID = "payment_method_id"
