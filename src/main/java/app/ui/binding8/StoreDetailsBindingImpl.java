/*
 * Binds the store details screen to a ScreenState and to two nested bindings. Construction maps 15
 * slots, including two included layouts. It stores the view fields, links the nested bindings as
 * contained bindings, registers on the root and builds one click listener. dirtyFlags uses four
 * bits: 0x1 and 0x2 mark changes in summaryState and toolbarContent, 0x4 marks a new viewModel,
 * and 0x8 marks a full invalidation. executeBindings reads and clears these flags under the lock,
 * applies only the matching steps, and then runs both nested bindings.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.BindingVariables;
import app.catalog.ItemViewIds;
import app.click.ClickListener;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.ids.ToolbarLayout;
import app.viewmodel.ScreenState;

import br.com.miretec.core.toolkit.view.LargeQuantityButton;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.button.CartButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import br.com.miretec.designsystem.DesignSystemViewIds;

public class StoreDetailsBindingImpl extends StoreDetailsBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only ordinary views are mapped here, to slots 6 to 14. Slots 1 to 3 and the root come from
     * binding tags, and slots 4 and 5 from the included layouts.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 15 binding slots. The include under slot 1 fills slot 5 and the include
        // under slot 2 fills slot 4, each with the layout listed beside it.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1, new String[]{"common_error_state"}, new int[]{5}, new int[]{DesignSystemViewIds.common_error_state});
        includes.setIncludes(2, new String[]{"common_simple_toolbar"}, new int[]{4}, new int[]{ToolbarLayout.common_simple_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ItemViewIds.appBar, 6);
        viewIdMap.put(ItemViewIds.headerLayout, 7);
        viewIdMap.put(ItemViewIds.backButton, 8);
        viewIdMap.put(ItemViewIds.itemsList, 9);
        viewIdMap.put(ItemViewIds.loadingView, 10);
        viewIdMap.put(ItemViewIds.thumbnail, 11);
        viewIdMap.put(ItemViewIds.footerBar, 12);
        viewIdMap.put(ItemViewIds.quantityButton, 13);
        viewIdMap.put(ItemViewIds.cartButton, 14);
    }

    /**
     * Built once in the constructor and attached to backgroundImage during the first full pass.
     */
    private final View.OnClickListener clickListener;
    /**
     * Slot 1, which holds an included layout. It is kept only to clear its tag.
     */
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bits 0x1 and 0x2 come from nested-binding changes, 0x4 from setViewModel and 0x8 from
     * invalidateAll.
     */
    private long dirtyFlags;

    public StoreDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 15 slots hold indexes 0 to 14, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private StoreDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is summaryState and 1 is toolbarContent,
        // as routed in onFieldChange. The nested bindings in slots 4 and 5 are cast to their
        // binding types; slot 0 is the contentLayout root.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[6], (ImageView) bindings[3], (CartButton) bindings[14], (LinearLayout) bindings[12], (CollapsingToolbarLayout) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[11], (ActionButtonBinding) bindings[5], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[7], (RecyclerView) bindings[9], (LoadingView) bindings[10], (LargeQuantityButton) bindings[13], (DetailedItemBinding) bindings[4]);
        // All bits start set, and the invalidateAll at the end replaces them with 0x8.
        this.dirtyFlags = -1L;
        this.backgroundImage.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.contentLayout.setTag(null);
        // Links the nested binding to this one so it is treated as part of this binding.
        this.setContainedBinding(this.toolbarContent);
        (this.coordinatorLayout = (CoordinatorLayout) bindings[1]).setTag(null);
        // Same linking for the other nested binding. Both must be linked before the first pass
        // executes them.
        this.setContainedBinding(this.summaryState);
        this.setRootTag(root);
        // The listener is given this binding as its callback and the id 1. onItemClick does not
        // look at the id.
        this.clickListener = new ClickListener(this, 1);
        // Sets 0x8 so the first pass attaches the listener and sets the fixed flags, and also
        // invalidates both nested bindings.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int id, final View v) {
        // Reads the field once so a concurrent setViewModel cannot change it between the check and
        // the call. With no model, a click does nothing.
        final ScreenState viewModel = this.viewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onImageClick();
        }
    }

    /**
     * Only a change reported as BindingVariables._all marks bit 0x1 and counts as handled. Any
     * other field id is ignored.
     */
    private boolean onChangeSummaryState(final DetailedItemBinding summaryState, final int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as summaryState but sets bit 0x2.
     */
    private boolean onChangeToolbarContent(final ActionButtonBinding toolbarContent, final int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each nested binding outside it. Any
        // pending part makes the whole binding pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.summaryState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier 0x1, 0x2 or 0x4 bits are dropped. 0x8 still
            // forces the model step in executeBindings through the 0xC mask.
            this.dirtyFlags = 8L;
        }
        // Nested bindings are invalidated too, so the next pass rebinds them fully.
        this.summaryState.invalidateAll();
        this.toolbarContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Cases follow the local field ids implied by the constructor's count of 2. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeSummaryState((DetailedItemBinding) observable, fieldId);
            case 1:
                return this.onChangeToolbarContent((ActionButtonBinding) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryState.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final ScreenState viewModel) {
        // Stored before the flag is set, so the scheduled pass reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        // Bit 0x4 tells the pass that only the model step is needed.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long n;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so changes that arrive during
            // the pass set fresh bits for the next pass instead of being lost.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ScreenState viewModel = this.viewModel;
        // 0xC masks bits 0x4 and 0x8. For example, after setViewModel alone n is 0x4, so the model
        // is passed on but the listener is not reattached. After invalidateAll n is 0x8 and both
        // steps run. A nested change alone, such as n being 0x1, skips both steps.
        final long viewModelDirty = 0xCL & n;
        // Only on the first pass after invalidateAll: listener and fixed toolbar flags
        if ((n & 0x8L) != 0x0L) {
            // Attached only on full passes. The listener object never changes, so later passes
            // need not set it again.
            this.backgroundImage.setOnClickListener(this.clickListener);
            final DetailedItemBinding summaryState = this.summaryState;
            // Both visibility setters receive Boolean.FALSE once per full pass and are not touched
            // on other passes.
            final Boolean flag = Boolean.FALSE;
            summaryState.setIconVisible(flag);
            this.summaryState.setActionVisible(flag);
        }
        if (viewModelDirty != 0x0L) {
            // A null model is passed on as well.
            this.summaryState.setModel(viewModel);
        }
        // Runs the nested bindings on every pass, whichever bits were set, so their pending
        // changes apply together with this binding's.
        ViewDataBinding.executeBindingsOn(this.summaryState);
        ViewDataBinding.executeBindingsOn(this.toolbarContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and routed through setViewModel so the flag and
        // notification happen. A value of another type fails the ScreenState cast. Other ids
        // return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ScreenState) variable);
            return true;
        }
        return false;
    }
}
