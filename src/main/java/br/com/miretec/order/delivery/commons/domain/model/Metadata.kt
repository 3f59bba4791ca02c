/*
 * Wraps a string-to-string map of extra order information.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Metadata(val metadata: Map<String, String>)
