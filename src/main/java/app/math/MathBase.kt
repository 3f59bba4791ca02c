/*
 * Empty open base class that MathFunctions extends; it declares no members.
 */
package app.math

internal open class MathBase
