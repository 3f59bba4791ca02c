/*
 * Lists the style names that CommonRewardLabel parcels by enum name.
 */
package com.evvedex.movilepaysdk.model

enum class CommonComponentStyle {
    PRIMARY, SECONDARY, MEDIUM, SMALL
}
