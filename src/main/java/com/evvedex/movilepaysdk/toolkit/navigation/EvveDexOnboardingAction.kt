/*
 * Carries an onboarding scene's identifier, title, component list and button through a Parcel in
 * one fixed order. writeToParcel writes the two strings, a component count, each component and
 * then the button, and CREATOR reads them back in exactly that sequence, so a change to either
 * side must be mirrored in the other.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.EvveDexComponents
import com.evvedex.movilepaysdk.model.EvveDexOnboardingButton

data class EvveDexOnboardingAction(
    val identifier: String,
    val sceneTitle: String,
    val components: List<EvveDexComponents>,
    val button: EvveDexOnboardingButton
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(sceneTitle)
        // The count goes first so the reader knows how many components to read; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(components.count())
        components.forEach { it.writeToParcel(parcel, 0) }
        button.writeToParcel(parcel, 0)
    }


    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOnboardingAction> = object: Parcelable.Creator<EvveDexOnboardingAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOnboardingAction {
                val identifier = parcel.readString()!!
                val sceneTitle = parcel.readString()!!
                val componentsCount = parcel.readInt()
                val components = mutableListOf<EvveDexComponents>().apply {
                    repeat(componentsCount) {
                        // Every element is read with the same CREATOR, because only the count, and
                        // no type tag, comes before the components.
                        add(EvveDexComponents.CREATOR.createFromParcel(parcel))
                    }
                }
                val button = EvveDexOnboardingButton.CREATOR.createFromParcel(parcel)
                return EvveDexOnboardingAction(
                    identifier,
                    sceneTitle,
                    components,
                    button
                )
            }
            override fun newArray(size: Int): Array<EvveDexOnboardingAction?> = arrayOfNulls(size)
        }
    }
}
