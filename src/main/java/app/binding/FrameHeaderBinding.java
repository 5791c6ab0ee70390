package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds the fragment container, back arrow and Pro button of one header layout.
 */
public final class FrameHeaderBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RelativeLayout relPro;

    @NonNull
    public final FrameLayout fragmentContainer;

    public FrameHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout fragmentContainer,
        @NonNull ImageView backArrow,
        @NonNull RelativeLayout relPro) {

        // Only these three views are kept, so a caller that needs the root layout must hold its
        // own reference.
        this.fragmentContainer = fragmentContainer;
        this.backArrow = backArrow;
        this.relPro = relPro;
    }

    // The int only tells this overload apart from the one above.
    public FrameHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout fragmentContainer,
        @NonNull ImageView backArrow,
        @NonNull RelativeLayout relPro,
        int variant) {

        this.fragmentContainer = fragmentContainer;
        this.backArrow = backArrow;
        this.relPro = relPro;
    }

}
