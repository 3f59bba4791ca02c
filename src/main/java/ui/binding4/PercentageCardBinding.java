/*
 * Binds a delivery-methods plugin view model and a see-more action to a card whose only bound
 * behavior is a click listener on the container. The setters store the two values in superclass
 * fields and set dirty bits, but executeBindings writes views only on the full-rebind bit 0x4, so
 * the stored values matter only when onItemClick reads them at click time. A click forwards the
 * stored action to the stored view model's sendViewAction, and nothing is sent while no view model
 * is set.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.ids2.BindingIds;
import app.R;
import app.listener3.ClickDelegate;
import checkout.deliverymethods.DeliveryMethodsAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;
import checkout.plugin.CheckoutPluginViewModel;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;

public class PercentageCardBinding extends ContentCardBinding implements ClickDelegate.ItemClickListener  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views except the root frame and the container are found by id; each slot here must
        // match the index cast in the constructor, such as card at 2 and title at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.topGuideline, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty bits: 0x1 view model, 0x2 action, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public PercentageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the frame at 0 and the container at 1 come from binding tags, slots 2 to 7
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PercentageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData is registered and onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (CustomPercentageFrameLayout) bindings[0]
            , (Guideline) bindings[7]
            , (TextView) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[4]
            );
        // Only these two views were located by tag, so only they carry binding tags to clear.
        this.container.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDelegate(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which is what attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change notification can match, so this always
        // declines.
        return false;
    }

    /**
     * Reached through the ClickDelegate attached to the container; the source id and view are
     * ignored, and the action is sent as stored, possibly null, only when a view model exists.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CheckoutPluginViewModel viewModel = contentModel;
        DeliveryMethodsAction.SeeMoreAction eventListener = headerModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.sendViewAction(eventListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingIds.item == variableId) {
            setHeaderModel((DeliveryMethodsAction.SeeMoreAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setContentModel((DeliveryMethodsPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHeaderModel(@Nullable DeliveryMethodsAction.SeeMoreAction eventListener) {
        // Bit 0x2 schedules a rebind, but executeBindings tests only 0x4, so the new action is
        // used by the next click.
        this.headerModel = eventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setContentModel(@Nullable DeliveryMethodsPluginViewModel viewModel) {
        // Like the action, the view model only matters to onItemClick; bit 0x1 changes no view.
        this.contentModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setter bits 0x1 and 0x2 arrive here and are cleared without any view update; only a full
        // rebind reattaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
                this.container.setOnClickListener(mCallback);
        }
    }
}
