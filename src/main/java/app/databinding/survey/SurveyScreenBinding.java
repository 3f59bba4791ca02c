package app.databinding.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.addresspicker.AddressPickerPresenter;
import app.databinding10.SimpleToolbarBinding;
import app.delivery.droppoint.DropPointListener;
import app.resources.ids6.LayoutIds;

import br.com.miretec.accessibility.view.AccessibilityOverlay;
import br.com.miretec.ifoodmap.widget.IFoodMap;

import screen.ScreenState;

/**
 * The Class SurveyScreenBinding.
 */
public abstract class SurveyScreenBinding extends ViewDataBinding {

    /**
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param mapOverlay the image view
     * @param numberPickerContainer the accessibility overlay
     * @param map the title view
     * @param barrier the barrier
     * @param textContainer the content layout
     * @param title the subtitle view
     * @param subtitle the caption view
     * @param items the recycler view
     * @param termsAndConditions the top guideline
     * @param closeButton the close button
     * @param lunchStartTime the primary text view
     * @param lunchStartTimeCaption the secondary text view
     * @param lunchEndTime the map view
     * @param lunchEndTimeCaption the buttons layout
     * @param number_picker the number picker
     * @param finishButton the action text view
     * @param timeContainer the bottom guideline
     * @param toolbar the toolbar binding
     */
    protected SurveyScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                  @NonNull final ImageView mapOverlay, @NonNull final AccessibilityOverlay numberPickerContainer, @NonNull final TextView map,
                                  @NonNull final Barrier barrier, @NonNull final ConstraintLayout textContainer,
                                  @NonNull final TextView title, @NonNull final TextView subtitle,
                                  @NonNull final RecyclerView items, @NonNull final Guideline termsAndConditions,
                                  @NonNull final AppCompatImageView closeButton,
                                  @NonNull final TextView lunchStartTime, @NonNull final TextView lunchStartTimeCaption,
                                  @NonNull final IFoodMap lunchEndTime, @NonNull final LinearLayout lunchEndTimeCaption,
                                  @NonNull final NumberPicker number_picker, @NonNull final TextView finishButton,
                                  @NonNull final Guideline timeContainer, @NonNull final SimpleToolbarBinding toolbar) {
        // The parameter names do not match the fields they fill; the assignments below define
        // which view ends up in each field.
        super(bindingComponent, root, localFieldCount);
        this.imageView = mapOverlay;
        this.accessibilityOverlay = numberPickerContainer;
        this.titleView = map;
        this.barrier = barrier;
        this.contentLayout = textContainer;
        this.subtitleView = title;
        this.captionView = subtitle;
        this.recyclerView = items;
        this.topGuideline = termsAndConditions;
        this.closeButton = closeButton;
        this.primaryTextView = lunchStartTime;
        this.secondaryTextView = lunchStartTimeCaption;
        this.mapView = lunchEndTime;
        this.buttonsLayout = lunchEndTimeCaption;
        this.numberPicker = number_picker;
        this.actionTextView = finishButton;
        this.bottomGuideline = timeContainer;
        this.toolbarBinding = toolbar;
    }

    /**
     * Fields are assigned only in the constructor, each from the parameter in the same position.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AccessibilityOverlay accessibilityOverlay;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final IFoodMap mapView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView actionTextView;

    @NonNull
    public final Guideline bottomGuideline;
    /**
     * Bindable variables are set through the abstract setters and read by the implementation
     * during executeBindings.
     */
    @Bindable
    protected DropPointListener viewModel;
    @Bindable
    protected ScreenState listener;
    @Bindable
    protected AddressPickerPresenter presenter;
    @NonNull
    public final SimpleToolbarBinding toolbarBinding;

    /**
     * @param inflater the inflater
     * @return the survey screen binding
     */
    @NonNull
    public static SurveyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component; the root is not attached to any parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater the inflater
     * @param bindingComponent the binding component
     * @return the survey screen binding
     */
    @Deprecated
    @NonNull
    public static SurveyScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passing a null parent with false means layout params from the root XML are not applied
        // against a container.
        return (SurveyScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.secondLayoutId, null, false, bindingComponent);
    }

    /**
     * Implementations mark their own dirty bit and request a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(@Nullable DropPointListener viewModel);

    public abstract void setListener(@Nullable ScreenState listener);

    public abstract void setPresenter(@Nullable AddressPickerPresenter presenter);
    public DropPointListener getViewModel() {
        return viewModel;
    }

    public ScreenState getListener() {
        return listener;
    }

    public AddressPickerPresenter getPresenter() {
        return presenter;
    }
}
