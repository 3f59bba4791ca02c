/*
 * Binds an AddCardOptionsModel to a tag item row, and the only view it writes is the title, taken
 * from the model's description. setViewModel stores the model in the inherited mViewModel, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes a snapshot of the bits, clears them, and writes the text when either bit is set. The
 * image, divider, tags container and the three tag views are only located here, never bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.designsystem.tag.TagView;
import payment.presentation.AddCardOptionsModel;
import resources.BindingFlags;
import resources.ViewIds;

public class AddPaymentBottomDialogItemBinding extends TagItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the binding array; slots 0 to 2 are not listed here and are found
     * through the binding tags on those views, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout container4;
    static {
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.image, 4);
        sViewsWithIds.put(ViewIds.tag_view, 5);
        sViewsWithIds.put(ViewIds.tags_container, 6);
        sViewsWithIds.put(ViewIds.dialog_discount_tag, 7);
        sViewsWithIds.put(ViewIds.allowed_combination_tag, 8);
    }

    private long mDirtyFlags = -1L;
    /**
     * Nine slots: index 0 is the root ConstraintLayout, 1 the title, 2 the container, and 3 to 8
     * the id-mapped views above.
     */
    public AddPaymentBottomDialogItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9,
                sIncludes, sViewsWithIds));
    }

    private AddPaymentBottomDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TagView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TagView) bindings[7]
            , (TagView) bindings[8]
        );
        this.container4 = (ConstraintLayout) bindings[0];
        this.container4.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, which loses nothing because
            // the mask 0x3 in executeBindings treats both bits the same way.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AddCardOptionsModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock before the model is read means a setViewModel arriving
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        AddCardOptionsModel viewModel = this.mViewModel;
        String valueDescription = null;
        // Both bits lead to the same work; for example, right after construction the flags are 0x2
        // with no model, so null text is written into the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    valueDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, valueDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BindingFlags.viewModel returns false, telling the caller the variable
        // is not part of this layout; a value that is not an AddCardOptionsModel fails the cast
        // with ClassCastException.
        if (BindingFlags.viewModel == variableId) {
            setViewModel((AddCardOptionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
