/*
 * Plain holder: the constructor stores four of its arguments as given and does no lookup. Each
 * field is non-null only if the caller passed a view that was found.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of activity_see_all that SeeAllActivity uses: the root, the list, the back button and
 * the pro banner. The constructor takes the layout's views in the order of their ids.
 */
public final class ActivitySeeAllBinding {
    public final RelativeLayout root;
    public final RecyclerView fullRecview;
    public final RelativeLayout icBack;
    public final RelativeLayout relPro;

    /**
     * Arguments are matched by position. icBack is the fourth and relPro the seventh, so the
     * caller's order must follow this list exactly.
     */
    public ActivitySeeAllBinding(RelativeLayout root, RelativeLayout actionBar, RecyclerView fullRecview,
            RelativeLayout icBack, ImageView backIcon, LottieAnimationView ivCrown, RelativeLayout relPro,
            TextView t1) {
        this.root = root;
        this.fullRecview = fullRecview;
        this.icBack = icBack;
        this.relPro = relPro;
    }
}
