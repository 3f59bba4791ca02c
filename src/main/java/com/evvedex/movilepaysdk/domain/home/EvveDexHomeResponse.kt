/*
 * Wraps a list of Widget objects and parcels them as a count followed by each widget. Each widget
 * is written with writeParcelable, which records its class name, so readParcelable can rebuild
 * each item as its own Widget subtype.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexHomeResponse(
        val widgets: List<Widget>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EvveDexHomeResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexHomeResponse {
            return EvveDexHomeResponse(
                    mutableListOf<Widget>().apply {
                        val widgetSize = parcel.readInt()
                        for (i in 0 until widgetSize) {
                            // This class's class loader is used to find each widget's class; a
                            // null result throws here through !!.
                            add(parcel.readParcelable(EvveDexHomeResponse::class.java.classLoader)!!)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<EvveDexHomeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(widgets.size)
        for (widget in widgets) {
            dest.writeParcelable(widget, flags)
        }
    }
}
