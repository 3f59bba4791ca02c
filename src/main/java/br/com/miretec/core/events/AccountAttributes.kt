/*
 * Account fields, each paired with the string label kept in value.
 */
package br.com.miretec.core.events

enum class AccountAttributes(val value: String) {
    NAME("Name"),
    PHONE("Phone"),
    DOCUMENT("Document"),
    PASSWORD("Password")
}
