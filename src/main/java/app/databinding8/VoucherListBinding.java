/*
 * Concrete binding for the voucher list screen, driven by an adapter, a list view model and an
 * action variable. Setters store a variable, set its dirty bit and request a rebind; observed
 * LiveData values and the included error-state layout report changes through onFieldChange, which
 * also sets bits. executeBindings snapshots and clears the bits, then uses bitmasks to redo only
 * the view updates those bits affect. As the ErrorRetryListener, it turns a retry click into a
 * view-model action.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.RefreshListener;
import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.WellaRiaAction;
import app.dashboard.factory.VouchersViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import dralelor.BindingRes;
import dralelor.IdRes;
import dralelor.LayoutRes;
import app.voucher.list.WellaRiaAdapter;
import br.com.miretec.core.toolkit.view.LoadingView;

public class VoucherListBinding extends ListScreenBinding
    implements RefreshListener.ErrorRetryListener
{

    /**
     * Six slots: 0 swipe-refresh layout, 1 root, 2 frame container, 3 list, 4 included error
     * state, 5 loading view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // Bits 1, 2, 4: observed live data; 8: included error state; 16, 32, 64: variables; 128: full rebind.
    private long dirtyFlags;

    static 
    {
        includes.setIncludes(1, new String[] {
            "voucher_error_state"
        }, new int[] {
            4
        }, new int[] {
            LayoutRes.voucher_error_state
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.loading, 5);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }
        if (toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 128 belongs to every mask in executeBindings, so a full invalidation redoes all
            // view updates, including installing the refresh listener.
            dirtyFlags = 128L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        // Ids 0 to 3 match the count 4 passed to the parent constructor. Ids 0 to 2 are the
        // LiveData that executeBindings registers under the same ids (card open, add success,
        // navigate to discovery) and set bits 1, 2 and 4; id 3 sets bit 8.
        switch (i)
        {
        default:
            return false;

        case 3:
            return onChangeErrorState((BaseErrorStatesBinding)obj, j);

        case 2:
            return onChangeIsRefreshing((androidx.lifecycle.LiveData)obj, j);

        case 1:
            return onChangeIsEmpty((androidx.lifecycle.LiveData)obj, j);

        case 0:
            return onChangeIsLoading((androidx.lifecycle.LiveData)obj, j);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        toolbarInclude.setLifecycleOwner(lifecycleowner);
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        WellaRiaAdapter voucherwalletadapter = listModel;
        BaseVoucherListViewModel basevoucherlistviewmodel = viewModel;
        // Mask 160 is bits 128 and 32: a new adapter or a full rebind.
        long adapterFlags = 160L & l;
        Boolean cardOpenValue;
        Boolean addSuccessValue;
        boolean navigateValue;
        boolean listVisible;
        // Mask 199 is 128, 64, 4, 2 and 1: a full rebind, a new view model or any of the three
        // LiveData changes requires reading the view state.
        if ((199L & l) != 0L)
        {
            VouchersViewModel vouchersviewstate;
            // A null view model leaves the view state null, so each registration below is given
            // null.
            if (basevoucherlistviewmodel != null)
                vouchersviewstate = basevoucherlistviewmodel.getViewState();
            else
                vouchersviewstate = null;
            // Mask 193 is 128, 64 and 1. Example: a card-open value of true gives listVisible
            // false; a null value unboxes to false and gives listVisible true.
            if ((193L & l) != 0L)
            {
                LiveData livedata;
                if (vouchersviewstate != null)
                    livedata = vouchersviewstate.getRestaurantCardOpen();
                else
                    livedata = null;
                // Registering under id 0 makes a later change of this LiveData arrive at
                // onFieldChange as id 0, which sets bit 1 and reruns only the steps whose mask
                // contains bit 1.
                updateLiveDataRegistration(0, livedata);
                if (livedata != null)
                    cardOpenValue = (Boolean)livedata.getValue();
                else
                    cardOpenValue = null;
                listVisible = !ViewDataBinding.safeUnbox(cardOpenValue);
            } else
            {
                cardOpenValue = null;
                listVisible = false;
            }
            // Mask 194 is 128, 64 and 2; the Boolean stays boxed, so a null value reaches
            // setVisible as null.
            if ((194L & l) != 0L)
            {
                LiveData livedata1;
                if (vouchersviewstate != null)
                    livedata1 = vouchersviewstate.getAddVoucherSuccess();
                else
                    livedata1 = null;
                updateLiveDataRegistration(1, livedata1);
                if (livedata1 != null)
                    addSuccessValue = (Boolean)livedata1.getValue();
                else
                    addSuccessValue = null;
            } else
            {
                addSuccessValue = null;
            }
            if ((196L & l) != 0L)
            {
                LiveData livedata2;
                if (vouchersviewstate != null)
                    livedata2 = vouchersviewstate.getNavigateToDiscovery();
                else
                    livedata2 = null;
                updateLiveDataRegistration(2, livedata2);
                // Mask 196 is 128, 64 and 4; safeUnbox turns a null LiveData or null value into
                // false.
                navigateValue = ViewDataBinding.safeUnbox(livedata2 != null ? (Boolean)livedata2.getValue() : null);
            } else
            {
                navigateValue = false;
            }
        } else
        {
            navigateValue = false;
            addSuccessValue = null;
            listVisible = false;
            cardOpenValue = null;
        }
        if (adapterFlags != 0L)
            itemList.setAdapter(voucherwalletadapter);
        if ((193L & l) != 0L)
        {
            ViewExtensionsKt.setVisible(itemList, listVisible);
            // The list shows when card-open is false or null, while the included root receives the
            // raw card-open value.
            ViewExtensionsKt.setVisible(toolbarInclude.getRoot(), cardOpenValue);
        }
        // Mask 192 is 128 and 64, so only a new view model or a full rebind forwards the view
        // model to the include.
        if ((192L & l) != 0L)
            toolbarInclude.setViewModel(basevoucherlistviewmodel);
        if ((194L & l) != 0L)
            ViewExtensionsKt.setVisible(emptyContainer, addSuccessValue);
        // The listener never changes after construction, so it is installed only on a full rebind.
        if ((128L & l) != 0L)
            refreshLayout.setOnRefreshListener(refreshListener);
        if ((196L & l) != 0L)
            refreshLayout.setRefreshing(navigateValue);
        // Runs the include's pending bindings last, after the include has received the view model
        // in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true only for the three known ids; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingRes.listModel == variableId)
            setListModel((WellaRiaAdapter)variable);
        else if (BindingRes.presenterModel == variableId)
            setPresenterModel((WellaRiaAction.CloseAction)variable);
        else if (BindingRes.viewModel == variableId)
            setViewModel((BaseVoucherListViewModel)variable);
        else
            return false;
        return true;
    }

    @Override
    public void setListModel(WellaRiaAdapter voucherwalletadapter)
    {
        listModel = voucherwalletadapter;
        synchronized (this)
        {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BindingRes.listModel);
        super.requestRebind();
    }

    @Override
    public void setPresenterModel(WellaRiaAction.CloseAction closeaction)
    {
        presenterModel = closeaction;
        synchronized (this)
        {
            // Bit 16 matches no mask in executeBindings; the action is read only when
            // onErrorRetryClick runs.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingRes.presenterModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BaseVoucherListViewModel basevoucherlistviewmodel)
    {
        viewModel = basevoucherlistviewmodel;
        synchronized (this)
        {
            // Bit 64 is in masks 199, 193, 194, 196 and 192, so a new view model re-reads all
            // three LiveData and updates the include.
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(BindingRes.viewModel);
        super.requestRebind();
    }

    private boolean onChangeErrorState(BaseErrorStatesBinding baseerrorstatesbinding, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<Boolean> mutablelivedata, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<Boolean> mutablelivedata, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeIsRefreshing(androidx.lifecycle.LiveData<Boolean> mutablelivedata, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void onErrorRetryClick(int i)
    {
        // Both fields are read once into locals. The click id is ignored, and whenever a view
        // model exists the presenterModel is dispatched as is, even when it is null.
        WellaRiaAction.CloseAction closeaction = presenterModel;
        BaseVoucherListViewModel basevoucherlistviewmodel = viewModel;
        boolean flag = basevoucherlistviewmodel != null;
        if (flag)
            basevoucherlistviewmodel.dispatchViewAction(closeaction);
    }

    public VoucherListBinding(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    private VoucherListBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // Local field count 4 covers field ids 0 to 3 handled in onFieldChange. The parent
        // receives slot 3 as the list, 4 as the include, 2 as the frame, 5 as the loading view and
        // 0 as the refresh layout.
        super(dataBindingComponent, view, 4, (RecyclerView)aobj[3], (BaseErrorStatesBinding)aobj[4], (FrameLayout)aobj[2], (LoadingView)aobj[5], (SwipeRefreshLayout)aobj[0]);
        dirtyFlags = -1L;
        itemList.setTag(null);
        setContainedBinding(toolbarInclude);
        emptyContainer.setTag(null);
        rootLayout = (ConstraintLayout)aobj[1];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view);
        // The id 1 passed here is the one that comes back as the argument of onErrorRetryClick.
        refreshListener = new RefreshListener(this, 1);
        // Runs after refreshListener is assigned, so the full rebind it requests has a listener to
        // install.
        invalidateAll();
    }
}
