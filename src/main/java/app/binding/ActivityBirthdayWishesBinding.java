/*
 * Plain holder of the greetings screen's views, filled by whoever calls the public constructor. It
 * does no view lookup of its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_birthday_wishes (the Stylish greetings screen).
 */
public final class ActivityBirthdayWishesBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final LottieAnimationView crown;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final RelativeLayout proLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * The greetings list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityBirthdayWishesBinding(@NonNull RelativeLayout root, @NonNull ImageView backArrow,
            @NonNull LottieAnimationView crown, @NonNull RelativeLayout backLayout,
            @NonNull RelativeLayout proLayout, @NonNull RelativeLayout actionLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.backArrow = backArrow;
        this.crown = crown;
        this.backLayout = backLayout;
        this.proLayout = proLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
    }
}
