@file:JvmName("AppAuthenticationBusinessKt")

package br.com.miretec.authentication.business

/**
 * Validates if each [AuthenticationField] has a valid input value.
 * It is considered valid **only if** has **not** one instance of [AuthenticationField] in this list
 *
 * @return `true` if the list is empty - which means that all [AuthenticationField]
 * has valid input values
 */
fun List<AuthenticationField>.isValid(): Boolean = isEmpty()

/**
 * Validates if each [AuthenticationField] has a valid input value.
 * It is considered not valid **only if** has one instance of [AuthenticationField] in this list
 *
 * @return `true` if the list has at least one instance of [AuthenticationField] - which means that
 * at least one [AuthenticationField] has an invalid input value
 */
fun List<AuthenticationField>.isNotValid(): Boolean = isNotEmpty()
