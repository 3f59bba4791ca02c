/*
 * Concrete binding that pushes a tag model's background color, label and label color into the tag
 * view. setTagModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. It rewrites all three properties whenever bit 1 or
 * the full-invalidation bit 2 is set.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel;
import app.ids2.BindingIds;
import br.com.miretec.designsystem.tag.TagView;

public class TagItemBinding extends TagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single view, the root tag view, is found from its binding tag; no views are mapped
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, TagItemBinding.includes, TagItemBinding.viewsWithIds));
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TagView) bindings[0]));
        this.tagView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind, so even with no model the first pass writes null to all
            // three tag properties.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setTagModel(@Nullable ItemTagUiModel tagModel) {
        this.tagModel = tagModel;
        synchronized(this) {
            // Same as an OR with 1: marks the model dirty without clearing a pending full
            // invalidation.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }

        this.notifyPropertyChanged(BindingIds.tagModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.tagModel == variableId) {
            setTagModel((ItemTagUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String logo;
        String textColor;
        String title;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemTagUiModel tagModel = this.tagModel;
        title = null;
        logo = null;
        // Mask 3 covers the model bit (1) and the full-invalidation bit (2).
        long l3 = 3;
        textColor = null;
        if((dirtyFlags & l3) != 0 && tagModel != null) {
            // The locals receive the background color, title and text color in that order,
            // whatever their names. The calls below read them in the same order, so each tag
            // property takes the value from its matching getter.
            textColor = tagModel.getBackgroundColor();
            logo = tagModel.getTitle();
            title = tagModel.getTextColor();
        }

        // A dirty pass with a null model writes null to all three tag properties.
        if((dirtyFlags & l3) != 0) {
            this.tagView.setTagBackgroundColor(textColor);
            this.tagView.setTagLabel(logo);
            this.tagView.setTagLabelColor(title);
        }
    }
}
