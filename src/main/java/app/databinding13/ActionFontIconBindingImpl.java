/*
 * Implements the action row binding. Each setter stores its value, sets one dirty bit and requests
 * a rebind, and executeBindings then pushes only the changed title or subtitle into their text
 * views. A click on the root layout goes through a click-listener object back into onClick, which
 * calls the current action listener. Dirty bits are read and cleared in one step under the object
 * lock, so a bit a setter sets on another thread is not lost between the read and the clear.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.miretec.designsystem.fonticon.FontIcon;

import callback.ClickListeners;
import app.common.callback.ActionListener;
import resources.BR;
import app.resources12.ResourceIds;

public class ActionFontIconBindingImpl extends ActionFontIconBinding implements ClickListeners.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created once in the constructor around this object with source id 1. It is attached to the
     * root layout only on the full pass, bit 0x8.
     */
    @Nullable
    private final View.OnClickListener mCallback17;


    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and image views carry no binding expressions, so mapBindings finds them by
        // resource id and puts them in slots 3 and 4 of its five-slot array.
        sViewsWithIds.put(ResourceIds.icon, 3);
        sViewsWithIds.put(ResourceIds.iconImage, 4);
    }

    public ActionFontIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionFontIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontIcon) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
        );
        // Clears the view tags that mapBindings read to place these views, leaving the tags free.
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickListeners(this, 1);
        // Replaces the initial all-ones flags with just the full-pass bit 0x8 and schedules the
        // first executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever triggers
     * a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mAction at click time. This is why the action bit 0x1 drives no step in
     * executeBindings: a new listener takes effect on the next click without a rebind. A null
     * action makes the click do nothing, and the source id is not used.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ActionListener action = this.mAction;

        boolean actionJavaLangObjectNull = false;
        actionJavaLangObjectNull = (action != null);
        if (actionJavaLangObjectNull) {
            action.onAction();
        }
    }

    /**
     * Returns false for a variable id this layout doesn't declare, so the caller can tell the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.action == variableId) {
            setAction((ActionListener) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable ActionListener Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        // Mask 0xa is the title bit 0x2 plus the full-pass bit 0x8. After setTitle("Pay") the
        // flags are 0x2; 0x2 & 0xa is nonzero, so labelView gets the text, while 0x2 & 0xc is
        // zero, so the subtitle view is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }
}
