/*
 * Enum pairing each tag constant with the exact string value it carries.
 */
package br.com.miretec.database.model.discovery

enum class Tags(val value: String) {
    IFOOD_OFFICE("IFOODOFFICE"),
    EVVEDEX_CUSTOMER("EVVEDEX_CUSTOMER"),
}
