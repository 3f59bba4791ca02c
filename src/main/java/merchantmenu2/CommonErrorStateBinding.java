/*
 * Binds the merchant menu toolbar layout and routes its three button clicks to the
 * MerchantMenuCallbacks set through setListener. The constructor maps the layout's views into the
 * base-class fields, wraps this binding in three ClickForwarder listeners and calls invalidateAll.
 * The flag that invalidateAll sets makes the first executeBindings attach those listeners to the
 * buttons. setListener and setVariable only store the callbacks, and onItemClick reads the field
 * at click time, so a new callbacks object takes effect without reattaching listeners.
 */
package merchantmenu2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.MerchantMenuCallbacks;
import app.resources.ids7.SolroTra;
import resources.ViewIds;
import app.ui.click5.ClickForwarder;

/**
 * Concrete toolbar binding. Clicks on the search, share and back buttons are forwarded through
 * ClickForwarder to onItemClick using ids 1, 3 and 2.
 */
public class CommonErrorStateBinding extends MerchantMenuToolbarBinding implements ClickForwarder.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slots 4 to 10 of the array built by mapBindings. Slots 0 to 3 are
     * absent here, so they are filled from the layout's binding tags, with slot 0 holding the
     * container.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 records a new listener and bit 2 a full invalidation; only bit 2 makes executeBindings
     * do any work.
     */
    private long dirtyFlags;

    private final View.OnClickListener closeButtonClickListener;

    private final View.OnClickListener backButtonClickListener;

    private final View.OnClickListener actionIconClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.errorCloseImage, 4);
        viewsWithIds.put(ViewIds.errorSubtitle, 5);
        viewsWithIds.put(ViewIds.errorTitle, 6);
        viewsWithIds.put(ViewIds.errorIconImage, 7);
        viewsWithIds.put(ViewIds.errorLoadingAnimation, 8);
        viewsWithIds.put(ViewIds.errorEmptyAnimation, 9);
        viewsWithIds.put(ViewIds.errorGuideline, 10);
    }

    public CommonErrorStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots cover indices 0 to 10, the highest index used by viewsWithIds and by the
        // private constructor's casts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    /**
     * Returns true while any flag is set, including bit 1 from setListener, even though that bit
     * alone binds nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so a pending bit 1 is dropped; that
            // bit has no effect in executeBindings anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, since the superclass is told there are 0, so there
        // is never a change to handle.
        return false;
    }

    @Override // app.ui.click5.ClickForwarder.ClickHandler
    public final void onItemClick(int i, View view) {
        // Id 1 comes from the search button and calls onFavoriteClick, id 2 from the back button
        // and id 3 from the share button. The callbacks are routed by forwarder id, not by button
        // name. When viewModel is null, each click is dropped.
        if (i == 1) {
            MerchantMenuCallbacks merchantMenuCallbacks = this.viewModel;
            if (!(merchantMenuCallbacks != null)) {
                return;
            }
            merchantMenuCallbacks.onFavoriteClick();
            return;
        }
        if (i == 2) {
            MerchantMenuCallbacks merchantMenuCallbacks2 = this.viewModel;
            if (!(merchantMenuCallbacks2 != null)) {
                return;
            }
            merchantMenuCallbacks2.onBackClick();
            return;
        }
        if (i != 3) {
            return;
        }
        MerchantMenuCallbacks merchantMenuCallbacks3 = this.viewModel;
        if (!(merchantMenuCallbacks3 != null)) {
            return;
        }
        merchantMenuCallbacks3.onShareClick();
    }

    @Override // merchantmenu2.MerchantMenuToolbarBinding
    public void setListener(MerchantMenuCallbacks merchantMenuCallbacks) {
        this.viewModel = merchantMenuCallbacks;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers under the same variable id that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(SolroTra.secondCode);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made while binding runs
            // schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation. Each forwarder carries the id that
        // onItemClick maps to a callback; for example, the search button's forwarder has id 1 and
        // leads to onFavoriteClick.
        if ((j & 2) != 0) {
            this.merchantMenuToolbarSearchButton.setOnClickListener(this.backButtonClickListener);
            this.merchantMenuToolbarShareButton.setOnClickListener(this.closeButtonClickListener);
            this.merchantMenuToolbarBackButton.setOnClickListener(this.actionIconClickListener);
        }
    }

    private CommonErrorStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Guideline) objArr[10], (LottieAnimationView) objArr[8], (TextView) objArr[6], (TextView) objArr[5], (ImageView) objArr[4], (ImageButton) objArr[1], (ConstraintLayout) objArr[0], (LottieAnimationView) objArr[9], (ImageButton) objArr[3], (ImageView) objArr[7], (FontIcon) objArr[2]);
        // All bits are set here until invalidateAll below overwrites the value with 2.
        this.dirtyFlags = -1L;
        this.merchantMenuToolbarSearchButton.setTag(null);
        this.merchantMenuToolbarContainer.setTag(null);
        this.merchantMenuToolbarShareButton.setTag(null);
        this.merchantMenuToolbarBackButton.setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 are the values onItemClick switches on. The field names do not match the
        // buttons these listeners end up on; for example, closeButtonClickListener, with id 3, is
        // attached to the share button.
        this.closeButtonClickListener = new ClickForwarder(this, 3);
        this.backButtonClickListener = new ClickForwarder(this, 1);
        this.actionIconClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only SolroTra.secondCode is accepted. The value is cast without a check, so an object
        // that is not a MerchantMenuCallbacks throws ClassCastException, while null clears the
        // callbacks and makes clicks do nothing.
        if (SolroTra.secondCode == variableId) {
            setListener((MerchantMenuCallbacks) variable);
            return true;
        }
        return false;
    }
}
