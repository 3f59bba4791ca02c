/*
 * Closed set of response statuses, each a singleton object holding a fixed string code, so a when
 * over the sealed class can cover every case without an else branch.
 */
package br.com.miretec.webservice.response

sealed class MoshiResponseStatus(val code: String) {
    object Ok : MoshiResponseStatus("00")
    object ErrorInvalidToken : MoshiResponseStatus("102")
    object ErrorGeneric : MoshiResponseStatus("100")
    object ErrorInvalidLoginToken : MoshiResponseStatus("202")
    object ErrorNetwork : MoshiResponseStatus("999")
    object ErrorInvalidCreditCard : MoshiResponseStatus("1000")
    object ErrorUnidentified : MoshiResponseStatus("-1")
}
