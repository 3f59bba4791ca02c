/*
 * Defines navigation destinations that each carry a route string and can be written to and
 * restored from an Android Parcel. Five singleton objects use fixed routes. Their creators read
 * past the marker and return the same object, so identity checks and `when` branches still match
 * after restoring. AccessPoint2 takes its route from the caller, parcels that string, and is
 * rebuilt as a new instance on read.
 */
package dralatec

import android.os.Parcel
import android.os.Parcelable

// Singleton destinations parcel only a marker int; their creators return the shared instance.
sealed class DralaTecDestination(val route: String) : Parcelable {

    object HomeDralaTec : DralaTecDestination("homeDralaTec") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 is never checked on read. What matters is that exactly one int is
            // written, so the matching creator consumes the same amount and the parcel position
            // stays aligned for whatever is read next.
            out.writeInt(1)
        }

        class HomeDralaTecCreator : Parcelable.Creator<HomeDralaTec> {
            override fun createFromParcel(parcel: Parcel): HomeDralaTec {
                // The result is discarded, but this read must stay so the parcel moves past the
                // marker written by writeToParcel.
                parcel.readInt()
                return HomeDralaTec
            }

            override fun newArray(size: Int): Array<HomeDralaTec?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDralaTec> = HomeDralaTecCreator()
    }

    object PurchaseCardOnboarding : DralaTecDestination("purchaseCardOnboarding") {
        override fun describeContents(): Int = 0

        /**
         * This follows the same marker-int pattern as HomeDralaTec, so any change to this write
         * must be mirrored in its creator's read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class PurchaseCardOnboardingCreator : Parcelable.Creator<PurchaseCardOnboarding> {
            override fun createFromParcel(parcel: Parcel): PurchaseCardOnboarding {
                parcel.readInt()
                return PurchaseCardOnboarding
            }

            override fun newArray(size: Int): Array<PurchaseCardOnboarding?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseCardOnboarding> = PurchaseCardOnboardingCreator()
    }

    object PurchaseCustomSelection : DralaTecDestination("purchaseCustomSelection") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class PurchaseCustomSelectionCreator : Parcelable.Creator<PurchaseCustomSelection> {
            override fun createFromParcel(parcel: Parcel): PurchaseCustomSelection {
                parcel.readInt()
                return PurchaseCustomSelection
            }

            override fun newArray(size: Int): Array<PurchaseCustomSelection?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseCustomSelection> = PurchaseCustomSelectionCreator()
    }

    object PaymentAreaHome : DralaTecDestination("paymentAreaHome") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class PaymentAreaHomeCreator : Parcelable.Creator<PaymentAreaHome> {
            override fun createFromParcel(parcel: Parcel): PaymentAreaHome {
                parcel.readInt()
                return PaymentAreaHome
            }

            override fun newArray(size: Int): Array<PaymentAreaHome?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAreaHome> = PaymentAreaHomeCreator()
    }

    object Deeplink : DralaTecDestination("deeplink") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Returns the shared Deeplink object, so a restored value is === to the one that was
         * written.
         */
        class DeeplinkCreator : Parcelable.Creator<Deeplink> {
            override fun createFromParcel(parcel: Parcel): Deeplink {
                parcel.readInt()
                return Deeplink
            }

            override fun newArray(size: Int): Array<Deeplink?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deeplink> = DeeplinkCreator()
    }
    /**
     * The route equals the given accessPoint. This is a plain class without an equals override, so
     * two instances with the same string are not equal, and each unparcel yields a new one.
     */
    class AccessPoint2(private val accessPoint: String) : DralaTecDestination(accessPoint){
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(accessPoint)
        }

        class AccessPointCreator : Parcelable.Creator<AccessPoint2> {
            /**
             * The !! throws NullPointerException if the parcel holds a null string here.
             * writeToParcel always writes the non-null accessPoint, so a matching round trip reads
             * it back.
             */
            override fun createFromParcel(parcel: Parcel): AccessPoint2 = AccessPoint2(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccessPoint2?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AccessPoint2> = AccessPointCreator()
        }
    }
}
