/*
 * Binds an OrderDetailViewModel to a list screen. It reads the model's state, observes five
 * LiveData values from it, and uses them to show or hide views and to feed an included cashback
 * footer. setViewState stores the model and sets bit 0x40. Each observed LiveData, and the footer
 * binding, has its own local field and bit, and executeBindings recomputes only the values whose
 * bits are set before it runs the footer binding. invalidateAll sets bit 0x80, which every value
 * mask includes.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.order.databinding.OrderFooterBinding;
import app.resources9.GamifiedCashbackLayout;
import order.payment.provider.OrderDetailViewModel;
import order.payment.provider.OrderDetailViewState;

public class ShoppingListBinding extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 4 receives the included footer binding, whose layout id comes from
        // GamifiedCashbackLayout rather than this module's R.
        sIncludes.setIncludes(0, new String[]{"gamified_cashback_view"}, new int[]{4}, new int[]{GamifiedCashbackLayout.gamified_cashback_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.second_recycler, 5);
        // Both RecyclerViews are found by id and get no setTag call; slot 6 becomes firstRecycler
        // and slot 5 becomes secondRecycler.
        sViewsWithIds.put(R.ViewIds.first_recycler, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The bits are 0x1 cashbackTitle, 0x2 cashbackValue, 0x4 balanceVisible, 0x8 footer binding,
     * 0x10 paymentEnabled, 0x20 cashbackVisible, 0x40 new view state and 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ShoppingListBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 7, sIncludes, sViewsWithIds));
    }

    private ShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0, 1, 2, 4 and 5 hold LiveData registered in executeBindings, and 3 is
        // the included footer binding.
        super(bindingComponent, root, 6
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[1]
                , (OrderFooterBinding) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
        );
        // initialize components
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        setContainedBinding(this.cashbackView);
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
    }

    private boolean onChangeCashback(OrderFooterBinding cashback, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 holds the state's cashbackTitle LiveData, so a new value sets bit 0x1, which
     * the 0xc1 mask picks up.
     */
    private boolean onChangeTitle(MutableLiveData<String> cashbackTitle, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is cashbackValue; its bit 0x2 drives the value passed to the footer's
     * setTitle.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> cashbackSubtitle, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is balanceVisible, tracked by bit 0x4.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> cashbackEnabled, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is paymentEnabled; its bit 0x10 drives the visibility of the header and footer
     * views.
     */
    private boolean onChangeFlag(DistinctLiveData<Boolean> noItemsFlag, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is cashbackVisible; its bit 0x20 drives the visibility of the empty view and
     * the footer root.
     */
    private boolean onChangeVisible(MutableLiveData<Boolean> cashbackVisible, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (cashbackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        cashbackView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to its bit; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCashback((OrderFooterBinding) object, fieldId);
            case 4:
                return onChangeFlag((DistinctLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The footer binding gets the same owner; LiveData registered in executeBindings is observed
     * only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cashbackView.setLifecycleOwner(lifecycleOwner);
    }

    // values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (R.AttrRes.viewState == variableId) {
            setViewState((OrderDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewState(@Nullable OrderDetailViewModel viewStateParam) {
        this.viewState = viewStateParam;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(R.AttrRes.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so bits that a
            // LiveData callback sets during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewStateModel = this.viewState;
        Boolean cashbackVisibleValue = null;
        String cashbackTitleValue;
        String cashbackValueValue;
        Boolean balanceVisibleValue;
        Boolean paymentEnabledValue;

        // Mask 0xf7 is every bit except 0x8. A change reported only by the footer binding skips
        // all reads here, leaves every value null and writes no view, and then the footer is just
        // rerun.
        if ((dirtyFlags & 0xf7L) != 0) {
            OrderDetailViewState state;
            if (viewStateModel != null) {
                // read viewState.state
                state = viewStateModel.getState();
            } else {
                state = null;
            }

            // 0xc1 is a full refresh, a new view state or a new cashbackTitle value. For example,
            // setViewState sets 0x40, and 0x40 & 0xc1 is nonzero, so the title is read again. A
            // cashbackValue change alone (0x2) gives 0x2 & 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> cashbackTitle;
                if (state != null) {
                    cashbackTitle = state.getCashbackTitle();
                } else {
                    cashbackTitle = null;
                }
                // Moves local field 0 onto the current LiveData and drops any earlier one, so a
                // replaced state stops feeding old values; passing null unregisters the field.
                updateLiveDataRegistration(0, cashbackTitle);
                if (cashbackTitle != null) {
                    // read viewState.state.cashbackTitle.value
                    cashbackTitleValue = cashbackTitle.getValue();
                } else {
                    cashbackTitleValue = null;
                }
            } else {
                cashbackTitleValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> cashbackValue;
                if (state != null) {
                    cashbackValue = state.getCashbackValue();
                } else {
                    cashbackValue = null;
                }
                updateLiveDataRegistration(1, cashbackValue);
                if (cashbackValue != null) {
                    // read viewState.state.cashbackValue.value
                    cashbackValueValue = cashbackValue.getValue();
                } else {
                    cashbackValueValue = null;
                }
            } else {
                cashbackValueValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> balanceVisible;
                if (state != null) {
                    balanceVisible = state.getBalanceVisible();
                } else {
                    balanceVisible = null;
                }
                updateLiveDataRegistration(2, balanceVisible);
                if (balanceVisible != null) {
                    // read viewState.state.balanceVisible.value
                    balanceVisibleValue = balanceVisible.getValue();
                } else {
                    balanceVisibleValue = null;
                }
            } else {
                balanceVisibleValue = null;
            }
            // 0xd0 pairs paymentEnabled's bit 0x10 with the view-state and refresh bits; local
            // field 4 is used because field 3 belongs to the footer binding.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> paymentEnabled;
                if (state != null) {
                    paymentEnabled = state.getPaymentEnabled();
                } else {
                    paymentEnabled = null;
                }
                updateLiveDataRegistration(4, paymentEnabled);
                if (paymentEnabled != null) {
                    // read viewState.state.paymentEnabled.value
                    paymentEnabledValue = paymentEnabled.getValue();
                } else {
                    paymentEnabledValue = null;
                }
            } else {
                paymentEnabledValue = null;
            }
            // No else branch is needed here, because cashbackVisibleValue was initialised to null;
            // every branch assigns the other values.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> cashbackVisible;
                if (state != null) {
                    cashbackVisible = state.getCashbackVisible();
                } else {
                    cashbackVisible = null;
                }
                updateLiveDataRegistration(5, cashbackVisible);
                if (cashbackVisible != null) {
                    // read viewState.state.cashbackVisible.value
                    cashbackVisibleValue = cashbackVisible.getValue();
                }
            }
        } else {
            cashbackVisibleValue = null;
            cashbackTitleValue = null;
            cashbackValueValue = null;
            paymentEnabledValue = null;
            balanceVisibleValue = null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The empty view and the footer root share one visibility value, and a null value is
            // passed to setVisible unchanged.
            ViewExtensionsKt.setVisible(this.emptyView, cashbackVisibleValue);
            ViewExtensionsKt.setVisible(this.cashbackView.getRoot(), cashbackVisibleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewExtensionsKt.setVisible(this.headerView, paymentEnabledValue);
            ViewExtensionsKt.setVisible(this.footerView, paymentEnabledValue);
        }
        // Each footer setter runs only when its own source changed, so an unrelated update does
        // not overwrite the footer's other values.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.cashbackView.setSubtitle(cashbackTitleValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.cashbackView.setTitle(cashbackValueValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.cashbackView.setVisible(balanceVisibleValue);
        }
        // Runs the footer's bindings last so that the values just set on it appear in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.cashbackView);
    }
}
