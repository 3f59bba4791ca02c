/*
 * Exception carrying an HttpCode, usable with Result.error, which accepts any Exception.
 */
package br.com.miretec.webservice.response.result.http

class HttpCodeException(val code: HttpCode) : Exception()
