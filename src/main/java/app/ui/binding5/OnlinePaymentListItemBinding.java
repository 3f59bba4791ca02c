/*
 * Binds an online payment list row that includes the payment_online_options layout as a nested
 * IconPairBinding, held in the inherited options field. The row stores no variables, so its own
 * work is forwarding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the nested binding. Dirty bit 0x2 marks a full invalidate, and bit 0x1
 * marks a change reported by the nested binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.BindingFlags;
import resources.LayoutIds;
import resources.ViewIds;

public class OnlinePaymentListItemBinding extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout container3;
    static {
        // Twelve slots; the include entry states that the nested layout sits under the view at
        // slot 0 and is bound at slot 3 with layout id LayoutIds.payment_online_options.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"payment_online_options"}, new int[] {3}
            , new int[] {LayoutIds.payment_online_options});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 4 to 11 are found by id; the root at slot 0 and the header layout at slot 1
        // come from binding tags, and slot 3 receives the nested binding.
        sViewsWithIds.put(ViewIds.header_divider, 2);
        sViewsWithIds.put(ViewIds.content_layout, 4);
        sViewsWithIds.put(ViewIds.image, 5);
        sViewsWithIds.put(ViewIds.label, 6);
        sViewsWithIds.put(ViewIds.secondary_label, 7);
        sViewsWithIds.put(ViewIds.secondary_image, 8);
        sViewsWithIds.put(ViewIds.first_space, 9);
        sViewsWithIds.put(ViewIds.second_space, 10);
        sViewsWithIds.put(ViewIds.info_text, 11);
    }

    private long mDirtyFlags = -1L;
    public OnlinePaymentListItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12,
                sIncludes, sViewsWithIds));
    }

    private OnlinePaymentListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (Space) bindings[10]
            , (Space) bindings[9]
            , (IconPairBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        this.headerLayout.setTag(null);
        this.container3 = (RelativeLayout) bindings[0];
        this.container3.setTag(null);
        // Marks the nested binding as contained by this one, so the library routes its rebind
        // requests through this binding.
        setContainedBinding(this.options);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        // A pending rebind in the nested binding also counts, so this row reports pending work
        // until the options are bound too.
        if (this.options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well so that a full pass redraws it, since this
        // row's executeBindings reaches it only through executeBindingsOn.
        this.options.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((IconPairBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(IconPairBinding ViewModel, int fieldId) {
        // Only the BindingFlags.all field id counts; a change with any other fieldId returns false
        // and leaves the flags untouched.
        if (fieldId != BindingFlags.all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes with the same lifecycle as this
        // row.
        this.options.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work within this pass.
        executeBindingsOn(this.options);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
