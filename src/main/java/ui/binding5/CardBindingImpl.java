/*
 * Keeps the card views in step with four variables through a dirty-bit mask. Each setter stores
 * its value, sets its own bit (image 1, badgeCount 2, detail 4, alpha 8) and requests a rebind,
 * while invalidateAll sets bit 16, which every branch of executeBindings also accepts.
 * executeBindings takes a snapshot of the mask under the lock, clears it, and updates only the
 * views whose bits are present, so a change to one variable leaves the other variables' views
 * alone.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import image.ImageLoader;
import app.payment2.ImageUrlType;
import app.countdown.dialog.TextViewExtensionsKt;
import app.resources8.BindingIds;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import app.dialog.model.ItemWeight;

public class CardBindingImpl extends CardBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // shadowCard is located by its view id into slot 4, while slots 0 to 3 are found through
        // binding tags; that is why those views have their tags cleared in the constructor and
        // shadowCard does not.
        VIEW_IDS.put(ViewIds.shadowCard, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor then narrows it to 16 through invalidateAll, so
     * the first executeBindings fills every view.
     */
    private long dirtyFlags = -1;

    public CardBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, INCLUDES, VIEW_IDS));
    }

    private CardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (CardView) bindings[1],
                (TextView) bindings[3],
                (CardView) bindings[4]);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means that a setter running during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageUrlType image = this.image;

        float detail_valueFloat = 0f;
        int badgeCount_countInt = 0;
        boolean detail_measureBoolean = false;
        Integer badgeCount = this.badgeCount;
        ItemWeight detail = this.detail;
        Float valueFloat = null;
        // 0x16 is bits 16, 4 and 2: full invalidation, detail or badgeCount. Example: after only
        // setBadgeCount(3) the mask is 2, so this block runs with a count of 3, while 2 & 0x18 and
        // 2 & 0x11 are both 0, so alpha and image are skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            // read safeUnbox(badgeCount)
            badgeCount_countInt = ViewDataBinding.safeUnbox(badgeCount);

            // With no detail, the weight flag stays false and the value unboxes to 0f.
            if (detail != null) {
                // read detail.isWeightMeasure()
                detail_measureBoolean = detail.isWeightMeasure();
                // read detail.getValue()
                valueFloat = detail.getValue();
            }

            // read safeUnbox(detail.getValue())
            detail_valueFloat = ViewDataBinding.safeUnbox(valueFloat);
        }
        float alpha = 0f;
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(alpha)
            alpha = ViewDataBinding.safeUnbox(this.alpha);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ImageLoader.loadImage(this.icon, null, image, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.imagePlaceholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.imagePlaceholder), null, null, null, null);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // View.setAlpha exists only from API 11, so on older builds the card's alpha is left
            // unchanged.
            if (getBuildSdkInt() >= 11) {
                    this.card.setAlpha(alpha);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // The label text depends on both the count and the detail, so it is recomputed
            // whenever either bit or bit 16 is set.
            TextViewExtensionsKt.setItemCountText(this.label, badgeCount_countInt, detail_valueFloat, detail_measureBoolean, false);
        }
    }

    public void setAlpha(@Nullable Float alpha) {
        this.alpha = alpha;
        synchronized (this) {
            // Bit 8 feeds the 0x18 masks; notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings rather than running it now.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingIds.alpha);
        super.requestRebind();
    }

    public void setImage(@Nullable ImageUrlType image) {
        this.image = image;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingIds.image);
        super.requestRebind();
    }

    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.badgeCount);
        super.requestRebind();
    }

    public void setDetail(@Nullable ItemWeight detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.detail);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false so the caller knows it
        // was not handled.
        boolean variableSet = true;
        if (BindingIds.alpha == variableId) {
            setAlpha((Float) variable);
        } else if (BindingIds.image == variableId) {
            setImage((ImageUrlType) variable);
        } else if (BindingIds.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        } else if (BindingIds.detail == variableId) {
            setDetail((ItemWeight) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
