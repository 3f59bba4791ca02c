/*
 * Holds a goal's value, icon and optional reward, and writes them to a Parcel and reads them back.
 * An int flag is written before the reward, and the reader checks that flag before parsing a
 * reward, so both sides must keep the order value, icon, flag, reward.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.domain.common.CommonRewardInfoResponse

data class EvveDexGoalResponse(
        val value: Int,
        val icon: String,
        val reward: CommonRewardInfoResponse?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EvveDexGoalResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexGoalResponse {
            return EvveDexGoalResponse(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        CommonRewardInfoResponse.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<EvveDexGoalResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(icon)

        if (reward != null) {
            dest.writeInt(1)
            reward.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
