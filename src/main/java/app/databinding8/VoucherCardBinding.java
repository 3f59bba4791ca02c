/*
 * Concrete binding for the voucher card. It copies an item model's texts and icon into the card
 * views and switches the card background and check state on the expired flag. setItem and
 * setExpired each store their value, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits and updates only the view groups whose bits are set. No LiveData is
 * observed, so a change inside the item model shows only after setItem or invalidateAll.
 */
package app.databinding8;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentdiscount.VoucherListItemUiModel;
import br.com.miretec.voucher.view.custom.VoucherTimeCountdownItemList;
import voucher.BR;
import voucher.R;
import voucher.view.VoucherTextBinder;
import ui.binding6.ViewBindingKt;

public class VoucherCardBinding extends VoucherItemBinding {

    /**
     * Bits: 0x1 item, 0x4 expired, 0x8 full invalidate. 0x10 to 0x80 are only set inside
     * executeBindings on a local copy. All ones until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray idMap;
    private final CardView card;

    static {
        includes = null;
        idMap = new SparseIntArray();
        // Slots 7 to 18 hold the views without binding expressions; slots 0 to 6 hold the card and
        // the bound views, 19 slots in total.
        idMap.put(R.id.root_layout, 7);
        idMap.put(R.id.price_view, 8);
        idMap.put(R.id.subtitle_view, 9);
        idMap.put(R.id.title_view, 10);
        idMap.put(R.id.countdown, 11);
        idMap.put(R.id.list, 12);
        idMap.put(R.id.value_view, 13);
        idMap.put(R.id.status_view, 14);
        idMap.put(R.id.expand_rules, 15);
        idMap.put(R.id.voucher_rules, 16);
        idMap.put(R.id.voucher_remaining, 17);
        idMap.put(R.id.see_restaurants, 18);
    }

    

    public VoucherCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, idMap));
    }

    private VoucherCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields. Slots 0 to 6 are the card and the bound views: 1 icon, 2 footerView,
        // 3 checkbox, 4 timeLabel, 5 hintView, 6 dateView; the rest follow idMap.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[5], (RecyclerView) bindings[12], (VoucherTimeCountdownItemList) bindings[11], (TextView) bindings[4], (ImageView) bindings[1],
                (RadioButton) bindings[3], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);

        this.card = (CardView) bindings[0];
        // Clears the binding tags that mapBindings used to find the views that have no entry in
        // idMap.
        this.card.setTag(null);
        this.hintView.setTag(null);
        this.timeLabel.setTag(null);
        this.icon.setTag(null);
        this.checkbox.setTag(null);
        this.dateView.setTag(null);
        this.footerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0x9 and 0xC masks, so item texts and the expired state are both
            // reapplied.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts item and expired; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((VoucherListItemUiModel) variable);
        } else if (BR.expired == variableId) {
            setExpired((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExpired(@Nullable Boolean expired) {
        this.expired = expired;
        synchronized (this) {
            // Bit 0x4 is outside the 0x9 mask, so changing only expired leaves the item texts
            // untouched.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable VoucherListItemUiModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setActive(@Nullable Boolean active) {
        // Only stores the value: no dirty bit, notification or rebind, and executeBindings never
        // reads it.
        this.active = active;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter called during binding
            // schedule another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int voucherIcon = 0;
        int useFallbackText = 0;
        String description = null;
        String shortDescription = null;
        String title = null;
        VoucherListItemUiModel item = this.item;
        Boolean expired = this.expired;
        String timeText = null;
        Drawable background = null;
        boolean checked = false;
        // bit 1: item changed, bit 8: full rebind
        if ((flags & 9L) != 0L) {
            // With a null item every text stays null and the icon resource is 0.
            if (item != null) {
                description = item.getDescription();
                shortDescription = item.getShortDescription();
                title = item.getTitle();
                voucherIcon = item.getVoucherIcon();
            }

            boolean shortDescriptionMissing = shortDescription == null;
            if ((flags & 9L) != 0L) {
                if (shortDescriptionMissing) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            // Example: a null shortDescription gives 1, and the time label later shows the
            // value_fallback string; any non-null text is shown as is.
            useFallbackText = shortDescriptionMissing ? 1 : 0;
        }

        // bit 4: expired changed, bit 8: full rebind
        if ((flags & 0xCL) != 0L) {
            // safeUnbox maps a null expired to false, so a missing flag gives the unchecked
            // background and an unchecked checkbox.
            checked = ViewDataBinding.safeUnbox(expired);
            if ((flags & 0xCL) != 0L) {
                if (checked) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // The color resource is resolved as a drawable through AppCompatResources with the
            // card's context.
            background = AppCompatResources.getDrawable(this.card.getContext(),
                    checked ? R.color.card_background_checked : R.color.card_background_unchecked);
        }

        if ((flags & 9L) != 0L) {
            if (useFallbackText != 0) {
                // Resources are taken from timeLabel, the view that receives the text.
                timeText = this.timeLabel.getResources().getString(R.string.value_fallback);
            } else {
                timeText = shortDescription;
            }
        }

        if ((flags & 0xCL) != 0L) {
            ViewBindingAdapter.setBackground(this.card, background);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }

        if ((flags & 9L) != 0L) {
            // Receives the whole item, possibly null, rather than a single field.
            VoucherTextBinder.setOfferAvailabilityText(this.hintView, item);
            TextViewBindingAdapter.setText(this.timeLabel, timeText);
            ViewBindingKt.setImageRes(this.icon, voucherIcon);
            // The description is written to both dateView and garreVio.
            TextViewBindingAdapter.setText(this.dateView, description);
            TextViewBindingAdapter.setText(this.garreVio, description);
            TextViewBindingAdapter.setText(this.footerView, title);
        }
    }
}
