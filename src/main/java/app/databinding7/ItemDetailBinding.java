/*
 * Binds a selected-payment UI model to an icon card. setIconState stores the model and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings reads the stored model to load the icon,
 * fill title and description, toggle description visibility and set content descriptions. Views
 * come from the inherited fields of the base binding, filled from six mapped slots. Setters and
 * invalidation only record bits and ask for a rebind. The view work happens later in
 * executeBindings, which takes and clears the bits under the object's lock.
 */
package app.databinding7;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import app.designsystem.binding.ViewExtensionsKt;

import image.ImageLoader;

import app.payment2.ImageUrlType;

import ifood.card.ui.DralaTecSelectedPaymentUIModel;

import resources.BR;
import resources.CardIds;
import resources.ChipValues;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDetailBinding extends IconCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Only the two dividers are looked up by id, while slots 0 to 3 are found by their binding
        // tags instead.
        viewIdMap.put(CardIds.iconDivider, 4);
        viewIdMap.put(CardIds.textDivider, 5);
    }

    public ItemDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: 0 container, 1 icon, 2 description, 3 title, 4 and 5 dividers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, ItemDetailBinding.includes, ItemDetailBinding.viewIdMap));
    }

    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4], (View) bindings[5]);
        // All bits are set at first, and the invalidateAll call below replaces them with 0x2.
        this.pendingFlags = -1L;
        this.iconView.setTag((Object)null);
        this.cardContainer.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setIconState(final DralaTecSelectedPaymentUIModel mIconState) {
        this.mIconState = mIconState;
        synchronized (this) {
            // The bit is ORed in under the lock so that a concurrent executeBindings cannot drop
            // it between its read and its reset.
            this.pendingFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.iconState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final DralaTecSelectedPaymentUIModel mIconState = this.mIconState;
        boolean showDescription = false;
        String d = null;
        // bit 0x1: icon state changed, 0x2: initial bind
        final long changed = pendingFlags & 0x3L;
        String s;
        ImageUrlType imageUrlType;
        String s2;
        // With no model, every text is null and showDescription stays false. A pass then clears
        // both texts, hides the description and loads only the placeholder.
        if (changed != 0L && mIconState != null) {
            s = mIconState.getContentDescription();
            imageUrlType = mIconState.getImageUrlType();
            d = mIconState.getDescription();
            showDescription = mIconState.getShowDescription();
            s2 = mIconState.getTitle();
        } else {
            s2 = null;
            s = null;
            imageUrlType = null;
        }
        if (changed != 0L) {
            final ImageView imageView = this.iconView;
            final Context context = imageView.getContext();
            final int placeholder = ChipValues.iconPlaceholder;
            // The placeholder drawable is resolved from the icon's context and passed in two
            // argument positions. The URL type comes from the model, and every other argument is
            // null.
            ImageLoader.loadImage(imageView, null, imageUrlType, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), placeholder), null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, d);
            ViewExtensionsKt.setVisible(this.subtitleView, showDescription);
            TextViewBindingAdapter.setText(this.titleView, s2);
            // Both content descriptions are set only when getBuildSdkInt() reports level 4 or
            // higher, and the title view reuses the title text as its description.
            if (getBuildSdkInt() >= 4) {
                this.cardContainer.setContentDescription((CharSequence)s);
                this.titleView.setContentDescription((CharSequence)s2);
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never marks a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.iconState is handled. A value of another type there fails the cast, and other
        // ids return false.
        if (BR.iconState == variableId) {
            setIconState((DralaTecSelectedPaymentUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
