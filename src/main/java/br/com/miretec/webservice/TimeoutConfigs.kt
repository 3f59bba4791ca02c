/*
 * Holds the three timeout settings, kept as strings.
 */
package br.com.miretec.webservice

data class TimeoutConfigs(
    val connectTimeout: String,
    val readTimeout: String,
    val writeTimeout: String)
