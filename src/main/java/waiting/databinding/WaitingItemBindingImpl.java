/*
 * Concrete binding for an info item. It fills a title, two text lines, a close text, an image and
 * a value text from five variables and toggles the root's visibility. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the bits and updates only the views whose inputs changed. A ConclusionState supplies
 * the resource ids for the close text, image, value text and value colour together.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.delivery9.DeliveryTrackingViewModel.ConclusionState;
import waiting.BindingVariables;
import waiting.ViewIds;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WaitingItemBindingImpl extends WaitingInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 7 and 8 are found by id. Slots 0 to 6 are located by tag, and the constructor
        // clears seven view tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.infoLabel, 7);
        sViewsWithIds.put(ViewIds.infoFootnote, 8);
    }

    // one bit per variable (0x1..0x10), 0x20 rebinds everything
    private long mDirtyFlags = -1;

    public WaitingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WaitingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8]);

        this.titleView.setTag(null);
        this.buttonTextView.setTag(null);
        this.closeView.setTag(null);
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.valueView.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask in executeBindings includes it, so each
            // update block runs on the next pass.
            mDirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // The bit layout is subtitle 0x1, loading 0x2, buttonText 0x4, title 0x8, viewAction 0x10.
        // The value is stored before the bit is set, so the next executeBindings reads it.
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.buttonText);
        super.requestRebind();
    }

    @Override
    public void setViewAction(ConclusionState ViewAction) {
        this.viewAction = ViewAction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewAction);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        Boolean loading = this.loading;
        String buttonText = this.buttonText;
        String title = this.title;
        ConclusionState viewAction = this.viewAction;
        int closeValueRes = 0;
        int imageValueRes;
        int valueValueRes;
        int valueColorRes;

        // 0x30 means viewAction or a full rebind. With a null viewAction every resource id stays
        // 0, and the close text, image and value views are still written with 0.
        if ((dirtyFlags & 0x30L) != 0 && viewAction != null) {
            imageValueRes = viewAction.getIconRes();
            closeValueRes = viewAction.getCloseTextRes();
            valueValueRes = viewAction.getValueTextRes();
            valueColorRes = viewAction.getValueTextColorRes();
        } else {
            imageValueRes = 0;
            valueValueRes = 0;
            valueColorRes = 0;
        }
        // Example: after setTitle alone the flags are 0x8, so only this block (mask 0x28) runs.
        // The ConclusionState block and the others are skipped, and their views keep what they
        // showed.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The subtitle variable is written to buttonTextView, and buttonText further down is
        // written to actionView.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.buttonTextView, subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingKt.setTextRes(this.closeView, closeValueRes);
            ImageLoader.setImageRes(this.imageView, imageValueRes);
            ViewBindingKt.setTextRes(this.valueView, valueValueRes);
            ViewBindingKt.setTextColorRes(this.valueView, valueColorRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // loading is a boxed Boolean passed as is, so a null loading reaches setVisible
            // unchanged.
            ViewExtensionsKt.setVisible(this.root, loading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, buttonText);
        }
    }
}
