/*
 * Supplies the Account Kit login UI with a custom theme and a header fragment for each login flow
 * state. The phone-number and email input states get AccountKitUITopFragment with a message loaded
 * from resources, and every other state gets one with no message. The manager is Parcelable:
 * writeToParcel appends both messages after the base class state, and the private Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package br.com.miretec.login.view

import android.app.Fragment
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.R
import com.facebook.accountkit.ui.BaseUIManager
import com.facebook.accountkit.ui.LoginFlowState
import kotlin.jvm.JvmField

class CustomAccountKitUIManager: BaseUIManager {

    private var phoneNumberInputMessage: String? = null
    private var emailInputMessage: String? = null

    constructor(resources: Resources): super(R.style.CustomAccountKitTheme) {
        phoneNumberInputMessage = resources.getString(R.string.account_kit_phone_number_input_title)
        emailInputMessage = resources.getString(R.string.account_kit_email_input_title)
    }

    /**
     * Reads must mirror writeToParcel: the base state through super first, then the phone message,
     * then the email message; otherwise the two strings would swap or misalign.
     */
    private constructor(source: Parcel): super(source) {
        phoneNumberInputMessage = source.readString()
        emailInputMessage = source.readString()
    }

    override fun getHeaderFragment(state: LoginFlowState): Fragment? {
        return when (state) {
                LoginFlowState.PHONE_NUMBER_INPUT -> return AccountKitUITopFragment.newInstance(phoneNumberInputMessage)
                LoginFlowState.EMAIL_INPUT-> return AccountKitUITopFragment.newInstance(emailInputMessage)
                else -> AccountKitUITopFragment.newInstance()
            }
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(phoneNumberInputMessage)
        dest?.writeString(emailInputMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAccountKitUIManager> = object : Parcelable.Creator<CustomAccountKitUIManager> {
            override fun createFromParcel(source: Parcel): CustomAccountKitUIManager {
                return CustomAccountKitUIManager(source)
            }

            override fun newArray(size: Int): Array<CustomAccountKitUIManager?> {
                return arrayOfNulls(size)
            }
        }
    }
}
