/*
 * Marks properties whose booleans use BooleanAdapter's string conversion.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.JsonQualifier

@JsonQualifier @Retention(AnnotationRetention.RUNTIME) annotation class StringToBoolean
