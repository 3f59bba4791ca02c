/*
 * Holds a map of string keys to string values.
 */
package app.payload

class PayloadHolder(val data: Map<String, String>)
