package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import br.com.miretec.R;
import br.com.miretec.designsystem.LoadingView;

/**
 * Binding of the custom_loading_view layout: standardLoading shows the spinner (true) or the
 * shimmer over the placeholder container (false); placeHolderOrientation lays out the placeholders.
 */
public final class CustomLoadingViewBinding implements ViewBinding {
    private final FrameLayout root;

    public final LoadingView standardLoadingIndicator;

    public final ShimmerFrameLayout shimmerLayout;

    public final LinearLayout placeHolderContainer;

    @Nullable
    private Boolean standardLoading;

    @Nullable
    private Integer placeHolderOrientation;

    private CustomLoadingViewBinding(@NonNull FrameLayout root, @NonNull LoadingView standardLoadingIndicator,
                                     @NonNull ShimmerFrameLayout shimmerLayout,
                                     @NonNull LinearLayout placeHolderContainer) {
        this.root = root;
        this.standardLoadingIndicator = standardLoadingIndicator;
        this.shimmerLayout = shimmerLayout;
        this.placeHolderContainer = placeHolderContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @Nullable
    public Boolean getStandardLoading() {
        return standardLoading;
    }

    public void setStandardLoading(@Nullable Boolean standardLoading) {
        this.standardLoading = standardLoading;
        boolean standard = standardLoading == null || standardLoading;
        standardLoadingIndicator.setVisibility(standard ? View.VISIBLE : View.GONE);
        shimmerLayout.setVisibility(standard ? View.GONE : View.VISIBLE);
    }

    @Nullable
    public Integer getPlaceHolderOrientation() {
        return placeHolderOrientation;
    }

    public void setPlaceHolderOrientation(@Nullable Integer placeHolderOrientation) {
        this.placeHolderOrientation = placeHolderOrientation;
        placeHolderContainer.setOrientation(
                placeHolderOrientation != null ? placeHolderOrientation : LinearLayout.VERTICAL);
    }

    @NonNull
    public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLoadingViewBinding bind(@NonNull View rootView) {
        LoadingView standardLoadingIndicator = rootView.findViewById(R.id.standard_loading_indicator);
        ShimmerFrameLayout shimmerLayout = rootView.findViewById(R.id.shimmer_layout);
        LinearLayout placeHolderContainer = rootView.findViewById(R.id.place_holder_container);
        int missing = standardLoadingIndicator == null ? R.id.standard_loading_indicator
                : shimmerLayout == null ? R.id.shimmer_layout
                : placeHolderContainer == null ? R.id.place_holder_container : 0;
        if (missing != 0) {
            String missingId = rootView.getResources().getResourceName(missing);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CustomLoadingViewBinding((FrameLayout) rootView, standardLoadingIndicator,
                shimmerLayout, placeHolderContainer);
    }
}
