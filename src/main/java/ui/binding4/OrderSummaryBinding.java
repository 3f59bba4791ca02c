package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingIds;
import br.com.miretec.R;
import checkout.summary.ServiceFeeAdapter;
import checkout.summary.SummaryPluginUiModel;
import checkout.summary.SummaryViewModel;

/**
 * Binding of checkout_summary_plugin (the name the checkout mapper builds): shows the summary
 * plugin's ui model as label/value rows; the fee rows go to the handler adapter, and the delivery
 * fee and fee list show only while expanded. The ui model's discount label is the total row's title
 * (the cart's discount label, else "Order total"); it has no discount value of its own, so the
 * layout's discount row stays hidden.
 * Dirty flags: 1 ui model, 2 handler, 4 expanded, 8 view model, 0x10 full rebind.
 */
public class OrderSummaryBinding extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"checkout_summary_plugin_cashback_item"}, new int[]{11}, new int[]{R.layout.checkout_summary_plugin_cashback_item});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (TextView) bindings[2], (Group) bindings[3]
                , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9]
                , (TextView) bindings[10], (DonationLabelBinding) bindings[11]
                , (ConstraintLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]
                , (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]
                , (Group) bindings[20], (TextView) bindings[21]);
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setContainedBinding(this.donationLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        donationLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return donationLabel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.handler == variableId) {
            setHandler((ServiceFeeAdapter) variable);
        } else if (BindingIds.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((SummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ServiceFeeAdapter handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        donationLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryViewModel viewModel = mViewModel;
        ServiceFeeAdapter handler = mHandler;
        SummaryPluginUiModel uiModel = null;
        if ((dirtyFlags & 0x1BL) != 0) {
            LiveData<SummaryPluginUiModel> uiModelLiveData = viewModel != null ? viewModel.getSummaryState().getUiModel() : null;
            updateLiveDataRegistration(0, uiModelLiveData);
            if (uiModelLiveData != null) {
                uiModel = uiModelLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            itemsList.setAdapter(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null expanded state reads as collapsed.
            detailsGroup.setVisibility(Boolean.TRUE.equals(mExpanded) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1BL) != 0 && uiModel != null) {
            subtitleText.setText(uiModel.getSubTotal());
            if (uiModel.getDeliveryFeePriceTitleLabel() != 0) {
                primaryText.setText(uiModel.getDeliveryFeePriceTitleLabel());
            }
            secondaryText.setText(uiModel.getDeliveryFee());
            if (uiModel.getDeliveryFeePriceTextColor() != 0) {
                secondaryText.setTextColor(ContextCompat.getColor(getRoot().getContext(), uiModel.getDeliveryFeePriceTextColor()));
            }
            footerText.setText(uiModel.getCredit());
            secondaryGroup.setVisibility(uiModel.isCreditVisible() ? View.VISIBLE : View.GONE);
            if (handler != null) {
                handler.submitList(uiModel.getFees());
            }
            stateText.setText(uiModel.formatAppliedCredit());
            visible(uiModel.isWalletBalanceVisible(), emptyText, stateText);
            donationLabel.setLabel(uiModel.getDonationValue());
            donationLabel.getRoot().setVisibility(uiModel.isDonationVisible() ? View.VISIBLE : View.GONE);
            stepText.setText(uiModel.getDiscountLabel());
            priceText.setText(uiModel.getValvaLiaValue());
            visible(uiModel.isValvaLiaValueVisible(), itemText, priceText);
            messageText.setText(uiModel.getValvaLiaWarningMessage());
            visible(uiModel.isValvaLiaEnabled(), messageText);
            badgeText.setText(uiModel.getCashbackValue());
            visible(uiModel.isCashbackVisible(), originalText, badgeText);
            totalText.setText(uiModel.getTotalLabel());
        }
        executeBindingsOn(donationLabel);
    }

    private static void visible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
