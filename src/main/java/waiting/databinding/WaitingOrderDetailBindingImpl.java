package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.action.OrderState;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel;
import orderdetail.OrderDetailView;
import waiting.BindingVariables;
import waiting.ViewIds;

/**
 * Binding of waiting_card_order_detail, the expandable order detail section. The view model and
 * the click action are stored for the fragment that reads them back; the layout binds no view
 * property from them. Bit 0x1 is viewModel, 0x2 clickAction and 0x4 the full rebind.
 */
public class WaitingOrderDetailBindingImpl extends WaitingOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.orderDetailView, 1);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WaitingOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WaitingOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OrderDetailView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingOrderDetailViewModel) variable);
        } else if (BindingVariables.clickAction == variableId) {
            setClickAction((OrderState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(WaitingOrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickAction(OrderState clickAction) {
        this.mClickAction = clickAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickAction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
