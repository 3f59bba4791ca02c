/*
 * Binds the full subscription dialog: a tap on the close button calls the presenter's onDismiss,
 * and the presenter and view model are passed on to the content and end-screen child bindings.
 * Setters and child changes OR bits into dirtyFlags and then request a rebind. executeBindings
 * takes and clears the bits under the lock, acts only on the groups those bits select, and then
 * runs the children's pending bindings. Bit 0x10, set by invalidateAll, selects every group.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.core.singleton.FilterStateHolder;
import app.listeners.PositionClickListener;
import app.subscription.BR;
import app.subscription.R;
import app.tipping.TipSelectionListener;

public class SubscriptionDialogBindingImpl extends SubscriptionDialogBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x01 end screen, 0x02 content, 0x04 viewModel, 0x08 presenter, 0x10 initial bind
    private long dirtyFlags = -1L;

    static {
        // The root, slot 0, includes two layouts, which land at binding slots 2 and 3. There are
        // six slots in all.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"subscription_dialog_content", "subscription_dialog_end_screen"}, new int[]{2, 3}, new int[]{R.layout.subscription_dialog_content, R.layout.subscription_dialog_end_screen});
        sViewsWithIds = new SparseIntArray();
        // Divider and icon are found by id and placed in slots 4 and 5, which the constructor
        // reads for the matching fields.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
    }

    public SubscriptionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SubscriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the close button. The value 2 reserves change-tracking slots for the two child
        // bindings handled in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (View) bindings[4], (SubscriptionDialogContentBinding) bindings[2], (SubscriptionDialogEndScreenBinding) bindings[3], (AppCompatImageView) bindings[5]);
        closeButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering the children as contained bindings lets their changes reach onFieldChange,
        // where they are cast to the child types.
        setContainedBinding(contentBinding);
        setContainedBinding(endScreenBinding);
        setRootTag(root);
        // The listener carries this object as its callback with id 1, and taps come back through
        // onItemClick.
        clickListener = new PositionClickListener(this, 1);
        // Sets the initial-bind bit, so the first executeBindings attaches the click listener and
        // passes both variables down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any earlier bits are replaced by 0x10, which
            // already matches every mask in executeBindings.
            dirtyFlags = 16;
        }
        // The children are invalidated too, so each of them also rebinds all its views in the next
        // pass.
        contentBinding.invalidateAll();
        endScreenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean this binding has its own work waiting. Otherwise the answer
            // depends on whether either child has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (endScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so the LiveData they observe follows the same lifecycle
        // as this dialog.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        endScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int _index, Object object, int field) {
        // Index 0 is the end-screen binding and index 1 the content binding. Any other index is
        // ignored and returns false.
        switch (_index) {
            case 0:
                return onEndScreenChanged((SubscriptionDialogEndScreenBinding) object, field);
            case 1:
                return onContentChanged((SubscriptionDialogContentBinding) object, field);
        }
        return false;
    }

    private boolean onEndScreenChanged(SubscriptionDialogEndScreenBinding endScreenBinding, int field) {
        switch (field) {
            // Only a whole-object change (BR._all) sets the end-screen bit. Any other field id
            // returns false and marks nothing.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                }
                return true;
        }
        return false;
    }

    private boolean onContentChanged(SubscriptionDialogContentBinding contentBinding, int field) {
        switch (field) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x02;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter call during the bind sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterStateHolder filterStateHolder = viewModel;
        TipSelectionListener presenter = this.presenter;

        // The click listener is attached only on the initial bind. onItemClick reads the presenter
        // when the tap happens, so a later presenter change needs no rewiring.
        if ((dirtyFlags & 0x10) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        // Mask 0x18 is the presenter bit 0x08 or the initial bit 0x10. For example, after
        // setPresenter alone the flags are 0x08: this block runs, and the view-model block (0x14)
        // is skipped.
        if ((dirtyFlags & 0x18) != 0) {
            contentBinding.setPresenter(presenter);
            endScreenBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x14) != 0) {
            contentBinding.setViewModel(filterStateHolder);
            endScreenBinding.setViewModel(filterStateHolder);
        }
        // The children run their pending bindings after receiving the new variables, so they bind
        // against current values in the same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(endScreenBinding);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // presenter
        TipSelectionListener presenter = this.presenter;
        // With no presenter set, a tap on the close button does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onDismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((TipSelectionListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FilterStateHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable TipSelectionListener presenter) {
        // The field is set before the bit is raised, so the next executeBindings reads the new
        // presenter. A null value is stored and passed to the children as it is.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x08;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FilterStateHolder viewModel) {
        // Bit 0x04 is matched only by the view-model mask 0x14, so the presenter is not passed
        // down again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
