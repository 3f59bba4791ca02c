/*
 * Binds a bar, made of a container and two text buttons, to a CampaignRefreshCallback presenter
 * and a Boolean that controls the container's visibility through ViewExtensionsKt.setVisible.
 * Setters set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits and updates only what they mark. No LiveData is observed, so every update comes from the
 * two setters.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.valredex.callbacks.CampaignRefreshCallback;
import app.resources.ids2.BindingIds;
import app.resources.ids2.ViewIds;
import app.ui.click.OnClickHandler;

public class SubmitBarBinding extends BaseSubmitBarBinding implements OnClickHandler.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The only click listener. It has id 1 and is attached to the second button.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 presenter, 0x2 enabled, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * 0x4 is in both masks of executeBindings, so the next pass sets the visibility and attaches
     * the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a setter that runs during the
        // pass triggers a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        // 0x6 = full rebind | enabled. Setting only the presenter (0x1) changes no view.
        if ((dirtyFlags & 0x6L) != 0) {
            {
                ViewExtensionsKt.setVisible(errorContent, enabled);
            }
        }
        // Only the second button gets a listener here; the first button, found by id, gets none.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                secondButton.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * With zero observed fields, there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only one listener exists, so the id is not checked. A click calls onChanged2 on the
     * presenter current at click time, or does nothing when no presenter is set.
     */
    @Override
    public final void onItemClicked(int localFieldId, View view) {
        CampaignRefreshCallback presenter1 = this.presenter;
        if ((presenter1) != (null)) {
            {
                presenter1.onChanged2();
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The first button has no binding tag, so mapBindings finds it by ViewIds.firstButton and
        // stores it in slot 2. Slots 0 and 1 are found by tag.
        sViewsWithIds.put(ViewIds.firstButton, 2);
    }

    public SubmitBarBinding(DataBindingComponent bindingDataBindingComponent, View root) {
        this(bindingDataBindingComponent, root, ViewDataBinding.mapBindings(bindingDataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * BindingIds.refreshCallback maps to the presenter and BindingIds.visible to the enabled flag.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.refreshCallback == variableId) {
            setPresenter((CampaignRefreshCallback) variable);
        } else if (BindingIds.visible == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(CampaignRefreshCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.refreshCallback);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    private SubmitBarBinding(DataBindingComponent bindingDataBindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Slot 0 becomes errorContent, slot 2 the first button and
        // slot 1 the second button.
        super(bindingDataBindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.errorContent.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Id 1 is the single handler id that onItemClicked receives.
        clickListener = new OnClickHandler(this, 1);
        invalidateAll();
    }

}
