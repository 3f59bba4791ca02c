/*
 * Binds an alert layout whose only bound content is an included banner binding, held as header;
 * this class has no variables and evaluates no expressions itself. Invalidation, pending checks,
 * the lifecycle owner and each binding pass are all forwarded to the banner, so the banner updates
 * in the same pass as its host.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.order.databinding.AlertBannerBaseBinding;
import br.com.miretec.ifoodmap.widget.IFoodMap;
import waiting.BindingVariables;
import waiting.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WaitingAlertBinding extends WaitingMapBinding {

    /**
     * Seven slots: the root at 0, the banner include at 1 and five id-only views at 2 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // The banner is included inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"waiting_alert_banner"}, new int[]{1}, new int[]{app.resources.R.layout.waiting_alert_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.waitingMap, 2);
        sViewsWithIds.put(ViewIds.waitingAnimation, 3);
        sViewsWithIds.put(ViewIds.waitingTitle, 4);
        sViewsWithIds.put(ViewIds.waitingSubtitle, 5);
        sViewsWithIds.put(ViewIds.waitingFloatingButton, 6);
    }

    public WaitingAlertBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0 records a whole-value change reported for local field 0; returning true asks for a
     * rebind.
     */
    private boolean onChangeBanner(AlertBannerBaseBinding banner, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // The host counts as pending whenever the banner still has work, even if its own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind flag. executeBindings tests no bits, so this value only
            // keeps hasPendingBindings true until the next pass.
            dirtyFlags = 2L;
        }

        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeBanner((AlertBannerBaseBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the banner follows the same lifecycle as the
        // host.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }

        // Runs the banner's pending bindings at once, inside the host's pass.
        executeBindingsOn(header);
    }

    private WaitingAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AlertBannerBaseBinding) bindings[1], (LottieAnimationView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (IFoodMap) bindings[2], (FloatingActionButton) bindings[6] );
        // Registers the banner as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object) null );
        setRootTag(root);
        this.invalidateAll();
    }

}
