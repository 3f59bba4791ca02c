package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.miretec.R;

/**
 * The common_simple_toolbar binding. dirtyFlags bits: 0x1 model, 0x2..0x10 flags three, five, six,
 * seven (held for the includers' fixed options), 0x20 full rebind, 0x40 flag one (held), 0x80 brand
 * (the title text), 0x100 flag two (held), 0x200 subtitle text; under the toolbar's other name
 * (DetailedItemBinding): 0x400 name (held), 0x800 description (the text under the title, shown in
 * the subtitle view), 0x1000 flag four (held), 0x2000 price (held).
 */
public class SimpleToolbarBindingImpl extends SimpleToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.first_text, 7);
        sViewsWithIds.put(R.id.text_layout, 8);
        sViewsWithIds.put(R.id.second_text, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SimpleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SimpleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public void setModel(@Nullable screen.ScreenState model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagThree(@Nullable Boolean flagThree) {
        this.mFlagThree = flagThree;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFlagFive(@Nullable Boolean flagFive) {
        this.mFlagFive = flagFive;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setFlagSix(@Nullable Boolean flagSix) {
        this.mFlagSix = flagSix;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setFlagSeven(@Nullable Boolean flagSeven) {
        this.mFlagSeven = flagSeven;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setFlagOne(@Nullable Boolean flagOne) {
        this.mFlagOne = flagOne;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setBrand(@Nullable String brand) {
        this.mBrand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setFlagTwo(@Nullable Boolean flagTwo) {
        this.mFlagTwo = flagTwo;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setFlagFour(@Nullable Boolean flagFour) {
        this.mFlagFour = flagFour;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final screen.ScreenState model = mModel;
        // A model set (or a full rebind with one): the back button asks the model to go back; a full rebind without
        // one, or without a brand, leaves what the screen set on the button and the title itself.
        if ((dirtyFlags & 0x1L) != 0 || ((dirtyFlags & 0x20L) != 0 && model != null)) {
            this.backButton.setOnClickListener(model == null ? null : v -> model.goBack());
        }
        if ((dirtyFlags & 0x80L) != 0 || ((dirtyFlags & 0x20L) != 0 && mBrand != null)) {
            this.title.setText(mBrand);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.subtitle.setText(mSubtitle);
        }
        if ((dirtyFlags & 0x800L) != 0 || ((dirtyFlags & 0x20L) != 0 && mDescription != null)) {
            this.subtitle.setText(mDescription);
        }
    }
}
