/*
 * Binds a CardBrandUiModel and an ImageUrlType to a tag-item row: the item's title goes into the
 * label, and the presenter drives an image load into the icon. The two setters, also reached
 * through setVariable, set separate dirty bits, so executeBindings redoes only the part whose
 * input changed. A full invalidate sets a third bit that both masks include.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.BR;

public class TagItemBindingImpl extends TagItemBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tag_view is found by id, at slot 3. The root, icon and label at slots 0 to 2 come
        // from layout tags, which the constructor clears.
        sViewsWithIds.put(app.ids.ViewIds.tag_view, 3);
    };


    public TagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.miretec.designsystem.tag.TagView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value and lies in both masks, 0x5 and 0x6, so
                // a full rebind sets the label and reloads the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here BR comes from resources.BR. BR.viewModel is routed to setItem, and any other id
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((app.payment2.ImageUrlType) variable);
        }
        else if (BR.viewModel == variableId) {
            setItem((app.payment.card.CardBrandUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.payment2.ImageUrlType Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: with only setPresenter called, the flags are 0x2. 0x2 & 0x6 is not 0, so
            // the image reloads; 0x2 & 0x5 is 0, so the label is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable app.payment.card.CardBrandUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches only the label step, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNullValue = null;
        app.payment.card.CardBrandUiModel item = mItem;
        app.payment2.ImageUrlType presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the label text stays null.
                if (item != null) {
                    // read item.title
                    javaLangStringNullValue = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the icon view, the presenter, and the image_placeholder drawable (looked up
            // twice from the icon's context) to ImageLoader.loadImage. The other arguments are
            // null.
            image.ImageLoader.loadImage(this.icon, null, presenter, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), app.resources12.DrawableIds.image_placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), app.resources12.DrawableIds.image_placeholder), null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, javaLangStringNullValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
