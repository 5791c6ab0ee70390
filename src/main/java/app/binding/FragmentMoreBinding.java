/*
 * Holds the views of the More screen: the Pro and get-now banners, the rate, more-apps, feedback
 * and privacy rows, and one native-ad slot. inflate builds the view tree and the private
 * constructor looks up each view once, so callers read the public fields and attach getRoot
 * themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/** View binding of fragment_more. */
public final class FragmentMoreBinding {
    private final View root;
    public final RelativeLayout relGetNow;
    public final RelativeLayout relPro;
    public final LinearLayout linRateus;
    public final LinearLayout linMoreApps;
    public final LinearLayout linFeedBack;
    public final LinearLayout linPrivacyPolicy;
    public final RelativeLayout ads;
    public final TextView loadingtext;
    public final TemplateView flAdplaceholder;

    private FragmentMoreBinding(View root) {
        this.root = root;
        // Each lookup is unchecked: if the layout lacks an id, findViewById returns null and the
        // field stays null instead of throwing, so callers must cope with a null field.
        relGetNow = root.findViewById(R.id.relGetNow);
        relPro = root.findViewById(R.id.relPro);
        linRateus = root.findViewById(R.id.linRateus);
        linMoreApps = root.findViewById(R.id.linMoreApps);
        linFeedBack = root.findViewById(R.id.linFeedBack);
        linPrivacyPolicy = root.findViewById(R.id.linPrivacyPolicy);
        ads = root.findViewById(R.id.ads);
        loadingtext = root.findViewById(R.id.loadingtext);
        flAdplaceholder = root.findViewById(R.id.fl_adplaceholder);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes have no parent layout to apply to,
        // and the view is not attached until a caller sets it as content or adds it.
        return new FragmentMoreBinding(inflater.inflate(R.layout.fragment_more, null, false));
    }
}
