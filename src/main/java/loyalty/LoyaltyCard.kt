/*
 * Holds one loyalty achievement for a merchant, derives order progress figures from it and carries
 * it across Android Parcels. The figures come from the first Progress entry only, and fall back to
 * 0 when the list, entry or value is missing. The Parcel constructor reads fields in the order
 * writeToParcel writes them, with an int flag before each nullable part. LoyaltyCardCreator is
 * what Android uses to rebuild instances.
 */
package loyalty

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class LoyaltyCard(
    val achievementId: String,
    private val userId: String,
    private val goalId: String,
    val status: String,
    private val createdAt: String,
    val merchantId: String,
    val goal: Goal?,
    private val progress: List<Progress>?,
) : Parcelable {
	
	/**
	 * The target must be nonzero, so target 5 with current 5 gives true, but target 0 with current
	 * 0 gives false.
	 */
	fun isCompleted() = targetProgress != 0 && currentProgress == targetProgress
	
	val currentProgress get() = progress?.firstOrNull()?.data?.currentOrders?.toInt() ?: 0
	
	val targetProgress get() = progress?.firstOrNull()?.data?.targetOrders?.toInt() ?: 0
	
	/**
	 * Reads remainingOrders through toInt(), defaulting to 0.
	 */
	val maxProgress get() = progress?.firstOrNull()?.data?.remainingOrders?.toInt() ?: 0
	
	/**
	 * Reads six strings in write order, each asserted non-null. Then comes a 0/1 flag for goal,
	 * and a 0/1 flag plus an element count for progress; a 0 flag yields null, not an empty list.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else parcel.readParcelable<Goal>(Goal::class.java.classLoader),
			if (parcel.readInt() == 0) null else ArrayList<Progress>()
					.apply { (0 until parcel.readInt()).forEach { add(Progress(parcel)) } }
	)
	
	override fun writeToParcel(out: Parcel, type: Int) = with(out) {
		writeString(achievementId)
		writeString(userId)
		writeString(goalId)
		writeString(status)
		writeString(createdAt)
		writeString(merchantId)
		if (goal == null) writeInt(0) else {
			writeInt(1)
			writeParcelable(goal, type)
		}
		// Each element is written inline with no class info, so the reader must rebuild it with
		// Progress(parcel) in the same order.
		if (progress == null) writeInt(0) else {
			writeInt(1)
			writeInt(progress.size)
			progress.forEach { it.writeToParcel(this, type) }
		}
	}
	
	override fun describeContents() = 0
	
	companion object {
		@JvmField
		val CREATOR: Creator<LoyaltyCard> = LoyaltyCardCreator()
	}
	
	override fun equals(other: Any?) = this === other || (other is LoyaltyCard &&
			achievementId == other.achievementId &&
			userId == other.userId &&
			goalId == other.goalId &&
			status == other.status &&
			createdAt == other.createdAt &&
			merchantId == other.merchantId &&
			goal == other.goal &&
			progress == other.progress)
	
	override fun hashCode(): Int {
		var result = achievementId.hashCode()
		result = 31 * result + userId.hashCode()
		result = 31 * result + goalId.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + createdAt.hashCode()
		result = 31 * result + merchantId.hashCode()
		result = 31 * result + (goal?.hashCode() ?: 0)
		result = 31 * result + (progress?.hashCode() ?: 0)
		return result
	}
	
	override fun toString() = "LoyaltyCardModel(" +
			"achievementId=$achievementId, " +
			"userId=$userId, " +
			"goalId=$goalId, " +
			"status=$status, " +
			"createdAt=$createdAt, " +
			"merchantId=$merchantId, " +
			"goal=$goal, " +
			"progress=$progress)"
	
	private class LoyaltyCardCreator : Creator<LoyaltyCard> {
		override fun createFromParcel(parcel: Parcel) = LoyaltyCard(parcel)
		
		override fun newArray(size: Int) = arrayOfNulls<LoyaltyCard>(size)
	}
	
	
	/**
	 * Returns the merchant logo URL, or null if any link in the chain is null.
	 */
	fun getGoalLabel(): String? = goal?.screenAttributes?.merchantDetails?.logoUrl
	
	/**
	 * Yields an empty list when goal or any nested part is null.
	 */
	fun getGoalItems() = goal?.screenAttributes?.details?.rules?.items ?: listOf()
	
}
