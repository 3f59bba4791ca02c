/*
 * Sources of external tokens, each returning null when none exists.
 */
package br.com.miretec.webservice.authentication

interface ExternalTokenMigrationProvider {
    fun accountKitToken(): String?
    fun defaultToken(): String?
    fun facebookToken(): String?
}
