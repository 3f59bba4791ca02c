/*
 * Carries a widget's identifier and its list of function items through a Parcel. writeToParcel
 * writes the identifier, then the item count, then each item; CREATOR reads them back in that same
 * order, and it needs the count first so its loop knows how many items to rebuild.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexFunctionWidgetResponse(
        val identifier: String,
        val functions: List<EvveDexFunctionItemResponse>
) : Widget(identifier) {

    companion object CREATOR : Parcelable.Creator<EvveDexFunctionWidgetResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexFunctionWidgetResponse {
            return EvveDexFunctionWidgetResponse(
                    parcel.readString(),
                    mutableListOf<EvveDexFunctionItemResponse>().apply {
                        val functionSize = parcel.readInt()
                        for (i in 0 until functionSize) {
                            add(EvveDexFunctionItemResponse.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<EvveDexFunctionWidgetResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        // An empty list writes 0 here, so the read loop runs no times and gives back an empty
        // list.
        dest.writeInt(functions.size)
        for (function in functions) {
            function.writeToParcel(dest, 0)
        }
    }
}
