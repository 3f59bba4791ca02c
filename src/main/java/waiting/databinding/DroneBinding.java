/*
 * Abstract data-binding base for a layout built around a Lottie animation, a card, three text
 * views, a ConstraintLayout, a FrameLayout and three guidelines. The constructor copies each view
 * into a public final field by parameter position, so a subclass must pass the views in exactly
 * that order. Three binding variables, a badge count, a WaitingDroneViewModel and a MellaRaAction,
 * are declared as protected fields, and their setters are left abstract for the subclass.
 */
package waiting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.order.action.MellaRaAction;

import br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DroneBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final CardView cardView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout contentLayout;

    public final FrameLayout frameLayout;

    public final TextView footerText;

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    /**
     * Nothing in this class writes these three fields; only a subclass or code in this package can
     * assign them.
     */
    protected Integer mBadgeCount;

    protected WaitingDroneViewModel mDroneViewModel;

    protected MellaRaAction mDroneState;

    protected DroneBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, CardView cardView, TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, FrameLayout frameLayout, TextView footerText, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.footerText = footerText;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setDroneViewModel(WaitingDroneViewModel droneViewModel);

    public abstract void setDroneState(MellaRaAction droneState);
}
