package br.com.miretec.enterprise.office.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsSource
import analytics.events.AnalyticsTracker
import app.factory.checkout.TaldeRixPoliciesViewModel
import app.payment.binding.OfficeItemBinding
import app.payment.binding.OfficeListBinding
import br.com.miretec.core.base.BaseFragment
import talderix.TaldeRixPolicyItemUiModel

/**
 * Screen that shows the meal policies of one employee's corporate benefit.
 */
class OfficeDetailFragment : BaseFragment() {

    lateinit var officeEventsRouter: AnalyticsTracker

    private lateinit var binding: OfficeListBinding
    private val viewModel: TaldeRixPoliciesViewModel by lazy {
        getViewModel(TaldeRixPoliciesViewModel::class.java)
    }

    private val employeeId by lazy {
        arguments?.getString(EXTRA_EMPLOYEE_ID) ?: ""
    }

    private val source by lazy {
        arguments?.getSerializable(EXTRA_SOURCE) as? AnalyticsSource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OfficeListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OfficeDetailFragment.viewModel)
            setQuery(employeeId)
            recyclerView.adapter = PoliciesAdapter()
            toolbar.backButton.setOnClickListener { popCurrentFragment() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        officeEventsRouter.trackEntry(source)
        viewModel.loadTaldeRixPolicies(employeeId, false)
    }

    private class PoliciesAdapter :
        ListAdapter<TaldeRixPolicyItemUiModel, PolicyViewHolder>(PolicyDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PolicyViewHolder(OfficeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
            val item = getItem(position)
            item.isLastItem = position == itemCount - 1
            holder.binding.setItem(item)
            holder.binding.executePendingBindings()
        }
    }

    private class PolicyViewHolder(val binding: OfficeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object PolicyDiff : DiffUtil.ItemCallback<TaldeRixPolicyItemUiModel>() {
        override fun areItemsTheSame(oldItem: TaldeRixPolicyItemUiModel, newItem: TaldeRixPolicyItemUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TaldeRixPolicyItemUiModel, newItem: TaldeRixPolicyItemUiModel) =
            oldItem == newItem
    }

    companion object Factory {

        private const val EXTRA_EMPLOYEE_ID = "extra_employee_id"
        private const val EXTRA_SOURCE = "extra_source"

        fun newInstance(employeeId: String, source: AnalyticsSource): OfficeDetailFragment {
            val fragment = OfficeDetailFragment()
            fragment.arguments = Bundle()
                .apply {
                    putString(EXTRA_EMPLOYEE_ID, employeeId)
                    putSerializable(EXTRA_SOURCE, source)
                }
            return fragment
        }
    }
}
