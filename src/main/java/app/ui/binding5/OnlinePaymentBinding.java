/*
 * Binds the online payment screen, which has five included layouts, a submit button, two text
 * views and a RecyclerView, and is driven mainly by a PaymentListViewModel set as header. Setters
 * and LiveData change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, reads the header view state's LiveData values for the dirty
 * groups, pushes them into the views and included bindings, and finally runs each included
 * binding's pending bindings. A click on the submit button returns through onClick, which forwards
 * the current option to the header.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback6.ConfirmListener;
import app.databinding10.SimpleToolbarBinding;
import app.databinding10.SingleIncludeBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.factories2.PaymentListViewModel;
import app.ids.ToolbarLayout;
import app.informative.OnlinePaymentAdapter;
import br.com.miretec.core.toolkit.view.LoadingButton;
import callback.ClickListeners;
import payment.presentation.PaymentEvent;
import payment.presentation.PaymentViewModel;
import payment.presentation.WalletBalanceUiModel;
import resources.BindingFlags;
import resources.LayoutIds;
import resources.PaymentStrings;
import host.ScreenState;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OnlinePaymentBinding extends ActionButtonBinding  implements ClickListeners.Listener {

    // views and binding aggregates
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0, the root, includes five layouts that are placed in slots 5 to 9 in the listed
        // order; the constructor casts objs[5] to objs[9] to the matching nested bindings.
        INCLUDES.setIncludes(0,
            new String[] {"deprecated_common_simple_toolbar", "layout_wallet_balance", "common_loading_state", "online_payment_empty_state", "online_payment_error_state"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {ToolbarLayout.deprecated_common_simple_toolbar, LayoutIds.LAYOUT_WALLET_BALANCE, ToolbarLayout.common_loading_state, LayoutIds.ONLINE_PAYMENT_EMPTY_STATE, LayoutIds.ONLINE_PAYMENT_ERROR_STATE});
        VIEWS_WITH_IDS = null;
    }

    // mapped view as field
    private final ConstraintLayout rootLayout;
    private final TwoTextBinding2 toolbarBinding;
    private final AmountBinding balanceBinding;
    private final View.OnClickListener clickListener;

    // dirty flags
    private long dirtyFlags = -1;

    public OnlinePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: 0 is the root ConstraintLayout, 1 and 2 are
        // TextViews, 3 is the RecyclerView, 4 is the LoadingButton and 5 to 9 are the included
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnlinePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 10 is the number of observable local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 10
            , (LoadingButton) objs[4]
            , (CardOptionBinding) objs[6]
            , (SingleIncludeBinding) objs[7]
            , (TextView) objs[1]
            , (RecyclerView) objs[3]
            , (TextView) objs[2]
            , (SimpleToolbarBinding) objs[5]
            );
        this.submitButton.setTag(null);
        // setContainedBinding makes this binding the parent of each included binding, so rebind
        // requests from a child go through this one.
        setContainedBinding(this.statusLayout);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (TwoTextBinding2) objs[8];
        setContainedBinding(this.toolbarBinding);
        this.balanceBinding = (AmountBinding) objs[9];
        setContainedBinding(this.balanceBinding);
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        // Feature id 1 identifies the submit button's listener; the listener is created once here
        // and attached in executeBindings on a full refresh.
        this.clickListener = new ClickListeners(this, 1);
        // invalidateAll replaces the initial -1 with 0x8000, so the first pass takes every
        // full-refresh path.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id casts the value and calls its setter, so a value of the wrong class throws
        // ClassCastException; unknown ids return false.
        boolean variableSet = true;
        if (BindingFlags.actions == variableId) {
            setActions((ConfirmListener) variable);
        } else if (BindingFlags.adapter == variableId) {
            setSummary((OnlinePaymentAdapter) variable);
        } else if (BindingFlags.option == variableId) {
            setOption((PaymentEvent.DismissPayment) variable);
        } else if (BindingFlags.item == variableId) {
            setItem((ScreenState) variable);
        } else if (BindingFlags.header == variableId) {
            setHeader((PaymentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable ConfirmListener actions) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.actions = actions;
    }

    @Override
    public void setSummary(@Nullable OnlinePaymentAdapter summary) {
        this.summary = summary;
        synchronized(this) {
            // Bit 0x2000 marks the adapter; executeBindings applies it under mask 0xa000, together
            // with the full-refresh bit 0x8000.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingFlags.adapter);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable PaymentEvent.DismissPayment option) {
        this.option = option;
        synchronized(this) {
            // Bit 0x400 marks the option, but no bind step reads it; onClick reads the field
            // directly at click time.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingFlags.option);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ScreenState item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x800 makes executeBindings rewire footerView's back button under mask 0x8800.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingFlags.item);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable PaymentListViewModel header) {
        this.header = header;
        synchronized(this) {
            // Bit 0x4000 is part of every header-derived mask (0xc002, 0xc004 and the rest). A new
            // header therefore makes executeBindings re-read every LiveData of its view state and
            // move the observers to the new instances.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingFlags.header);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if any of the five included
        // bindings reports pending bindings of its own.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (balanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment discards the individual bits, which loses nothing because 0x8000
            // is in every mask in executeBindings. The included bindings are invalidated as well,
            // so they also redo all their bindings.
            dirtyFlags = 0x8000L;
        }
        footerView.invalidateAll();
        statusLayout.invalidateAll();
        toolbar.invalidateAll();
        toolbarBinding.invalidateAll();
        balanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding, because LiveData expressions in a
        // binding are observed only while it has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        balanceBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or for an included binding,
        // and slot n sets bit 1<<n. For example, slot 9, the search text, sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderState((SimpleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBalanceLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBalance((MutableLiveData<WalletBalanceUiModel>) object, fieldId);
            case 3 :
                return onChangeFlagTwo((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagOne((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagThree((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLoadingState((SingleIncludeBinding) object, fieldId);
            case 7 :
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeToolbarItem((CardOptionBinding) object, fieldId);
            case 9 :
                return onChangeMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderState(SimpleToolbarBinding HeaderState, int fieldId) {
        // Only BindingFlags._all, which LiveData registrations report on each change, marks the
        // field dirty; returning true lets the runtime request a rebind.
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceLoading(LiveData<Boolean> BalanceLoading, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(MutableLiveData<WalletBalanceUiModel> Balance, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagTwo(MutableLiveData<Boolean> FlagTwo, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagOne(MutableLiveData<Boolean> FlagOne, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagThree(MutableLiveData<Boolean> FlagThree, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(SingleIncludeBinding LoadingState, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarItem(CardOptionBinding ToolbarItem, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MutableLiveData<String> Message, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState item = this.item;
        OnlinePaymentAdapter summary = this.summary;
        PaymentListViewModel header = this.header;

        // These locals keep their null or false defaults unless their group's mask matches, and
        // each one is used only under that same mask, so a default never reaches a view.
        java.lang.Boolean LoadingBooleanState = null;
        java.lang.Boolean BooleanStateNotLoading = null;
        java.lang.Boolean BooleanStateOptionVisible = null;
        java.lang.Boolean walletBalanceVisibleBoolean = null;
        PaymentViewModel headerState = null;
        WalletBalanceUiModel BalanceValue = null;
        boolean headerCardEnabledBoolean = false;
        java.lang.String MessageValue = null;

        // 0xc2be joins the header bit, the full-refresh bit and the bits of the seven LiveData
        // slots read below (1 to 5, 7 and 9). Slots 0, 6 and 8 belong to included bindings and do
        // not lead into this block.
        if ((dirtyFlags & 0xc2beL) != 0) {
            if (header != null) {
                headerState = header.getViewState();
            } else {
                headerState = null;
            }

            // For example, if only the loading LiveData changes, onChangeBalanceLoading sets 0x2.
            // 0x2 matches 0xc2be and 0xc002 but none of the other masks, so only this value is
            // re-read and only the visibility of the toolbar root is updated.
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<Boolean> headerLoading;
                if (headerState != null) {
                    headerLoading = headerState.isLoading();
                } else {
                    headerLoading = null;
                }
                // Registers slot 1 on the current LiveData, or clears the slot when the LiveData
                // is null, which replaces any observer on a previous instance; the value is then
                // read once.
                updateLiveDataRegistration(1, headerLoading);

                if (headerLoading != null) {
                    LoadingBooleanState = headerLoading.getValue();
                }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<WalletBalanceUiModel> headerBalance;
                if (headerState != null) {
                    headerBalance = headerState.getNavigationTarget();
                } else {
                    headerBalance = null;
                }
                updateLiveDataRegistration(2, headerBalance);

                if (headerBalance != null) {
                    BalanceValue = headerBalance.getValue();
                }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> headerDiscountVisible;
                if (headerState != null) {
                    headerDiscountVisible = headerState.isDiscountVisible();
                } else {
                    headerDiscountVisible = null;
                }
                updateLiveDataRegistration(3, headerDiscountVisible);

                if (headerDiscountVisible != null) {
                    BooleanStateOptionVisible = headerDiscountVisible.getValue();
                }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<Boolean> headerCardEnabled;
                if (headerState != null) {
                    headerCardEnabled = headerState.isCardSelectionEnabled();
                } else {
                    headerCardEnabled = null;
                }
                updateLiveDataRegistration(4, headerCardEnabled);

                // safeUnbox turns a null LiveData or a null value into false, so setButtonEnabled
                // receives false until card selection reports true.
                headerCardEnabledBoolean = ViewDataBinding.safeUnbox(headerCardEnabled != null ? headerCardEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Boolean> headerWalletEnabled;
                if (headerState != null) {
                    headerWalletEnabled = headerState.isWalletBalanceEnabled();
                } else {
                    headerWalletEnabled = null;
                }
                updateLiveDataRegistration(5, headerWalletEnabled);

                if (headerWalletEnabled != null) {
                    walletBalanceVisibleBoolean = headerWalletEnabled.getValue();
                }
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Boolean> headerNotLoading;
                if (headerState != null) {
                    headerNotLoading = headerState.isNotLoading();
                } else {
                    headerNotLoading = null;
                }
                updateLiveDataRegistration(7, headerNotLoading);

                if (headerNotLoading != null) {
                    BooleanStateNotLoading = headerNotLoading.getValue();
                }
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<String> headerSearchText;
                if (headerState != null) {
                    headerSearchText = headerState.getSearchText();
                } else {
                    headerSearchText = null;
                }
                updateLiveDataRegistration(9, headerSearchText);

                if (headerSearchText != null) {
                    MessageValue = headerSearchText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            // The full-refresh block attaches the click listener and sets the footer's fixed flags
            // and its text from the online_payment_title string resource.
            this.submitButton.setOnClickListener(this.clickListener);
            this.footerView.setFlagOne(Boolean.TRUE);
            this.footerView.setFlagSeven(Boolean.FALSE);
            this.footerView.setBrand(this.getRoot().getResources().getString(PaymentStrings.online_payment_title));
        }

        if ((dirtyFlags & 0xc010L) != 0) {
            ViewBindingKt.setButtonEnabled(this.submitButton, headerCardEnabledBoolean);
        }

        if ((dirtyFlags & 0xc080L) != 0) {
            ViewExtensionsKt.setVisible(this.submitButton, BooleanStateNotLoading);
        }

        if ((dirtyFlags & 0xc008L) != 0) {
            ViewExtensionsKt.setVisible(this.statusLayout.getRoot(), BooleanStateOptionVisible);
            ViewExtensionsKt.setVisible(this.subtitleView, BooleanStateOptionVisible);
        }

        if ((dirtyFlags & 0xc004L) != 0) {
            this.statusLayout.setViewModel(BalanceValue);
        }

        if ((dirtyFlags & 0xc000L) != 0) {
            // Both included bindings get the whole view state whenever the header or a full
            // refresh is dirty, and they get null when there is no header.
            toolbarBinding.setPresenter(headerState);
            balanceBinding.setItem(headerState);
        }

        if ((dirtyFlags & 0xc002L) != 0) {
            ViewExtensionsKt.setVisible(this.toolbar.getRoot(), LoadingBooleanState);
        }

        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, MessageValue);
        }

        if ((dirtyFlags & 0xc020L) != 0) {
            ViewExtensionsKt.setVisible(this.titleView, walletBalanceVisibleBoolean);
        }

        if ((dirtyFlags & 0xa000L) != 0) {
            // Mask 0xa000 fires on a new adapter or on a full refresh; a null summary detaches any
            // current adapter.
            this.recyclerView.setAdapter(summary);
        }

        if ((dirtyFlags & 0x8800L) != 0) {
            // A new lambda captures the item that is current at bind time; with no item the
            // listener is removed and the back button does nothing.
            footerView.backButton.setOnClickListener(item == null ? null : v -> item.onBackPressed());
        }
        // The included bindings run their pending work only after this pass has pushed its new
        // values into them.
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.statusLayout);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.balanceBinding);
    }

    @Override
    public final void onClick(int _featureId, View view) {
        // _featureId is not checked because only one listener, id 1, is registered. A null header
        // makes the click do nothing, while a null option is still dispatched.
        final PaymentEvent.DismissPayment optionValue = this.option;
        final PaymentListViewModel headerValue = this.header;

        boolean headerValueNotNull = headerValue != null;
        if (headerValueNotNull) {
            headerValue.dispatchViewAction(optionValue);
        }
    }
}
