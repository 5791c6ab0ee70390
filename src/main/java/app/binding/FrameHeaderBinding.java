package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds the frame container, image and banner views of one header layout.
 */
public final class FrameHeaderBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    public FrameHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout frameContainer,
        @NonNull ImageView imageView,
        @NonNull RelativeLayout bannerLayout) {

        // Only these three views are kept, so a caller that needs the root layout must hold its
        // own reference.
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
    }

    // The int only tells this overload apart from the one above.
    public FrameHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout frameContainer,
        @NonNull ImageView imageView,
        @NonNull RelativeLayout bannerLayout,
        int variant) {

        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
    }

}
