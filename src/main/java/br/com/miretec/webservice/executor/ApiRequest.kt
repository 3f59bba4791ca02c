package br.com.miretec.webservice.executor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks a Retrofit service method as a call of the app's API, made through the request executor.
 * Runtime retention keeps it visible while Retrofit builds the call. [max] is how many times the
 * call may be retried.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiRequest(val max: Int = 0)
