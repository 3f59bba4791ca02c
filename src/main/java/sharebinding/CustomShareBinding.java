package sharebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import customshare.R;

/**
 * Binding of the custom share sheet (custom_share): the close button, the image that is loaded to
 * build the shared picture and the list of app options.
 */
public final class CustomShareBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final RecyclerView recyclerView;

    private CustomShareBinding(@NonNull View rootView, @NonNull ImageView closeButton,
                               @NonNull ImageView shareImage, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.shareImage = shareImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShareBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.custom_share, null, false));
    }

    @NonNull
    public static CustomShareBinding bind(@NonNull View rootView) {
        return new CustomShareBinding(rootView,
                (ImageView) rootView.findViewById(R.id.custom_share_close),
                (ImageView) rootView.findViewById(R.id.custom_share_image),
                (RecyclerView) rootView.findViewById(R.id.custom_share_apps));
    }
}
