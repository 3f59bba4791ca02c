/*
 * Binds a label and a drawable into the header. Each setter stores its value, sets its own dirty
 * bit (drawable 0x1, label 0x2) and asks for a rebind. executeBindings then updates only the views
 * whose own bit, or the full-rebind bit 0x4, is set. Both views are found by binding tag rather
 * than by id, so the id map is null.
 */
package app.binding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;

@SuppressWarnings("unchecked")
public class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives slots for the root (0), the image (1) and the title (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tags that mapBindings used to find the title and image.
        this.title.setTag(null);
        this.image.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit, which both checks in executeBindings include, so
                // a fresh binding writes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during
            // this pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = mDrawable;
        String label = mLabel;

        // bit 0x1: drawable, bit 0x2: label, bit 0x4: full rebind
        long dirtyFlagsOr = dirtyFlags & 0x5L;
        // After setLabel alone the flags are 0x2, so 0x2 & 0x6 updates the title while 0x2 & 0x5 =
        // 0 leaves the image alone. After invalidateAll (0x4) both masks pass.
        if ((dirtyFlags & 0x6) != 0) {

            ui.richtext.RichTextViewKt.setRichText(this.title, label);
        }
        if (dirtyFlagsOr != 0) {

            // A null drawable is passed through, which clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, drawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the two known ids to their setters; any other id leaves variableSet false.
        if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
