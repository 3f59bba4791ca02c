/*
 * Closed set of one-off UI actions; it holds only a back press.
 */
package com.evvedex.movilepaysdk.toolkit.architecture

sealed class Action {

    object BackPressed : Action()
}
