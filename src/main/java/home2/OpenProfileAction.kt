/*
 * A HomeError case with no data; InvalidParamsError is an alias for it.
 */
package home2

object OpenProfileAction : HomeError()
