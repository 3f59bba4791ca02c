/*
 * Outcome kinds; EvveDexResult counts each NEXT_PAGE variant with its base kind.
 */
package com.evvedex.movilepaysdk.toolkit

enum class Status {
    SUCCESS, ERROR, SUCCESS_NEXT_PAGE, ERROR_NEXT_PAGE
}
