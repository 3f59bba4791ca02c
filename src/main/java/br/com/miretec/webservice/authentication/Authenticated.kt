/*
 * Runtime retention lets AuthenticatedCallAdapterFactory find this marker on service functions.
 */
package br.com.miretec.webservice.authentication

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated
