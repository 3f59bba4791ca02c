/*
 * Binds the order detail screen's views to a delivery-feedback view model and five event models,
 * and sends taps on two text views back to that view model. Each observed LiveData or included
 * binding is a local field whose change sets one bit in mDirtyFlags. Each setter sets its own bit,
 * and invalidateAll sets a bit that every mask in executeBindings contains. executeBindings takes
 * and clears those bits under a lock, re-reads only the values whose bits are set, pushes them
 * into views and included bindings, then runs the included bindings' own passes. LiveData changes
 * reach onFieldChange only after setLifecycleOwner has supplied an owner.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bag.summary.OrderItemListHeader;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.orderdetail.listener.ClickListener;
import orderdetailres.BR;
import resources.LayoutRes;
import orderdetailres.ViewIds;
import app.delivery.feedback.DeliveryFeedbackViewModel;
import app.delivery.feedback.OrderEvent2;
import app.delivery.feedback.OrderDetailViewModel;
import app.order.editing.OrderItemsPresenter;
import ui.binding6.ViewBindingKt;

/**
 * Implements ClickListener.Callback2 and passes itself, with an id, to each ClickListener it
 * builds; onItemClick handles ids 1 and 2.
 */
public class OrderDetailBindingImpl extends ListingContentBinding implements ClickListener.Callback2 {

    /**
     * Says which included layouts fill which slots of the 28-entry bindings array: layouts
     * included under slot 0 land at 11 and 20, and those under slot 2 land at 12 through 19.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are bound only by id, such as guidelines, barriers, shadows and a
     * divider, to slots 21 through 27 so that mapBindings can place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout from slot 0; slot 2 below is the container that holds the eight included
     * sections.
     */
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView2;
    /**
     * The included binding from slot 18, which sIncludes fills with order_detail_address. It is
     * kept here rather than in the superclass and gets the presenter and the card model in
     * executeBindings. Every lifecycle, invalidate, pending and execute call is forwarded to it.
     */
    private final GroupBinding mIncludedHeader;
    /**
     * mCallback2 goes on titleText and mCallback1 on subtitleText, and both are attached only on
     * the full-invalidation pass.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x40000 are local fields 0 to 18 (bit = 1 << id), 0x80000 to 0x4000000 belong to
     * the variable setters, and 0x8000000 means full invalidation. 0x10000000 and 0x20000000 are
     * derived inside executeBindings from the error value. Guarded by this object's lock.
     */
    private long mDirtyFlags;

    static {
        // 28 covers slots 0 through 27, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                0,
                new String[]{"order_detail_toolbar", "common_error_state"},
                new int[]{11, 20},
                new int[]{LayoutRes.order_detail_toolbar, DesignSystemViewIds.common_error_state}
        );
        // order_item_header is listed twice, so it yields two separate bindings at slots 15 and
        // 16, and both are later cast to DishItemBaseBinding.
        sIncludes.setIncludes(
                2,
                new String[]{"order_detail_merchant_header", "order_detail_status", "order_detail_replacement_choice", "order_item_header", "order_item_header", "order_detail_payment_view", "order_detail_address", "order_detail_end_section"},
                new int[]{12, 13, 14, 15, 16, 17, 18, 19},
                new int[]{LayoutRes.order_detail_merchant_header, LayoutRes.order_detail_status, LayoutRes.order_detail_replacement_choice, LayoutRes.order_item_header, LayoutRes.order_item_header, LayoutRes.order_detail_payment_view, LayoutRes.order_detail_address, LayoutRes.order_detail_end_section}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.start_guideline, 21);
        sViewsWithIds.put(ViewIds.end_guideline, 22);
        sViewsWithIds.put(ViewIds.top_barrier, 23);
        sViewsWithIds.put(ViewIds.top_divider, 24);
        sViewsWithIds.put(ViewIds.top_shadow, 25);
        sViewsWithIds.put(ViewIds.bottom_shadow, 26);
        sViewsWithIds.put(ViewIds.bottom_barrier, 27);
    }

    /**
     * mapBindings walks the root view and fills a 28-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot.
     */
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the local field count, one for each id that onFieldChange handles (0 to 18). The
        // slot order here must match the superclass constructor's parameter order; a wrong index
        // hands a field the wrong view or fails at the cast.
        super(
                bindingComponent,
                root,
                19,
                (NestedScrollView) bindings[1],
                (View) bindings[5],
                (View) bindings[7],
                (View) bindings[25],
                (View) bindings[24],
                (Barrier) bindings[27],
                (DetailBinding) bindings[19],
                (ActionButtonBinding) bindings[20],
                (Guideline) bindings[21],
                (Guideline) bindings[22],
                (LoadingView) bindings[10],
                (OrderDetailStatusBinding) bindings[12],
                (ListContainerBinding) bindings[17],
                (IconGroupBinding) bindings[14],
                (LoadingOverlayBinding) bindings[13],
                (RecyclerView) bindings[6],
                (DishItemBaseBinding) bindings[16],
                (RecyclerView) bindings[4],
                (DishItemBaseBinding) bindings[15],
                (AppCompatTextView) bindings[9],
                (LoadingView) bindings[8],
                (View) bindings[26],
                (Barrier) bindings[23],
                (ImageConstraintBinding) bindings[11],
                (AppCompatTextView) bindings[3]
        );
        // Starts with every bit set, until invalidateAll at the end replaces it with the
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings read to find each bound view.
        this.scrollContainer.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Marks each included binding as contained in this one, so a rebind it requests is routed
        // through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mIncludedHeader = (GroupBinding) bindings[18];
        this.setContainedBinding(this.mIncludedHeader);
        this.setContainedBinding(this.summaryBinding);
        this.setContainedBinding(this.itemBinding);
        this.setContainedBinding(this.actionBinding);
        this.setContainedBinding(this.stateBinding);
        this.primaryList.setTag(null);
        this.setContainedBinding(this.primaryItemBinding);
        this.secondaryList.setTag(null);
        this.setContainedBinding(this.secondaryListBinding);
        this.titleText.setTag(null);
        this.overlayLoadingView.setTag(null);
        this.setContainedBinding(this.emptyBinding);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        this.setRootTag(root);
        // The listeners are created once here; executeBindings attaches them on the
        // full-invalidation pass.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    /**
     * Verifies if there exists any binding that wasn't bound yet
     *
     * @return true if there is some pending binding, false otherwise
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads its own bits under the same lock that the setters and change handlers use; any set
        // bit means a pass is due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each of the ten included bindings in turn and returns at the first one with
        // pending work; the result is false only when this binding and all ten are clean.
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryListBinding.hasPendingBindings()) {
            return true;
        }
        if (this.primaryItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates (marks dirty) all the bindings
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8000000 is set, but every mask tested in executeBindings includes it. The
            // next pass therefore recomputes every value and re-attaches the click listeners.
            mDirtyFlags = 0x8000000L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        this.emptyBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        this.stateBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.secondaryListBinding.invalidateAll();
        this.primaryItemBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.mIncludedHeader.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        // Schedules the pass rather than running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the registration id of one LiveData in executeBindings or of one
        // included binding, and it maps to its own handler. Ids outside 0 to 18 return false, so
        // nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeMerchantModel((ListContainerBinding) object, fieldId);
            case 1:
                return onChangeEndModel((DishItemBaseBinding) object, fieldId);
            case 2:
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSummaryState((MutableLiveData<OrderItemListHeader>) object, fieldId);
            case 4:
                return onChangeItemModel((LoadingOverlayBinding) object, fieldId);
            case 5:
                return onChangeDetailState((MutableLiveData<OrderItemListHeader>) object, fieldId);
            case 6:
                return onChangeEnabledFlag((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeErrorFlag((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeToolbarModel((ActionButtonBinding) object, fieldId);
            case 9:
                return onChangeAddressModel((DishItemBaseBinding) object, fieldId);
            case 10:
                return onChangeReplacementModel((ImageConstraintBinding) object, fieldId);
            case 11:
                return onChangeHeaderModel((DetailBinding) object, fieldId);
            case 12:
                return onChangeDeliveryLive((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangePaymentModel((IconGroupBinding) object, fieldId);
            case 14:
                return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeCancelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeRefundLive((LiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeRetryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeStatusModel((OrderDetailStatusBinding) object, fieldId);
        }
        return false;
    }

    /**
     * All nineteen handlers share this shape. Only a change reported with fieldId BR._all ORs in
     * the field's bit (1 << localFieldId, here 0x1 for id 0) and returns true so that a rebind
     * follows. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeMerchantModel(ListContainerBinding MerchantModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndModel(DishItemBaseBinding EndModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is the one the 0xc000004 branch tests, so a change here re-reads the LiveData
     * registered under id 2 and updates topDivider and the root of secondaryListBinding.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the header registered under id 3, then redraws primaryList's visibility and
     * the dish of primaryItemBinding.
     */
    private boolean onChangeSummaryState(MutableLiveData<OrderItemListHeader> SummaryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemModel(LoadingOverlayBinding itemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads the header registered under id 5 and updates secondaryList and
     * secondaryListBinding.
     */
    private boolean onChangeDetailState(MutableLiveData<OrderItemListHeader> DetailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates only the visibility of primaryItemBinding's root.
     */
    private boolean onChangeEnabledFlag(MutableLiveData<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 updates only titleText's visibility.
     */
    private boolean onChangeErrorFlag(MutableLiveData<Boolean> ErrorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarModel(ActionButtonBinding ToolbarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressModel(DishItemBaseBinding AddressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplacementModel(ImageConstraintBinding ReplacementModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderModel(DetailBinding HeaderModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 falls within mask 0xc011000, so an error change recomputes both scrollContainer's
     * visibility and footerBinding's error.
     */
    private boolean onChangeDeliveryLive(LiveData<Boolean> DeliveryLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentModel(IconGroupBinding PaymentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 updates titleText's enabled state and overlayLoadingView together.
     */
    private boolean onChangeVisibleFlag(MutableLiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 updates only subtitleText's visibility.
     */
    private boolean onChangeCancelFlag(MutableLiveData<Boolean> CancelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is also within 0xc011000, so a loading change recomputes content visibility as
     * well as loadingView.
     */
    private boolean onChangeRefundLive(LiveData<Boolean> RefundLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 updates only bottomDivider.
     */
    private boolean onChangeRetryFlag(MutableLiveData<Boolean> RetryFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModel(OrderDetailStatusBinding StatusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass needs the owner for its LiveData registrations. Each included binding
        // gets the same owner so that its own LiveData follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.secondaryListBinding.setLifecycleOwner(lifecycleOwner);
        this.primaryItemBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.mIncludedHeader.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 is the listener on subtitleText. The current actionModel is read at tap time, which
        // is why setSecondModel's bit appears in no mask in executeBindings.
        if (sourceId == 1) {
            OrderEvent2 actionModelClickAction = this.actionModel;
            OrderDetailViewModel headerStateViewModel = this.uiModel;
            // If no view model has been set, the tap is dropped; a null action model is still
            // passed on.
            if (headerStateViewModel != null) {
                headerStateViewModel.dispatchViewAction(actionModelClickAction);
            }
            return;
        } else {
            // Id 2 is the listener on titleText and dispatches emptyModel; any other id does
            // nothing.
            if (sourceId == 2) {
                OrderEvent2 emptyModelClickAction = this.emptyModel;
                OrderDetailViewModel headerStateViewModel = this.uiModel;
                if (headerStateViewModel != null) {
                    headerStateViewModel.dispatchViewAction(emptyModelClickAction);
                }
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable set by its BR id to the matching setter; an unknown id is not set.
        boolean variableSet = true;
        // For example, BR.loadingModel goes to setThirdModel, which stores the value in
        // loadingModel and sets 0x800000, the bit that the summaryBinding.setPrimaryViewModel step
        // tests.
        if (BR.loadingModel == variableId) {
            setThirdModel((OrderEvent2) variable);
        } else if (BR.actionModel == variableId) {
            setSecondModel((OrderEvent2) variable);
        } else if (BR.errorModel == variableId) {
            setFifthModel((OrderEvent2) variable);
        } else if (BR.emptyModel == variableId) {
            setFirstModel((OrderEvent2) variable);
        } else if (BR.cardModel == variableId) {
            setFourthModel((OrderEvent2) variable);
        } else if (BR.headerState == variableId) {
            setHeaderState((OrderDetailViewModel) variable);
        } else if (BR.actionState == variableId) {
            // A different class that is also named OrderDetailViewModel, from
            // order.payment.provider, hence the fully qualified name.
            setActionState((order.payment.provider.OrderDetailViewModel) variable);
        } else if (BR.footerState == variableId) {
            setFooterState((OrderItemsPresenter) variable);
        } else {
            // Returns false for any id not listed, so the caller learns that the variable was not
            // taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThirdModel(OrderEvent2 loadingModel) {
        // Each setter stores its value, ORs in its bit under the lock, notifies the property and
        // schedules a rebind; 0x800000 here leads to summaryBinding.setPrimaryViewModel.
        this.loadingModel = loadingModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setSecondModel(OrderEvent2 actionModel) {
        // Bit 0x100000 is tested by no mask in executeBindings; the value is only read in
        // onItemClick for id 1.
        this.actionModel = actionModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.actionModel);
        super.requestRebind();
    }

    @Override
    public void setFifthModel(OrderEvent2 errorModel) {
        // Bit 0x200000 leads to summaryBinding.setSecondaryViewModel on the next pass.
        this.errorModel = errorModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }

    @Override
    public void setFirstModel(OrderEvent2 emptyModel) {
        // Bit 0x1000000 is tested by no mask; emptyModel is read in onItemClick for id 2.
        this.emptyModel = emptyModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.emptyModel);
        super.requestRebind();
    }

    @Override
    public void setFourthModel(OrderEvent2 cardModel) {
        // Bit 0x80000 leads to mIncludedHeader.setAction on the next pass.
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderState(OrderDetailViewModel headerState) {
        // uiModel also receives the taps. Bit 0x4000000 is in every LiveData mask, so the next
        // pass fetches the new view model's state, re-registers all ten LiveData under their ids
        // and pushes both objects into the included bindings.
        this.uiModel = headerState;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.headerState);
        super.requestRebind();
    }

    @Override
    public void setActionState(order.payment.provider.OrderDetailViewModel actionState) {
        // The order.payment.provider.OrderDetailViewModel goes into headerModel, and executeBindings sends it to itemBinding
        // under bit 0x2000000.
        this.headerModel = actionState;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.actionState);
        super.requestRebind();
    }

    @Override
    public void setFooterState(OrderItemsPresenter footerState) {
        this.footerModel = footerState;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied into locals so that the pass works on one set of values.
        OrderEvent2 cardModel = this.cardModel;
        OrderEvent2 errorModel = this.errorModel;
        OrderEvent2 loadingModel = this.loadingModel;
        order.payment.provider.OrderDetailViewModel headerModel = this.headerModel;
        OrderDetailViewModel headerState = this.uiModel;
        Boolean bottomDividerVisible = null;
        LiveData<Boolean> loadingLive = null;
        DeliveryFeedbackViewModel feedbackViewModel;
        boolean hasNoError;
        boolean primaryItemsExpanded;
        OrderItemListHeader secondaryItemsHeader;
        Boolean primaryActionVisible;
        Boolean secondaryHeaderVisible;
        Boolean primaryActionLoading;
        boolean primaryActionEnabled;
        Boolean secondaryActionVisible;
        boolean secondaryItemsExpanded;
        Boolean hasError;
        OrderItemListHeader primaryItemsHeader;
        Boolean primaryHeaderVisible;
        Boolean loading;
        // Mask 0xc03d0ec is full invalidation, the uiModel bit and the ten LiveData bits (ids 2,
        // 3, 5, 6, 7, 12, 14, 15, 16 and 17). For example, with only 0x4 set, the state is fetched
        // and only the first inner branch runs.
        if ((0xc03d0ecL & dirtyFlags) != 0) {
            if (headerState != null) {
                // With no view model, feedbackViewModel is null, so every LiveData below is null
                // and each registration is cleared.
                feedbackViewModel = headerState.getState();
            } else {
                feedbackViewModel = null;
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                MutableLiveData<Boolean> secondaryHeaderVisibleLive;
                if (feedbackViewModel != null) {
                    secondaryHeaderVisibleLive = feedbackViewModel.getOptionSelected();
                } else {
                    secondaryHeaderVisibleLive = null;
                }
                // Registration id 2 ties this LiveData to onFieldChange case 2 and bit 0x4.
                // Passing null drops the previous observer, so a replaced view model's LiveData is
                // no longer observed.
                this.updateLiveDataRegistration(2, secondaryHeaderVisibleLive);
                if (secondaryHeaderVisibleLive != null) {
                    secondaryHeaderVisible = secondaryHeaderVisibleLive.getValue();
                } else {
                    secondaryHeaderVisible = null;
                }
            } else {
                secondaryHeaderVisible = null;
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                MutableLiveData<OrderItemListHeader> primaryItemsHeaderLive;
                if (feedbackViewModel != null) {
                    primaryItemsHeaderLive = feedbackViewModel.getReplacementPrimary();
                } else {
                    primaryItemsHeaderLive = null;
                }
                this.updateLiveDataRegistration(3, primaryItemsHeaderLive);
                if (primaryItemsHeaderLive != null) {
                    primaryItemsHeader = primaryItemsHeaderLive.getValue();
                } else {
                    primaryItemsHeader = null;
                }
                if (primaryItemsHeader != null) {
                    // A missing header counts as collapsed; for example a null value hides
                    // primaryList.
                    primaryItemsExpanded = primaryItemsHeader.isExpanded();
                } else {
                    primaryItemsExpanded = false;
                }
            } else {
                primaryItemsHeader = null;
                primaryItemsExpanded = false;
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                MutableLiveData<OrderItemListHeader> secondaryItemsHeaderLive;
                if (feedbackViewModel != null) {
                    secondaryItemsHeaderLive = feedbackViewModel.getReplacementSecondary();
                } else {
                    secondaryItemsHeaderLive = null;
                }
                this.updateLiveDataRegistration(5, secondaryItemsHeaderLive);
                if (secondaryItemsHeaderLive != null) {
                    secondaryItemsHeader = secondaryItemsHeaderLive.getValue();
                } else {
                    secondaryItemsHeader = null;
                }
                if (secondaryItemsHeader != null) {
                    secondaryItemsExpanded = secondaryItemsHeader.isExpanded();
                } else {
                    secondaryItemsExpanded = false;
                }
            } else {
                secondaryItemsHeader = null;
                secondaryItemsExpanded = false;
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                MutableLiveData<Boolean> primaryHeaderVisibleLive;
                if (feedbackViewModel != null) {
                    primaryHeaderVisibleLive = feedbackViewModel.getOptionEnabled();
                } else {
                    primaryHeaderVisibleLive = null;
                }
                this.updateLiveDataRegistration(6, primaryHeaderVisibleLive);
                if (primaryHeaderVisibleLive != null) {
                    primaryHeaderVisible = primaryHeaderVisibleLive.getValue();
                } else {
                    primaryHeaderVisible = null;
                }
            } else {
                primaryHeaderVisible = null;
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                MutableLiveData<Boolean> primaryActionVisibleLive;
                if (feedbackViewModel != null) {
                    primaryActionVisibleLive = feedbackViewModel.getRetryVisible();
                } else {
                    primaryActionVisibleLive = null;
                }
                this.updateLiveDataRegistration(7, primaryActionVisibleLive);
                if (primaryActionVisibleLive != null) {
                    primaryActionVisible = primaryActionVisibleLive.getValue();
                } else {
                    primaryActionVisible = null;
                }
            } else {
                primaryActionVisible = null;
            }
            // This mask covers both the error bit 0x1000 and the loading bit 0x10000, so a loading
            // change also re-reads the error.
            if ((dirtyFlags & 0xc011000L) != 0) {
                LiveData<Boolean> hasErrorLive;
                if (feedbackViewModel != null) {
                    hasErrorLive = feedbackViewModel.getError();
                } else {
                    hasErrorLive = null;
                }
                this.updateLiveDataRegistration(12, hasErrorLive);
                if (hasErrorLive != null) {
                    hasError = hasErrorLive.getValue();
                } else {
                    hasError = null;
                }
                // safeUnbox turns null into false, so a missing error value counts as no error:
                // hasError null gives hasNoError true.
                hasNoError = !ViewDataBinding.safeUnbox(hasError);
                if ((dirtyFlags & 0xc011000L) != 0) {
                    // Picks one of two derived bits: 0x20000000 for no error and 0x10000000 for an
                    // error. Only 0x20000000 is tested later, where loading is read.
                    if (hasNoError) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                hasError = null;
                hasNoError = false;
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                MutableLiveData<Boolean> primaryActionLoadingLive;
                if (feedbackViewModel != null) {
                    primaryActionLoadingLive = feedbackViewModel.getVisible();
                } else {
                    primaryActionLoadingLive = null;
                }
                this.updateLiveDataRegistration(14, primaryActionLoadingLive);
                if (primaryActionLoadingLive != null) {
                    primaryActionLoading = primaryActionLoadingLive.getValue();
                } else {
                    primaryActionLoading = null;
                }
                // Enabled is the inverse of primaryActionLoading, with null taken as false. A
                // value of true disables titleText and shows overlayLoadingView, and null leaves
                // titleText enabled.
                primaryActionEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(primaryActionLoading));
            } else {
                primaryActionLoading = null;
                primaryActionEnabled = false;
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                MutableLiveData<Boolean> secondaryActionVisibleLive;
                if (feedbackViewModel != null) {
                    secondaryActionVisibleLive = feedbackViewModel.getCancelVisible();
                } else {
                    secondaryActionVisibleLive = null;
                }
                this.updateLiveDataRegistration(15, secondaryActionVisibleLive);
                if (secondaryActionVisibleLive != null) {
                    secondaryActionVisible = secondaryActionVisibleLive.getValue();
                } else {
                    secondaryActionVisible = null;
                }
            } else {
                secondaryActionVisible = null;
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                if (feedbackViewModel != null) {
                    // loadingLive is declared at method level so that the content-visibility step
                    // can reuse it.
                    loadingLive = feedbackViewModel.getLoading();
                } else {
                    loadingLive = null;
                }
                this.updateLiveDataRegistration(16, loadingLive);
                loading = loadingLive != null ? loadingLive.getValue() : null;
            } else {
                loading = null;
                loadingLive = null;
            }
            // Reads the same getRetryVisible LiveData as the titleText branch but registers it
            // under id 17, so its changes arrive as bit 0x20000. bottomDividerVisible stays null
            // when there is no LiveData.
            if ((dirtyFlags & 0xc020000L) != 0) {
                MutableLiveData<Boolean> bottomDividerVisibleLive;
                if (feedbackViewModel != null) {
                    bottomDividerVisibleLive = feedbackViewModel.getRetryVisible();
                } else {
                    bottomDividerVisibleLive = null;
                }
                this.updateLiveDataRegistration(17, bottomDividerVisibleLive);
                if (bottomDividerVisibleLive != null) {
                    bottomDividerVisible = bottomDividerVisibleLive.getValue();
                }
            }
        } else {
            // None of the tested bits is set, so every value defaults to null or false, and the
            // view steps below skip because they test the same bits.
            hasError = null;
            primaryItemsHeader = null;
            feedbackViewModel = null;
            bottomDividerVisible = null;
            secondaryHeaderVisible = null;
            primaryHeaderVisible = null;
            loading = null;
            secondaryItemsHeader = null;
            primaryActionVisible = null;
            primaryActionLoading = null;
            secondaryActionVisible = null;
            hasNoError = false;
            primaryItemsExpanded = false;
            primaryActionEnabled = false;
            secondaryItemsExpanded = false;
        }
        // The content is shown only while there is no error and nothing is loading
        boolean contentVisible;
        // Runs only when no error was found. If the loading branch was skipped, loadingLive is
        // still null here, so it is fetched again, re-registered under id 16 and read. Example:
        // loading true gives false, and loading null gives true.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (feedbackViewModel != null) {
                loadingLive = feedbackViewModel.getLoading();
            }
            this.updateLiveDataRegistration(16, loadingLive);
            if (loadingLive != null) {
                loading = loadingLive.getValue();
            }
            contentVisible = !ViewDataBinding.safeUnbox(loading);
        } else {
            contentVisible = false;
        }
        // An error forces the content hidden whatever the loading value is.
        if ((dirtyFlags & 0xc011000L) == 0 || !hasNoError) {
            contentVisible = false;
        }
        // scrollContainer is updated only when the error, loading, view model or full-invalidation
        // bit changed.
        if ((dirtyFlags & 0xc011000L) != 0) {
            ViewExtensionsKt.setVisible(this.scrollContainer, contentVisible);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            ViewExtensionsKt.setVisible(this.topDivider, secondaryHeaderVisible);
            ViewExtensionsKt.setVisible(this.secondaryListBinding.getRoot(), secondaryHeaderVisible);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            ViewExtensionsKt.setVisible(this.bottomDivider, bottomDividerVisible);
        }
        // Included bindings receive the view model and its state only when uiModel is replaced or
        // on full invalidation; LiveData changes alone do not reassign them.
        if ((0xc000000L & dirtyFlags) != 0) {
            this.headerBinding.setState(feedbackViewModel);
            this.mIncludedHeader.setPresenter(headerState);
            this.summaryBinding.setActionHandler(headerState);
            this.actionBinding.setUiModel(feedbackViewModel);
            this.stateBinding.setViewModel(feedbackViewModel);
            this.primaryItemBinding.setActionHandler(headerState);
            this.secondaryListBinding.setActionHandler(headerState);
            this.emptyBinding.setPresenter(headerState);
        }
        if ((0xc001000L & dirtyFlags) != 0) {
            // footerBinding receives the raw hasError, which may be null, and its mask leaves out
            // the loading bit.
            this.footerBinding.setError(hasError);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, loading);
        }
        // These event-model steps test the full-invalidation bit plus one setter bit each, not the
        // view-model bit: card 0x80000, loading 0x800000, error 0x200000, headerModel 0x2000000.
        if ((0x8080000L & dirtyFlags) != 0) {
            this.mIncludedHeader.setAction(cardModel);
        }
        if ((0x8800000L & dirtyFlags) != 0) {
            this.summaryBinding.setPrimaryViewModel(loadingModel);
        }
        if ((0x8200000L & dirtyFlags) != 0) {
            this.summaryBinding.setSecondaryViewModel(errorModel);
        }
        if ((0xa000000L & dirtyFlags) != 0) {
            this.itemBinding.setViewState(headerModel);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            // primaryList is visible only when a header exists and reports itself expanded.
            ViewExtensionsKt.setVisible(this.primaryList, primaryItemsExpanded);
            this.primaryItemBinding.setDish(primaryItemsHeader);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            ViewExtensionsKt.setVisible(this.primaryItemBinding.getRoot(), primaryHeaderVisible);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ViewExtensionsKt.setVisible(this.secondaryList, secondaryItemsExpanded);
            this.secondaryListBinding.setDish(secondaryItemsHeader);
        }
        // Listeners are attached only on the full-invalidation pass, which the constructor
        // triggers through invalidateAll.
        if ((0x8000000L & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            ViewExtensionsKt.setVisible(this.titleText, primaryActionVisible);
        }
        if ((0xc004000L & dirtyFlags) != 0) {
            this.titleText.setEnabled(primaryActionEnabled);
            ViewExtensionsKt.setVisible(this.overlayLoadingView, primaryActionLoading);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            ViewExtensionsKt.setVisible(this.subtitleText, secondaryActionVisible);
        }
        // Included bindings run their own passes after receiving the values above, so they bind
        // the new values within this same pass.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
        ViewDataBinding.executeBindingsOn(this.summaryBinding);
        ViewDataBinding.executeBindingsOn(this.stateBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
        ViewDataBinding.executeBindingsOn(this.secondaryListBinding);
        ViewDataBinding.executeBindingsOn(this.primaryItemBinding);
        ViewDataBinding.executeBindingsOn(this.itemBinding);
        ViewDataBinding.executeBindingsOn(this.mIncludedHeader);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

}
