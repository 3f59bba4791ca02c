/*
 * Carries out the payment feature's navigation requests by handing them to other navigators and
 * callbacks. QR code and feature requests go to one pair callback as an entry point label plus a
 * second value. Order list requests go to the order list navigator, and the how-to screen is
 * pushed through Navigator2. The email action builds a chooser from the installed mail apps, or
 * shows a warning snackbar when there are none.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.banner3.OrderListNavigator
import app.callback4.PairCallback
import app.evvedex.EvveDexHowToArgs
import app.navigation3.CardType
import app.navigation3.EntryPoint
import app.navigation3.LoadState
import app.resources.R
import br.com.miretec.evvedex.presentation.view.EvveDexHowToFragment
import dialog.simpleBottomDialog
import featureorigin.FeatureOrigin
import payment.navigation.FeatureNavigator
import ui.snackbar.SnackBarView

internal class PaymentsNavigatorImpl(
    private val navigator: Navigator2,
    private val orderListNavigator: OrderListNavigator,
    private val qrCodePaymentsNavigator: PairCallback
) : FeatureNavigator {

    override fun openOrderList(
        orderId: String?,
        merchantAddress: String,
        addressAndNumber: String,
        targetFragment: Fragment,
        fragmentManager: FragmentManager
    ) {
        // Only the order list navigator is used; the given fragment manager is not passed on, and
        // orderId moves to the last argument.
        orderListNavigator.showUnavailableOnAddress(targetFragment, merchantAddress, addressAndNumber, orderId)
    }

    override fun openWaitingScreen(sceneTitle: String) {
        // The scene title doesn't reach the callback; only the WAITING entry point and the QR code
        // card type are sent.
        openQrCodePayments(EntryPoint.WAITING)
    }

    private fun openQrCodePayments(entryPoint: EntryPoint) {
        // The first value is the entry point label and the second is the card type label;
        // openFeature uses the same callback but puts a feature id in the second slot.
        qrCodePaymentsNavigator.accept(entryPoint.label, CardType.QR_CODE.label)
    }

    override fun openEmailClient(activity: Activity, context: Context, viewAnchor: View) {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager = activity.packageManager

        // Lists every activity that can view a mailto: URI, which means the installed mail
        // clients.
        val resInfo = packageManager?.queryIntentActivities(emailIntent, 0)

        // A null or empty list goes to the snackbar branch; a first match without a package name
        // leads to nothing being shown at all.
        if (resInfo?.size != null && resInfo.size > 0) {
            val packageName = resInfo[0]?.activityInfo?.packageName
            if (packageName != null) {
                val intent = Intent.createChooser(
                    packageManager.getLaunchIntentForPackage(packageName),
                    context.getString(R.string.payment_how_to_profile_mail_intent)
                )
                // The first match is the chooser target; the remaining ones are offered as extra options
                val intentList = ArrayList<LabeledIntent>()
                // With three matches, this loop adds matches 1 and 2, each with its own label and
                // icon.
                for (i in 1 until resInfo.size) {
                    val ri = resInfo[i]
                    val currentPackageName = ri.activityInfo.packageName
                    val packageLaunchIntent =
                        packageManager.getLaunchIntentForPackage(currentPackageName)
                    val labeledIntent = LabeledIntent(
                        packageLaunchIntent, currentPackageName,
                        ri.loadLabel(packageManager), ri.icon
                    )
                    intentList.add(labeledIntent)
                }

                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())

                ContextCompat.startActivity(context, intent, null)
            }
        } else {
            SnackBarView(context).apply {
                // 3 × 1000 ms, so the warning stays for three seconds.
                duration = DateUtils.SECOND_IN_MILLIS * 3L
                message = context.getString(R.string.payment_error_email_client)
                type = SnackBarView.SnackBarType.WARNING
                anchor = viewAnchor
            }.show()
        }
    }

    override fun openHowToPayment(restaurantUuid: String, accessPoint: LoadState) {
        val howToPaymentFragment: Fragment = EvveDexHowToFragment.newInstance(
            EvveDexHowToArgs(restaurantUuid, accessPoint)
        )
        navigator.showFragment(fragment = howToPaymentFragment, transitionType = Navigator2.TransitionType.SLIDE)
    }

    override fun openFeature(featureId: String, origin: FeatureOrigin) {
        // The origin is mapped to the EntryPoint constant with the same name; valueOf throws
        // IllegalArgumentException when there is no such constant, so every origin passed here
        // must have one.
        qrCodePaymentsNavigator.accept(EntryPoint.valueOf(origin.name).label, featureId)
    }

    override fun openFeatureDialog(
        title: String,
        message: String,
        featureId: String,
        targetFragment: Fragment,
        fragmentManager: FragmentManager
    ) {
        // Only the OK button's listener opens the feature, treated as coming from the waiting
        // screen, and it dismisses the dialog afterwards.
        simpleBottomDialog {
            setTitle(title)
            setSubtitle(message)
            positiveButton {
                setText(targetFragment.getString(android.R.string.ok))
                setListener {
                    openFeature(featureId, FeatureOrigin.WAITING)
                    it.dismiss()
                }
            }
            setCloseable(true)
        }.show(fragmentManager)
    }
}
