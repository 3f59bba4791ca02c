/*
 * Binds a presenter's view state to the group layout. executeBindings reads four LiveData values
 * from presenter.getViewState() (note, item count, expanded, hint) and pushes them into the views.
 * Setters and LiveData change callbacks mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then recomputes just the parts whose
 * masks they hit. A click on counter hands the action field, read when the click happens, to the
 * presenter's dispatchViewAction.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import app.delivery.feedback.DeliveryFeedbackViewModel;
import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import app.orderdetail.listener.ClickListener;
import res.AttrRes;

public class GroupBindingImpl extends GroupBinding implements ClickListener.Callback2 {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-mapped views to look
     * up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // flag bits: 0x1-0x8 observed live data, 0x10 action, 0x20 presenter, 0x40 full rebind
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;

    public GroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects 6 views from the roots into an array, and the private constructor
        // reads them by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private GroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. 4 is the number of observable slots, matching ids 0
        // to 3 in onFieldChange and updateLiveDataRegistration. Array order differs from parameter
        // order: label is bindings[0], subtitle 1, counter 2, group 3, icon 4, titleText 5.
        super(bindingComponent, roots[0], 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping.
        this.titleText.setTag(null);
        this.group.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.counter.setTag(null);
        setRootTag(roots);
        // Built once with this binding as its callback and id 1; it is attached to counter in
        // executeBindings.
        clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x40, so the first pass fills every
        // view and attaches the click listener.
        invalidateAll();
    }


    /**
     * Slot 0 holds the note LiveData registered in executeBindings. A change marks 0x1, which
     * re-reads the note and refreshes titleText and group. Other field ids return false.
     */
    private boolean onTitleChanged(MutableLiveData<String> TitleChanged1, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the expanded LiveData; bit 0x4 re-reads it and updates counter visibility.
     */
    private boolean onCheckedChanged(MutableLiveData<Boolean> CheckedChanged2, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the hint LiveData; bit 0x8 re-reads it and refreshes subtitle.
     */
    private boolean onLabelChanged(MutableLiveData<String> LabelChanged3, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the item count LiveData; bit 0x2 re-reads it and updates label.
     */
    private boolean onVisibilityChanged(MutableLiveData<Integer> VisibilityChanged4, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and the 0x40 left by the constructor
        // before the first pass.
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
            // Assignment, not OR: 0x40 alone matches every mask tested in executeBindings, so it
            // already covers the other bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        OrderEvent2 action = this.action;
        boolean presenterJavaLangObjectNull = false;
        // The presenter is null until setPresenter runs, and a click before that does nothing. The
        // stored action is passed as is, including null.
        OrderDetailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.dispatchViewAction(action);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel presenter = this.presenter;
        String note = null;
        boolean hasNote = false;
        int itemCount = 0;
        Boolean expanded = null;
        String hint = null;
        // 0x6f covers every bit except 0x10. Changing only the action updates no view, because
        // onItemClick reads the field at click time.
        if ((dirtyFlags & 0x6fL) != 0) {
            // With a null presenter or view state, every value keeps its default and null is
            // registered in each slot, which drops any LiveData observed before.
            DeliveryFeedbackViewModel viewModel = presenter != null ? presenter.getViewState() : null;
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData noteData = viewModel != null ? viewModel.getNote() : null;
                // Registering the current LiveData means a new presenter also swaps which object
                // triggers the slot 0 callback.
                updateLiveDataRegistration(0, noteData);
                note = noteData != null ? (String) noteData.getValue() : null;
                // Only a null note hides the group; any non-null value shows it.
                hasNote = note != null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData itemCountData = viewModel != null ? viewModel.getItemCount() : null;
                updateLiveDataRegistration(1, itemCountData);
                // safeUnbox turns a missing LiveData or a null value into 0.
                itemCount = ViewDataBinding.safeUnbox(itemCountData != null ? (Integer) itemCountData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData expandedData = viewModel != null ? viewModel.getExpanded() : null;
                updateLiveDataRegistration(2, expandedData);
                expanded = expandedData != null ? (Boolean) expandedData.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData hintData = viewModel != null ? viewModel.getHint() : null;
                updateLiveDataRegistration(3, hintData);
                hint = hintData != null ? (String) hintData.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, note);
            ViewExtensionsKt.setVisible(this.group, hasNote);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingKt.setTextRes(this.label, itemCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, hint);
        }
        // The listener is set on a full rebind only, not on each pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.counter.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // expanded stays a Boolean here and is null when the LiveData or its value is missing.
            ViewExtensionsKt.setVisible(this.counter, expanded);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (AttrRes.action == variableId) {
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
        // Stored outside the lock; the 0x10 bit recorded below matches no mask on its own except
        // the any-bit check in executeBindings.
        this.action = Action;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the new action before a rebind is requested.
        notifyPropertyChanged(AttrRes.action);
        super.requestRebind();
    }

    @Override
    public void setPresenter(OrderDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x20 is in every mask except the 0x40-only one. A new presenter therefore re-reads
            // and re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(AttrRes.presenter);
        super.requestRebind();
    }
}
