/*
 * Binds a section with a clickable title and a recycler list of take-away methods. listState
 * supplies a LiveData whose model holds the available methods. On each change the new list goes to
 * the recycler along with the list bound before it, and that new list is kept for the next pass. A
 * title click calls onConfirm on headerState, which is read only when the click happens.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.orders.TakeAwayMethod;
import app.di.orders.TakeAwayMethodListener;
import app.di.orders.TakeAwayMethodsModel;
import app.di.orders.TakeAwayMethodsState;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import app.livedata.NonNullLiveData;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class SectionListBinding extends RecyclerBinding2 implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit layout: 1 means the methods LiveData changed, 2 listState was set, 4 headerState was
     * set, and 8 a full invalidation. It starts at -1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    /**
     * Holds the last list handed to setItems, so the next call receives both the previous and the
     * new list. It is null before the first bind.
     */
    private List<TakeAwayMethod> currentItems;
    private final View.OnClickListener clickListener;

    static {
        // The divider and subtitle are located by id into slots 3 and 4 and are not bound
        // afterwards.
        sViewsWithIds.put(Ids.sectionDivider, 3);
        sViewsWithIds.put(Ids.sectionSubtitle, 4);
    }

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0. Only BindingIds.ALL notifications set bit 1, and returning true
     * schedules a rebind.
     */
    private boolean onChangeItems(NonNullLiveData<TakeAwayMethodsModel> liveData, int fieldId) {
        if (fieldId != BindingIds.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit that attaches the title click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeItems((NonNullLiveData<TakeAwayMethodsModel>) field, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads headerState when the click happens; with no listener set the click is ignored.
        TakeAwayMethodListener model = this.headerState;
        boolean action = model != null;
        if (action) {
            model.onConfirm();
        }
    }

    @Override
    public void setHeaderState(TakeAwayMethodListener headerState) {
        this.headerState = headerState;
        synchronized (this) {
            // Bit 4 is outside the 0xb mask, so a new header listener rebinds no views; only
            // clicks read it.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.headerState);
        super.requestRebind();
    }

    @Override
    public void setListState(TakeAwayMethodsState listState) {
        this.listState = listState;
        synchronized (this) {
            // Bit 2 is inside 0xb, so a new list state re-resolves the LiveData and resubmits the
            // list.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.listState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.headerState == variableId) {
            setHeaderState((TakeAwayMethodListener) variable);
        } else if (BindingIds.listState == variableId) {
            setListState((TakeAwayMethodsState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TakeAwayMethodsState state = this.listState;
        NonNullLiveData<TakeAwayMethodsModel> data = null;
        List<TakeAwayMethod> methods = null;
        // 0xb is 1|2|8. For example, an emission sets 1, and 1 & 0xb = 1, so the list updates; a
        // lone headerState change gives 4 & 0xb = 0.
        long updatedFlags = dirtyFlags & 0xbL;
        if (updatedFlags != 0L) {
            if (state != null) {
                data = state.getMethods();
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when listState is
            // null.
            this.updateLiveDataRegistration(0, data);
            TakeAwayMethodsModel value = null;
            if (data != null) {
                value = data.getValue();
            }
            if (value != null) {
                // methods stays null when the state, LiveData or value is missing, and that null
                // is passed on as the new list.
                methods = value.getAvailableMethods();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (updatedFlags != 0L) {
            // The previous list is passed first and the new one second. currentItems must still
            // hold the old value here, so this call has to come before the assignment below.
            ViewBindingKt.setItems(this.recyclerView, this.currentItems, methods);
        }
        if (updatedFlags != 0L) {
            // Records what was just bound so the next pass can hand it to setItems as the previous
            // list.
            this.currentItems = methods;
        }
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] extras) {
        // Slots: 0 is the root LinearLayout, 1 the recycler, 2 the title, 3 the divider and 4 the
        // subtitle.
        super(bindingComponent, root, 1, (TextView) extras[2], (View) extras[3], (RecyclerView) extras[1], (TextView) extras[4]);
        this.container = (LinearLayout) extras[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so the first pass can attach it to the
        // title.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }
}
