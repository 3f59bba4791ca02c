/*
 * Declares a file-private constant holding the agent value for patch requests.
 */
package br.com.miretec.mellara.data.service.model.request

private const val PATCH_REQUEST_AGENT = "CUSTOMER"
