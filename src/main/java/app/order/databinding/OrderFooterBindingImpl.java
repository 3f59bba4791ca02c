/*
 * Binds the footer values to its views through Android data binding. Each setter stores its value,
 * sets one bit in dirtyFlags under the object's lock and asks for a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose mask matches. Bit 0x1 is the title,
 * 0x2 the view model, 0x4 visible, 0x8 the subtitle, and 0x10 is a full refresh set by
 * invalidateAll. A tap on the root layout comes back through onItemClick, which forwards the
 * current visible value to the view model.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;

import app.resources.BR;

import app.resources.R;

import app.ui.callback2.ToggleListener;

import app.click.ClickListener;

public class OrderFooterBindingImpl extends OrderFooterBinding implements ClickListener.Callback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with ids
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Views without ids
    private final ConstraintLayout rootLayout;

    // Click listeners
    private final View.OnClickListener clickListener;

    static {
        // The divider has no binding tag, so it is found by its id and placed in slot 4 of the
        // bindings array.
        VIEWS_WITH_IDS.put(R.id.divider, 4);
    }


    public OrderFooterBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Five slots: 0 is the root layout, 1 the title view, 2 the icon, 3 the subtitle view and
        // 4 the divider; the private constructor reads them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, because 0x10 alone is enough: every
            // view mask in executeBindings includes that bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View show) {
        // viewModel
        ToggleListener alphaRule = this.mViewModel;
        // visible
        java.lang.Boolean visible = this.mVisible;
        // viewModel != null
        boolean javaLangObjectNull = (alphaRule) != (null);
        // Without a view model the tap does nothing.
        if (javaLangObjectNull) {
            // Passes the visible value as read at tap time, which can differ from the value last
            // bound to the icon if a rebind is still pending.
            alphaRule.onEnabledChanged(visible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the four known variable ids; the cast throws ClassCastException if
        // the value has the wrong type.
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ToggleListener) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        // The views change later, in executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ToggleListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new view model updates no view;
            // it is read only when the footer is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running alongside this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.Boolean visible = this.mVisible;
        java.lang.String subtitle = this.mSubtitle;

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        // Example: setVisible sets 0x4. Then 0x4 & 0x14 is non-zero, so the icon is updated, while
        // 0x4 & 0x18 and 0x4 & 0x11 are zero, so neither text view is touched.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisible(this.icon, visible);
        }
        // Only a full refresh (0x10), such as the one the constructor triggers, attaches the click
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    private OrderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking anything; the casts take
        // each view from its slot in the bindings array.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that marked these views for lookup; the divider, found by id, has no
        // such tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x10, overriding the all-ones initial value, and schedules the first
        // full bind.
        invalidateAll();
    }

}
