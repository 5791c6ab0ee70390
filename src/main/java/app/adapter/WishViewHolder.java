/*
 * Holds the wish text and the share and copy icons of one wish row, looked up once when the row is
 * inflated, so binding code can set the text and attach click handling without repeating view
 * lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

public final class WishViewHolder extends RecyclerView.ViewHolder {

    public final ImageView copyIcon;
    public final ImageView shareIcon;
    public final TextView wishText;

    public WishViewHolder(View view) {
        super(view);
        this.wishText = view.findViewById(R.id.wishes_txt);
        this.shareIcon = view.findViewById(R.id.share_vector);
        this.copyIcon = view.findViewById(R.id.copy);
        RelativeLayout adsLayout = view.findViewById(R.id.ads);
        TemplateView templateView = view.findViewById(R.id.fl_adplaceholder);
        TextView loadingText = view.findViewById(R.id.loadingtext);
    }
}
