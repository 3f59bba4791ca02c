/*
 * Answers to a request (accepted, denied or dismissed), each paired with its string value.
 */
package app.merchant.action

enum class RequestResponse(val value:String) {
    ACCEPTED("accepted"),
    DENIED("denied"),
    DISMISS("dismiss")
}
