/*
 * Binds checkout-summary state onto a fixed set of views and applies only the inputs that changed
 * since the last pass. Each setter stores its value in a field inherited from WaitingBinding, sets
 * its own bit in a mask under the object lock, notifies its BR property and asks for a rebind.
 * executeBindings then snapshots and clears the mask and touches only the views whose mask
 * intersects it. Bit 8192 is folded into every mask, so invalidateAll refreshes all views and
 * attaches the click listeners. Clicks return through onClick with ids 1 to 3 and are forwarded to
 * the router set by setRouter.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import callback.ClickCallback;
import checkoutsummary.BR;
import checkoutsummary.ViewIds;
import screen.ScreenState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckoutSummaryBinding extends WaitingBinding implements ClickCallback.Listener {
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills, for views found by id; it is
     * filled once in the static block.
     */
    private static final SparseIntArray viewIdsToKeys = new SparseIntArray();
    /**
     * Holds one bit per bound input, plus 8192 for a full rebind; the setters, invalidateAll,
     * hasPendingBindings and executeBindings read and write it only inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Each listener is created once in the constructor; listener 1 is attached to loadingIcon,
     * listener 2 to rightIcon and listener 3 to subtitleText.
     */
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener3;

    static {
        // Slot 11 of the 12-slot view array is the view with id ViewIds.image.
        CheckoutSummaryBinding.viewIdsToKeys.put(ViewIds.image, 11);
    }

    public CheckoutSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        // Finds all 12 views under the root in one pass, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, CheckoutSummaryBinding.bindingIncludes, CheckoutSummaryBinding.viewIdsToKeys));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            return dirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed: 8192 alone is enough, because every mask in
            // executeBindings contains it.
            dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because the constructor registers 0 observed fields, so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        boolean hasRouter = false;
        ScreenState router;
        // The router is read at click time, so a router set after binding still receives clicks,
        // and a click that arrives while it is null is ignored; ids other than 1, 2 and 3 do
        // nothing.
        switch (id) {
            case 1:
                router = colorsValue;
                hasRouter = router != null ? true : false;
                if (hasRouter) {
                    router.onLoadingIconClicked();
                }
                break;
            case 2:
                router = colorsValue;
                hasRouter = router != null ? true : false;
                if (hasRouter) {
                    router.onRightIconClicked();
                }
                break;
            case 3:
                router = colorsValue;
                hasRouter = router != null ? true : false;
                if (hasRouter) {
                    router.onSubtitleClicked();
                }
                break;
        }
    }

    @Override
    public void setLoading(Boolean value) {
        // The value is written before its bit is set under the lock, so a pass that sees the bit
        // also sees the new value; refreshValue feeds bindLoading on the container under bit 64.
        this.refreshValue = value;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setRouter(ScreenState value) {
        // The router is read only in onClick, so no mask in executeBindings includes its bit 2048,
        // and setting it updates no view.
        this.colorsValue = value;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BR.router);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean value) {
        // Stored in errorValue; under bit 256 it sets the divider's visibility, with null treated
        // as false.
        this.errorValue = value;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(Boolean value) {
        // Drives the visibility of both rightIcon and expiredIcon under bit 128, passing the
        // Boolean on without unboxing it.
        this.placeholderValue = value;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean value) {
        // Stored in loadingValue; under bit 4096 it sets messageText's visibility, with null
        // treated as false.
        this.loadingValue = value;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setMessage(String value) {
        // Stored in titleValue, which is bound to actionText under bit 1024.
        this.titleValue = value;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is snapshotted and cleared inside the lock, so a setter that runs during
            // this pass sets a fresh bit and gets its own pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean titleTextVisible = titleTextVisibleValue;
        String titleTextString = titleTextValue;
        String subtitleTextString = subtitleTextValue;
        Boolean subtitleTextVisible = subtitleTextVisibleValue;
        String messageTextString = messageTextValue;
        Boolean leftIconVisible = leftIconVisibleValue;
        Boolean refresh = refreshValue;
        Boolean placeholder = placeholderValue;
        Boolean error = errorValue;
        Boolean refreshIconVisible = refreshIconVisibleValue;
        String title = titleValue;
        Boolean loading = loadingValue;
        // Each mask is one input bit ORed with 8192; for example, 8193 is 8192 + 1 and 12288 is
        // 8192 + 4096. After setPlaceholder alone, flags is 128, so only placeholderFlags (128 &
        // 8320) is nonzero and only the two icons change. After invalidateAll, flags is 8192 and
        // every mask is nonzero.
        long titleTextVisibleFlags = flags & 8193;
        long titleTextFlags = flags & 8194;
        long subtitleTextFlags = flags & 8196;
        long subtitleTextVisibleFlags = flags & 8200;
        long messageTextFlags = flags & 8208;
        long leftIconVisibleFlags = flags & 8224;
        long refreshFlags = flags & 8256;
        long placeholderFlags = flags & 8320;
        boolean loadingVisible = false;
        long errorFlags = flags & 8448;
        // safeUnbox turns a null Boolean into false.
        boolean errorVisible = errorFlags != 0 ? ViewDataBinding.safeUnbox(error) : false;
        long refreshIconVisibleFlags = flags & 8704;
        long titleFlags = flags & 9216;
        long loadingFlags = flags & 12288;
        // Computed only when bit 4096 or a full rebind is pending; otherwise it stays false and is
        // not used.
        if (loadingFlags != 0) {
            loadingVisible = ViewDataBinding.safeUnbox(loading);
        }
        // the listeners are only attached on a full rebind
        if ((flags & 8192) != 0) {
            this.loadingIcon.setOnClickListener(onClickListener1);
            this.subtitleText.setOnClickListener(onClickListener3);
            rightIcon.setOnClickListener(onClickListener2);
        }
        if (refreshIconVisibleFlags != 0) {
            ViewExtensionsKt.setVisible(this.refreshIcon, refreshIconVisible);
        }
        if (titleTextFlags != 0) {
            TextViewBindingAdapter.setText(titleText, titleTextString);
        }
        if (titleTextVisibleFlags != 0) {
            ViewExtensionsKt.setVisible(titleText, titleTextVisible);
        }
        if (refreshFlags != 0) {
            ViewBindingKt.bindLoading(container, refresh);
        }
        if (errorFlags != 0) {
            ViewExtensionsKt.setVisible(divider, errorVisible);
        }
        if (subtitleTextFlags != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitleTextString);
        }
        if (subtitleTextVisibleFlags != 0) {
            ViewExtensionsKt.setVisible(subtitleText, subtitleTextVisible);
        }
        if (leftIconVisibleFlags != 0) {
            ViewExtensionsKt.setVisible(leftIcon, leftIconVisible);
        }
        if (placeholderFlags != 0) {
            ViewExtensionsKt.setVisible(rightIcon, placeholder);
            ViewExtensionsKt.setVisible(expiredIcon, placeholder);
        }
        // Visibility and text of messageText follow separate bits, so a text change alone leaves
        // its visibility untouched.
        if (loadingFlags != 0) {
            ViewExtensionsKt.setVisible(messageText, loadingVisible);
        }
        if (messageTextFlags != 0) {
            ViewBindingKt.bindText(messageText, messageTextString);
        }
        if (titleFlags != 0) {
            ViewBindingKt.bindText(actionText, title);
        }
    }

    private CheckoutSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (ImageView) objArr[1], (TextView) objArr[9], (ConstraintLayout) objArr[0], (View) objArr[10], (TextView) objArr[8], (ImageView) objArr[7], (ImageView) objArr[6], (ImageView) objArr[5], (ImageView) objArr[11], (TextView) objArr[4], (TextView) objArr[3]);
        // Immediately replaced by invalidateAll below, which sets exactly 8192.
        this.dirtyFlags = -1;
        // Clears the tags that data binding placed on the views while mapping them.
        this.loadingIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.expiredIcon.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Each callback carries the id that onClick switches on.
        this.onClickListener2 = new ClickCallback(this, 2);
        this.onClickListener3 = new ClickCallback(this, 3);
        this.onClickListener1 = new ClickCallback(this, 1);
        // Schedules the first pass as a full rebind.
        invalidateAll();
    }
}
