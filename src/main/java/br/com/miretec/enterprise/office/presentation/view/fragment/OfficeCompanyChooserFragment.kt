package br.com.miretec.enterprise.office.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import app.factory.checkout.CompanyChooserModel.CompanyChooserAction
import app.factory.checkout.OfficeCompanyChooserViewModel
import app.payment.binding.AmountItemBinding
import app.payment.binding.RecyclerBinding
import br.com.miretec.core.base.BaseFragment
import java.math.BigDecimal
import office.model.OfficeNamespaceModel

/**
 * Lists the companies the user can order for. Picking one (or the only one, when asked to choose
 * by itself) opens that company's payment reasons for the order total, and the validation key the
 * reasons screen returns is handed back to the caller.
 */
class OfficeCompanyChooserFragment : BaseFragment() {

    lateinit var officeEventsRouter: AnalyticsTracker

    private val viewModel: OfficeCompanyChooserViewModel by lazy {
        getViewModel(OfficeCompanyChooserViewModel::class.java)
    }

    private val orderTotal by lazy {
        arguments?.getSerializable(EXTRA_ORDER_TOTAL) as? BigDecimal
    }

    private val isAutoSelect by lazy {
        arguments?.getBoolean(EXTRA_AUTO_SELECT) ?: false
    }

    private var hasAutoSelected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setState(viewModel)
        binding.recyclerView.adapter = CompaniesAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getModel().action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is CompanyChooserAction.CompanySelected -> openPaymentReasons(action.employeeId, action.orderTotal)
            }
        })
        viewModel.getModel().companies.observe(viewLifecycleOwner, Observer { companies ->
            val company = companies?.singleOrNull()
            if (isAutoSelect && !hasAutoSelected && company != null) {
                hasAutoSelected = true
                viewModel.selectCompany(company.employeeId, orderTotal, company.companyName)
            }
        })
        viewModel.loadCompanies()
    }

    /**
     * Without an order total there are no reasons to give, so the choice alone goes back.
     */
    private fun openPaymentReasons(employeeId: String, total: BigDecimal?) {
        if (total == null) {
            navigateToIntent(Intent())
        } else {
            showFragmentForResult(
                fragment = OfficePaymentReasonsFragment.newInstance(employeeId, total),
                targetFragment = this,
                requestCode = REQUEST_PAYMENT_REASONS
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT_REASONS && resultCode == Activity.RESULT_OK) {
            navigateToIntent(data ?: Intent())
        }
    }

    private inner class CompaniesAdapter :
        ListAdapter<OfficeNamespaceModel, CompanyViewHolder>(CompanyDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
            return CompanyViewHolder(AmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
            holder.binding.setItem(getItem(position))
            holder.binding.setAmount(orderTotal)
            holder.binding.setViewModel(viewModel)
            holder.binding.executePendingBindings()
        }
    }

    private class CompanyViewHolder(val binding: AmountItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object CompanyDiffCallback : DiffUtil.ItemCallback<OfficeNamespaceModel>() {
        override fun areItemsTheSame(oldItem: OfficeNamespaceModel, newItem: OfficeNamespaceModel): Boolean =
            oldItem.companyId == newItem.companyId

        override fun areContentsTheSame(oldItem: OfficeNamespaceModel, newItem: OfficeNamespaceModel): Boolean =
            oldItem.companyName == newItem.companyName && oldItem.employeeId == newItem.employeeId
    }

    companion object {
        private const val EXTRA_ORDER_TOTAL = "extra_order_total"
        private const val EXTRA_AUTO_SELECT = "extra_auto_select"
        private const val REQUEST_PAYMENT_REASONS = 1

        fun newInstance(orderTotal: BigDecimal?, isAutoSelect: Boolean): OfficeCompanyChooserFragment {
            return OfficeCompanyChooserFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ORDER_TOTAL, orderTotal)
                    putBoolean(EXTRA_AUTO_SELECT, isAutoSelect)
                }
            }
        }
    }
}
