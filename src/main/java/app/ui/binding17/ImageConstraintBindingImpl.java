/*
 * Binds one LiveData flag from the presenter's view state to titleText and forwards title clicks
 * to the presenter. executeBindings reads getDialogVisible through presenter.getViewState(),
 * registers it in slot 0 and passes the unboxed value to setInvisible for titleText. A change to
 * that LiveData sets 0x1 and requests another pass. A click on titleText calls dispatchViewAction
 * with the action held at click time, if a presenter is set.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.binding6.ViewBindingKt;
import app.delivery.feedback.DeliveryFeedbackViewModel;
import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import app.orderdetail.listener.ClickListener;
import res.AttrRes;
import res.ViewIds;

public class ImageConstraintBindingImpl extends ImageConstraintBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Image, subtitle and divider are found by id in slots 2, 3 and 4; container is slot 0 and
     * titleText slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dialog_image, 2);
        sViewsWithIds.put(ViewIds.dialog_subtitle, 3);
        sViewsWithIds.put(ViewIds.dialog_divider, 4);
    }
    // flag bits: 0x1 observed live data, 0x2 action, 0x4 presenter, 0x8 full rebind
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;

    public ImageConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the dialog-visible LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the two views not mapped by id.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener id 1 is not checked in onItemClick.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    /**
     * A change of the observed LiveData marks 0x1; other field ids return false.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> VisibleChanged0, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches both masks in executeBindings, so the first pass reads the LiveData and
            // attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other returns false.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        OrderEvent2 action = this.action;
        boolean presenterJavaLangObjectNull = false;
        OrderDetailViewModel presenter = this.presenter;

        // Without a presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.dispatchViewAction(action);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel presenter = this.presenter;
        boolean visible = false;
        // 0xd = 0x8 | 0x4 | 0x1: full rebind, new presenter or LiveData change. 0x2 is left out,
        // so setAction alone changes no view.
        if ((dirtyFlags & 0xdL) != 0) {
            DeliveryFeedbackViewModel presenterViewModel = presenter != null ? presenter.getViewState() : null;
            LiveData value = presenterViewModel != null ? presenterViewModel.getDialogVisible() : null;
            // A null presenter or view state registers null, removing any earlier observer.
            updateLiveDataRegistration(0, value);
            // safeUnbox maps a missing or null Boolean to false.
            visible = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on a full rebind only.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingKt.setInvisible(this.titleText, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The action variable is matched by AttrRes.viewAction here, not AttrRes.action.
        if (AttrRes.viewAction == variableId) {
            setAction((OrderEvent2) variable);
        } else if (AttrRes.presenter == variableId) {
            setPresenter((OrderDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAction(OrderEvent2 Action) {
        this.action = Action;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AttrRes.viewAction);
        super.requestRebind();
    }

    @Override
    public void setPresenter(OrderDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x4 is inside the 0xd mask, so a new presenter re-reads and re-registers the
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AttrRes.presenter);
        super.requestRebind();
    }
}
