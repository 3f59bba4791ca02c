/*
 * Lists receiver kinds; MERCHANT is the only constant defined.
 */
package com.evvedex.movilepaysdk.model

enum class EvveDexReceiverType {
    MERCHANT;
}
