/*
 * Specializes the shared QR code reader screen for payments and acts as its own reader callback.
 * Each code read is sent to QrCodeViewModel as a Barcode2 action. When the view is created, the
 * fragment starts observing results. If the arguments carry both an access point and a context, it
 * also dispatches a ManualEntry action. Results come back as DeepLink, which is opened with an
 * ACTION_VIEW intent, or as Empty, which shows an error snackbar anchored to the view.
 */
package br.com.miretec.qrcode.qrcodepayments.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.miretec.qrcode.qrcodepayments.R
import qrcode.reader.args.QrCodeReaderArgs
import qrcode.reader.args.QrCodeReaderCallback
import br.com.miretec.qrcode.reader.presentation.QrCodeReaderFragment
import kotlin.properties.ReadOnlyProperty
import app.wallet.qrcode2.QrCodeViewModel
import app.scan.model.ResultStore as ReaderState
import app.scan.model.ScanSource as ReaderAction
import ui.snackbar.SnackBarView
import validation.ArgsProvider

class QrCodePaymentsReaderFragment : QrCodeReaderFragment(), QrCodeReaderCallback {

    /**
     * The reader callback is this fragment itself, so onCodeRead below is the implementation the
     * base class receives.
     */
    override val presenter: QrCodeReaderCallback
        get() = this

    private val argsDelegate: ReadOnlyProperty<Fragment, QrCodeReaderArgs> =
        ArgsProvider.fragmentArgs()

    private val viewModel: QrCodeViewModel by lazy {
        getViewModel(QrCodeViewModel::class.java)
    }

    override val args: QrCodeReaderArgs by argsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()
        dispatchInitialArgs()
    }

    private fun dispatchInitialArgs() {
        val accessPoint = args.accessPoint
        val context = args.context

        // Both values are needed. If either is null, no action is sent and the screen relies only
        // on scanned codes.
        if (accessPoint != null && context != null) {
            viewModel.dispatchViewAction(ReaderAction.ManualEntry(accessPoint, context))
        }
    }

    private fun observeViewState() {
        viewModel.state.results.observe(
            viewLifecycleOwner,
            Observer {
                handleViewState(it)
            }
        )
    }

    private fun handleViewState(it: ReaderState.Action2) {
        when (it) {
            is ReaderState.Action2.DeepLink -> openUrl(it.deepLink)
            is ReaderState.Action2.Empty -> showError()
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun showError() {
        SnackBarView(requireContext()).apply {
            duration = 3000L
            message = context.getString(R.string.qr_code_payments_reader_error)
            type = SnackBarView.SnackBarType.ERROR
            // requireView() needs the view to exist when an Empty result arrives. Results are
            // observed with viewLifecycleOwner, so they are delivered only while a view is
            // present.
            anchor = requireView()
        }.show()
    }

    override fun onCodeRead(rawCode: String) {
        viewModel.dispatchViewAction(ReaderAction.Barcode2(rawCode))
    }

    companion object Factory {
        fun newInstance(args: QrCodeReaderArgs) =
            QrCodePaymentsReaderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
