/*
 * Binds an ActionButtonCarouselItem to a row with a title, subtitle and icon, where only the two
 * text views are bound. setViewModel stores the model in the inherited mViewModel, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits and, when either is set, reads both strings from the model and writes them. The icon is
 * only located, never bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.carousel2.ActionButtonCarouselItem;
import resources.BindingFlags;
import resources.ViewIds;

public class PaymentActionButtonItemBinding extends InfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout container;
    static {
        // Only the icon is found by id, at slot 3; the root at 0, the subtitle at 1 and the title
        // at 2 come from binding tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.icon, 3);
    }

    private long mDirtyFlags = -1L;
    public PaymentActionButtonItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4,
                sIncludes, sViewsWithIds));
    }

    private PaymentActionButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
        );
        this.title.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitle.setTag(null);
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
            // Sets rather than ORs, so a pending 0x1 is replaced; nothing is lost, because both
            // bits lead to the same rebind.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ActionButtonCarouselItem viewModel) {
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
            // Clearing before the model is read lets a setViewModel during binding leave a new bit
            // and schedule another pass.
            this.mDirtyFlags = 0L;
        }
        ActionButtonCarouselItem viewModel = this.mViewModel;
        String valueTitle = null;
        String viewModelSubtitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null and both text views are emptied; for
                // example, the first pass after construction (flags 0x2, no model) shows an empty
                // title and subtitle.
                if (viewModel != null) {
                    // read viewModel.title
                    valueTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view receives the model's title and the subtitle view its subtitle.
            TextViewBindingAdapter.setText(this.title, valueTitle);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an ActionButtonCarouselItem fails the
        // cast.
        if (BindingFlags.viewModel == variableId) {
            setViewModel((ActionButtonCarouselItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
