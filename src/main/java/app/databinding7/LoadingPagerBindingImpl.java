/*
 * Drives the pager screen's confirm button and toolbar from a flow view model, a screen state and
 * a click handler. Setters and LiveData change callbacks set bits in pendingFlags and request a
 * rebind. executeBindings takes and clears the bits and re-registers the two LiveData sources when
 * the view model changes. It then pushes their values to the button, sets one-time toolbar values
 * on the initial pass, forwards the state to the toolbar and runs the toolbar's own bindings.
 * Observed slot 0 is the button-enabled LiveData, slot 1 is the view model's getEnabled LiveData,
 * and slot 2 is the toolbar binding.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.button.LoadingButton;

import designsystem.button.LoadingButtonUtilsKt;

import app.ids.ToolbarLayout;

import handlers.ClickHandler;

import app.ui.callback.ClickListener;

import ifood.card.ui.DralaTecFlowViewModel;

import resources.BR;
import resources.CardIds;
import resources.ErrorStrings;

import screen.ScreenState;

import app.databinding10.DetailedItemBinding;

public class LoadingPagerBindingImpl extends LoadingPagerBinding implements ClickListener.ViewActionListener
{
    /**
     * Slot 2 of the five-slot array holds the included toolbar layout and slot 1 the button, while
     * the pager and container are found by id in slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickCallback;
    private long pendingFlags;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "common_simple_toolbar" }, new int[] { 2 }, new int[] { ToolbarLayout.commonSimpleToolbar });
        (viewIdMap = new SparseIntArray()).put(CardIds.pager, 3);
        LoadingPagerBindingImpl.viewIdMap.put(CardIds.container, 4);
    }
    
    public LoadingPagerBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, LoadingPagerBindingImpl.includes, LoadingPagerBindingImpl.viewIdMap));
    }

    private LoadingPagerBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 3, (LoadingButton) bindings[1], (ViewPager2) bindings[3], (FrameLayout) bindings[4], (DetailedItemBinding) bindings[2]);
        this.pendingFlags = -1L;
        this.confirmButton.setTag((Object)null);
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        // Button clicks go through this listener to _internalCallbackOnClick with id 1.
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    private boolean onChangeToolbar(final DetailedItemBinding binding, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                // Bit 0x4 marks a toolbar change. The toolbar is refreshed by the
                // executeBindingsOn call that ends every pass of executeBindings.
                this.pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeButtonEnabled(final LiveData<Boolean> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeEnabled(final LiveData<Boolean> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock, because pending work in the included toolbar also counts as
        // pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit 0x40 is set, and every mask tested in executeBindings includes
            // it, so one pass covers all sources.
            this.pendingFlags = 64L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The handler is read at click time, so setClickHandler's bit 0x10 needs no step in
        // executeBindings. A null handler makes the click do nothing.
        final ClickHandler handler = this.clickHandler;
        if (handler != null) {
            handler.onClick();
        }
    }
    
    @Override
    public void setClickHandler(final ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.pendingFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    
    @Override
    public void setState(final ScreenState state) {
        this.state = state;
        synchronized (this) {
            this.pendingFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final DralaTecFlowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Indexes match those passed to updateLiveDataRegistration below, plus the toolbar's slot
        // 2, and unknown slots report no change.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                return this.onChangeToolbar((DetailedItemBinding)o, n2);
            }
            else {
                return this.onChangeEnabled((LiveData<Boolean>)o, n2);
            }
        }
        else {
            return this.onChangeButtonEnabled((LiveData<Boolean>)o, n2);
        }
    }
    
    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final DralaTecFlowViewModel flowViewModel = this.viewModel;
        final ScreenState screenState = this.state;
        boolean loading = false;
        // The outer test below uses 0x4B = 0x40|0x08|0x02|0x01. On the initial pass, with a new
        // view model, or when either LiveData changes, at least one value must be read.
        boolean buttonEnabled;
        // bit 0x1: button enabled, 0x2: loading, 0x8: view model, 0x20: state, 0x40: initial bind
        if ((flags & 0x4BL) != 0L) {
            // The mask is 0x49 = 0x40|0x08|0x01. For example, a button-enabled change alone gives
            // flags 0x01, so only this LiveData is re-registered and read, and only setEnabled
            // runs below.
            if ((flags & 0x49L) != 0L) {
                LiveData<Boolean> liveData;
                if (flowViewModel != null) {
                    liveData = flowViewModel.getButtonEnabled();
                }
                else {
                    liveData = null;
                }
                // Registering slot 0 detaches any earlier LiveData there, so replacing the view
                // model stops updates from the old one.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or a null value into false.
                buttonEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            else {
                buttonEnabled = false;
            }
            if ((flags & 0x4AL) != 0x0L) {
                LiveData<Boolean> liveData2;
                if (flowViewModel != null) {
                    liveData2 = flowViewModel.getEnabled();
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(1, liveData2);
                loading = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            }
        }
        else {
            buttonEnabled = false;
        }
        // The mask 0x60 covers the initial pass and a state change.
        final long n5 = flags & 0x60L;
        if ((flags & 0x4AL) != 0x0L) {
            LoadingButtonUtilsKt.setButtonLoading(this.confirmButton, loading);
        }
        if ((flags & 0x49L) != 0x0L) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        // Runs only on the initial pass. It attaches the click listener and sets the fixed toolbar
        // values, using the flow title as the brand text and, from SDK level 4, as the toolbar
        // root's content description.
        if ((flags & 0x40L) != 0x0L) {
            this.confirmButton.setOnClickListener(this.clickCallback);
            this.toolbar.setFlagOne(true);
            this.toolbar.setFlagThree(false);
            this.toolbar.setFlagFour(false);
            this.toolbar.setFlagSeven(false);
            this.toolbar.setBrand(this.getRoot().getResources().getString(ErrorStrings.flowTitle));
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.toolbar.getRoot().setContentDescription((CharSequence)this.getRoot().getResources().getString(ErrorStrings.flowTitle));
            }
        }
        if (n5 != 0L) {
            this.toolbar.setModel(screenState);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending work is flushed
        // together with this binding's.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by id. An unknown id returns false, and a value of the wrong type fails its
        // cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandler) variable);
        } else if (BR.state == variableId) {
            setState((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DralaTecFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
