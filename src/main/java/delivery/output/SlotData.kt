package delivery.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One delivery slot of a delivery method. The order is the one app.mapper.DeliveryMethodInputDataMapper
 * passes by position; the names are those DeliveryMethodInputDataMapperImpl passes and the delivery
 * methods screen reads (id, isNow).
 */
@Parcelize
data class SlotData(
    val id: String,
    val isNow: Boolean,
    val availableLoad: Int,
    val date: String,
    val endTime: String,
    val endDateTime: Long,
    val isAvailable: Boolean,
    val price: Int,
    val startDateTime: Long,
    val startTime: String,
) : Parcelable
