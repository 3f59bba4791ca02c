/*
 * Feeds five PaymentViewModel LiveData values, the adapter and the click handler into the views
 * and the included toolbar. Each setter and each LiveData change ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, re-reads only the sources
 * whose mask bits are set, writes the affected views, and finally runs the toolbar's own pending
 * bindings. The toolbar is a contained binding, so invalidation, pending checks and the lifecycle
 * owner are forwarded to it.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;

import br.com.miretec.designsystem.button.LoadingButton;

import screen.ScreenState;

import cardbrand.ui.CardBrandListAdapter;
import cardbrand.ui.CardBrandListUiModel;

import cardregister.presentation.PaymentViewModel;

import designsystem.button.LoadingButtonUtilsKt;

import java.util.List;

import app.ids.ToolbarLayout;

import res.BindingIds;
import res.StringIds;
import res.ViewIds;

import ui.binding6.ViewBindingKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScreenBindingImpl
        extends ScreenBindingBase
{
    /**
     * Declares one included layout, the toolbar, placed inside the root view at index 0 and stored
     * in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout rootLinearLayout;
    /**
     * Bit meanings: 1 items list, 2 toolbar, 4 step button text, 8 next-button visibility, 16
     * loading, 32 title, 64 view model, 128 click handler, 256 adapter, 512 full rebind.
     */
    private long dirtyFlags = -1L;
    // items bound last time, passed along so the list can be diffed
    private List<CardBrandListUiModel> items;

    static
    {
        // The 10 is the size of the slot array and matches the count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{5}, new int[]{ToolbarLayout.COMMON_SIMPLE_TOOLBAR});
        VIEW_IDS = new SparseIntArray();
        // Views found by id fill slots 6 to 9; slots 1 to 4 are tagged views from the layout, and
        // slot 0 is the root LinearLayout.
        VIEW_IDS.put(ViewIds.SCROLL_VIEW, 6);
        VIEW_IDS.put(ViewIds.ROOT_LAYOUT, 7);
        VIEW_IDS.put(ViewIds.COMPOSE_VIEW, 8);
        VIEW_IDS.put(ViewIds.PAGER, 9);
    }

    public ScreenBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, INCLUDES, VIEW_IDS));
    }

    private ScreenBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // The 6 is the number of observed fields, indices 0 to 5: one for each of the five
        // LiveData sources plus the toolbar at index 1.
        super(paramDataBindingComponent, paramView, 6, (ConstraintLayout)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (ViewPager2)paramArrayOfObject[9], (Button)paramArrayOfObject[3], (LoadingButton)paramArrayOfObject[4], (ScrollView)paramArrayOfObject[6], (DetailedItemBinding)paramArrayOfObject[5], (ComposeView)paramArrayOfObject[8]);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.rootLinearLayout = ((LinearLayout)paramArrayOfObject[0]);
        this.rootLinearLayout.setTag(null);
        this.actionButton.setTag(null);
        this.loadingButton.setTag(null);
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(paramView);
        // Sets bit 512, so the first pass binds everything, including the one-time toolbar setup.
        invalidateAll();
    }

    /**
     * Each onChange helper reacts only to a whole-object change (BindingIds.ALL): it sets its own
     * bit under the lock and returns true so a rebind is scheduled, while any other property id
     * returns false.
     */
    private boolean onChangeCount(LiveData<Integer> paramLiveData, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData<List<CardBrandListUiModel>> paramMutableLiveData, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> paramMutableLiveData, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 is used by no mask in executeBindings, so a toolbar change only forces a pass that
     * ends with executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(DetailedItemBinding paramDetailedItemBinding, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(LiveData<Boolean> paramLiveData, int paramInt)
    {
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is checked outside the lock; this binding is pending if either it or the
        // toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 512L;
        }
        // The toolbar is invalidated as well, because its dirty state is kept separately from this
        // class's flags.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        // The field index selects the source: 5 title, 4 loading, 3 next-enabled, 2 step button
        // text, 1 toolbar; case 0 has no return and falls through to the items handler below.
        switch (paramInt1)
        {
            default:
                return false;
            case 5:
                return onChangeTitle((MutableLiveData)paramObject, paramInt2);
            case 4:
                return onChangeLoading((MutableLiveData)paramObject, paramInt2);
            case 3:
                return onChangeVisible((LiveData)paramObject, paramInt2);
            case 2:
                return onChangeCount((LiveData)paramObject, paramInt2);
            case 1:
                return onChangeToolbar((DetailedItemBinding)paramObject, paramInt2);
            case 0:
        }
        return onChangeItems((MutableLiveData)paramObject, paramInt2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
    {
        super.setLifecycleOwner(paramLifecycleOwner);
        // Forwarded so the toolbar's LiveData observations follow the same lifecycle as this
        // binding's.
        this.toolbar.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public void setAdapter(CardBrandListAdapter paramCardBrandListAdapter)
    {
        this.adapter = paramCardBrandListAdapter;
        synchronized (this)
        {
            // Bit 256; it is paired with 512 in mask 0x300 to decide when the recycler view gets
            // the adapter.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ScreenState paramScreenState)
    {
        this.clickHandler = paramScreenState;
        synchronized (this)
        {
            // Bit 128; mask 0x280 (this bit or a full rebind) pushes the handler into the toolbar
            // model.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.CLICK_HANDLER);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel paramPaymentViewModel)
    {
        this.viewModel = paramPaymentViewModel;
        synchronized (this)
        {
            // Bit 64 appears in every LiveData mask, so a new view model re-reads and re-registers
            // all five sources.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Flags are copied and cleared in one locked step, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel localPaymentViewModel = this.viewModel;
        ScreenState localScreenState = this.clickHandler;
        CardBrandListAdapter localCardBrandListAdapter = this.adapter;
        boolean bool;
        List<CardBrandListUiModel> localList;
        String str;
        int i;
        Boolean localBoolean;
        // 0x27D is the union of the five LiveData masks; when none of those bits are set, the else
        // branch gives every value its default.
        if ((0x27DL & l) != 0L)
        {
            if ((l & 0x241L) != 0L)
            {
                LiveData localLiveData;
                if (localPaymentViewModel != null) {
                    localLiveData = localPaymentViewModel.getPaymentMethods();
                } else {
                    localLiveData = null;
                }
                // Registering null when there is no view model detaches the previous LiveData, so
                // an old model stops triggering rebinds.
                updateLiveDataRegistration(0, localLiveData);
                if (localLiveData != null) {
                    localList = (List<CardBrandListUiModel>)localLiveData.getValue();
                } else {
                    localList = null;
                }
            }
            else
            {
                localList = null;
            }
            if ((l & 0x244L) != 0L)
            {
                LiveData<Integer> localLiveData;
                if (localPaymentViewModel != null) {
                    localLiveData = localPaymentViewModel.getStepButtonText();
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(2, localLiveData);
                // safeUnbox turns a null value into 0, so a missing view model and an unset
                // LiveData both yield 0.
                i = safeUnbox(localLiveData != null ? localLiveData.getValue() : null);
            }
            else
            {
                i = 0;
            }
            if ((l & 0x248L) != 0L)
            {
                LiveData<Boolean> localLiveData;
                if (localPaymentViewModel != null) {
                    localLiveData = localPaymentViewModel.getNextEnabled();
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(3, localLiveData);
                if (localLiveData != null) {
                    localBoolean = localLiveData.getValue();
                } else {
                    localBoolean = null;
                }
            }
            else
            {
                localBoolean = null;
            }
            if ((l & 0x250L) != 0L)
            {
                LiveData localLiveData;
                if (localPaymentViewModel != null) {
                    localLiveData = localPaymentViewModel.getLoading();
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(4, localLiveData);
                // The same null handling applies to booleans; for example, flags 0x40 with a null
                // model give bool false, and setButtonLoading receives false.
                bool = safeUnbox(localLiveData != null ? (Boolean)localLiveData.getValue() : null);
            }
            else
            {
                bool = false;
            }
            if ((l & 0x260L) != 0L)
            {
                LiveData localLiveData;
                if (localPaymentViewModel != null) {
                    localLiveData = localPaymentViewModel.getTitle();
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(5, localLiveData);
                if (localLiveData != null) {
                    str = (String)localLiveData.getValue();
                } else {
                    str = null;
                }
            }
            else
            {
                str = null;
            }
        }
        else
        {
            bool = false;
            str = null;
            localBoolean = null;
            i = 0;
            localList = null;
        }
        long l1 = 0x280L & l;
        if ((0x300L & l) != 0L) {
            // Runs before setItems in the same pass, so on the first pass the adapter is attached
            // before the list is pushed.
            this.recyclerView.setAdapter(localCardBrandListAdapter);
        }
        long l2 = l & 0x241L;
        if (l2 != 0L) {
            ViewBindingKt.setItems(this.recyclerView, this.items, localList);
        }
        if ((0x260L & l) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((l & 0x248L) != 0L) {
            // Receives the Boolean as is, so null reaches setVisible when the model or the value
            // is missing.
            ViewExtensionsKt.setVisible(this.actionButton, localBoolean);
        }
        if ((l & 0x244L) != 0L) {
            // Runs when bit 4, 64 or 512 is set; with no view model it receives 0.
            this.loadingButton.setText(i);
        }
        if ((0x250L & l) != 0L) {
            LoadingButtonUtilsKt.setButtonLoading(this.loadingButton, bool);
        }
        // Runs only on a full rebind: two toolbar flags are forced to false and the brand text is
        // read from resources, and no source in this binding changes these values.
        if ((l & 0x200L) != 0L)
        {
            DetailedItemBinding localDetailedItemBinding = this.toolbar;
            Boolean localFalse = Boolean.FALSE;
            localDetailedItemBinding.setFlagOne(localFalse);
            this.toolbar.setFlagSeven(localFalse);
            this.toolbar.setBrand(getRoot().getResources().getString(StringIds.BRAND));
        }
        if (l1 != 0L) {
            this.toolbar.setModel(localScreenState);
        }
        if (l2 != 0L) {
            // Stored only after setItems has run, so that call still sees the list from the
            // previous pass.
            this.items = localList;
        }
        // Runs the toolbar's pending bindings synchronously at the end of this pass, after its
        // variables were set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the three declared variables and leaves the value
        // unused.
        if (BindingIds.ADAPTER == variableId) {
            setAdapter((CardBrandListAdapter) variable);
        } else if (BindingIds.CLICK_HANDLER == variableId) {
            setClickHandler((ScreenState) variable);
        } else if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
