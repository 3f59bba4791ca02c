/*
 * Binds the order-evaluate list to a WaitingOrderEvaluateViewModel. The view state's
 * evaluateOrders LiveData feeds the recycler view, and its isSubmitting LiveData sets the
 * container's visibility. setViewModel and LiveData changes OR bits into dirtyFlags (0x1 orders,
 * 0x2 submitting, 0x4 view model, 0x8 full rebind) and request a rebind. executeBindings takes the
 * bits and refreshes only the matching views. The previous list is kept in evaluateOrders so the
 * recycler helper gets both the old and the new list.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import app.order.display.EvaluateOrdersViewModel;
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel;
import waiting.BindingVariables;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class OrderEvaluateListBindingImpl extends OrderEvaluateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No ids need fixed slots, because both views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1;

    /**
     * The list passed on the last bind, which is null before the first one.
     */
    private List<EvaluateOrder> evaluateOrders;

    public OrderEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the container at 0 and the recycler view at 1. The local field count of 2
        // covers the two LiveData registrations.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private OrderEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[1]
        );
        this.listLayout.setTag(null);
        this.evaluateRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask, so a full rebind re-reads both LiveData values.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Ids match updateLiveDataRegistration: 0 for evaluateOrders and 1 for isSubmitting.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluateOrders((DistinctLiveData<List<EvaluateOrder>>) variable, fieldId);
            case 1 :
                return onChangeLoading((NonNullLiveData<Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluateOrders(DistinctLiveData<List<EvaluateOrder>> ViewStateDistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(NonNullLiveData<Boolean> LoadingNonNullLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingOrderEvaluateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable WaitingOrderEvaluateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, which moves both registrations to the new model's state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a change arriving mid-pass stays flagged for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NonNullLiveData<Boolean> loadingIsSubmittingJavaLangObjectNullLiveDataNonNullLiveDataBoolean = null;
        androidx.lifecycle.LiveData<java.util.List<br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder>> viewStateEvaluateOrdersJavaLangObjectNullDistinctLiveDataListEvaluateOrder = null;
        java.lang.Boolean loadingIsSubmittingGetValueJavaLangBooleanNull = null;
        java.util.List<br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder> viewStateEvaluateOrdersGetValueJavaLangObjectNull = null;
        EvaluateOrdersViewModel viewState = null;
        WaitingOrderEvaluateViewModel viewModel = mViewModel;

        // 0xf covers every bit, so any flagged change reaches the view-state lookup.
        if ((dirtyFlags & 0xfL) != 0) {

            viewState = (viewModel != null) ? viewModel.getViewState() : null;

            if ((dirtyFlags & 0xdL) != 0) {

                    viewStateEvaluateOrdersJavaLangObjectNullDistinctLiveDataListEvaluateOrder = (viewState != null) ? viewState.getEvaluateOrders() : null;
                    // With a null view state this registers null, which drops any earlier observer
                    // of slot 0.
                    updateLiveDataRegistration(0, viewStateEvaluateOrdersJavaLangObjectNullDistinctLiveDataListEvaluateOrder);


                if (viewStateEvaluateOrdersJavaLangObjectNullDistinctLiveDataListEvaluateOrder != null) {
                    viewStateEvaluateOrdersGetValueJavaLangObjectNull = viewStateEvaluateOrdersJavaLangObjectNullDistinctLiveDataListEvaluateOrder.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // With a null view state the LiveData is null and the value below stays null.
                    loadingIsSubmittingJavaLangObjectNullLiveDataNonNullLiveDataBoolean = (viewState != null) ? viewState.isSubmitting() : null;
                    updateLiveDataRegistration(1, loadingIsSubmittingJavaLangObjectNullLiveDataNonNullLiveDataBoolean);


                if (loadingIsSubmittingJavaLangObjectNullLiveDataNonNullLiveDataBoolean != null) {
                    loadingIsSubmittingGetValueJavaLangBooleanNull = loadingIsSubmittingJavaLangObjectNullLiveDataNonNullLiveDataBoolean.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is passed as a Boolean, so null reaches setVisible when there is no state
            // or no value.
            ViewExtensionsKt.setVisible(this.listLayout, loadingIsSubmittingGetValueJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called before evaluateOrders is overwritten, so the helper receives the previous
            // list and the new one. For example, on the first bind the previous list is null.
            ViewBindingKt.setRecyclerViewProperties(this.evaluateRecyclerView, this.evaluateOrders, viewStateEvaluateOrdersGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Stored after the call so the next bind can pass it as the previous list.
            this.evaluateOrders = viewStateEvaluateOrdersGetValueJavaLangObjectNull;
        }
    }
}
