/*
 * Keeps twenty-three mutable slots typed Object that serve both as view holders and as data
 * fields. Either of the two view constructors fills every slot with a widget, each in its own
 * parameter order, while the no-argument constructor leaves all of them null. The typed setters
 * then overwrite single slots with text or numbers. updatePayload stores a copied byte array in
 * relReminder and its flag in saveBtn. What a slot holds therefore depends on which calls ran and
 * in what order.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class AdViewHolder {

    public Object root;

    public Object adViewContainer;

    public Object adsRel;

    public Object day;

    public Object download;

    public Object edt1;

    public Object edt2;

    public Object eventReminder;

    public Object lin;

    public Object month;

    public Object relAnniversary;

    public Object relBirthday;

    public Object relOthers;

    public Object relReminder;

    public Object reminder;

    public Object saveBtn;

    public Object saveDate;

    public Object saveName;

    public Object shimmerViewContainer;

    public Object slView;

    public Object update;

    public Object updateBtn;

    public Object year;

    /**
     * Leaves every slot null, so the first updatePayload call on such an instance stores its data:
     * the guard only returns early once relReminder is non-null.
     */
    public AdViewHolder() {
    }

    /**
     * Traced: held flag 3 with new flag 7 returns early and keeps the old bytes; held flag 3 with
     * new flag 3 replaces them; held flag 7 with any new flag replaces them; with relReminder
     * null, any call stores its data.
     */
    public final void updatePayload(int flag, byte[] data) {
        // Existing data flagged 3 is only replaced by new data flagged 3.
        if (this.relReminder != null && !Objects.equals(Integer.valueOf(flag), 3) && Objects.equals((Integer) this.saveBtn, 3)) {
            // Returning here leaves both relReminder and saveBtn untouched, so the held bytes and
            // their flag stay paired.
            return;
        }

        // The array is cloned so that later writes by the caller to data do not reach the stored
        // copy; on a call that gets past the guard, a null data throws NullPointerException here
        // before either slot changes.
        this.relReminder = (byte[]) data.clone();
        // The flag is boxed to Integer, which is what the guard's cast of saveBtn expects to find
        // on the next call.
        this.saveBtn = flag;
    }


    /**
     * Each setter overwrites its slot whatever it held before. After this call relBirthday is a
     * CharSequence rather than the RelativeLayout a constructor put there, so a cast to a view
     * type fails.
     */
    public final void setRelBirthday(@Nullable CharSequence charSequence) {
        this.relBirthday = charSequence;
    }

    public final void setRelAnniversary(@Nullable CharSequence charSequence) {
        this.relAnniversary = charSequence;
    }

    public final void setAdsRel(@Nullable CharSequence charSequence) {
        this.adsRel = charSequence;
    }

    public final void setLin(@Nullable CharSequence charSequence) {
        this.lin = charSequence;
    }

    public final void setDownload(@Nullable CharSequence charSequence) {
        this.download = charSequence;
    }

    public final void setSaveName(@Nullable CharSequence charSequence) {
        this.saveName = charSequence;
    }

    /**
     * The Integer setters accept null as well, which clears the slot.
     */
    public final void setReminder(@Nullable Integer num) {
        this.reminder = num;
    }

    public final void setMonth(@Nullable Integer num) {
        this.month = num;
    }

    public final void setEventReminder(@Nullable Integer num) {
        this.eventReminder = num;
    }

    public final void setYear(@Nullable Integer num) {
        this.year = num;
    }

    public final void setUpdate(@Nullable Integer num) {
        this.update = num;
    }

    public final void setSaveDate(@Nullable Integer num) {
        this.saveDate = num;
    }

    public final void setRoot(@Nullable CharSequence charSequence) {
        this.root = charSequence;
    }

    public final void setEdt1(@Nullable Integer num) {
        this.edt1 = num;
    }

    public final void setUpdateBtn(@Nullable Integer num) {
        this.updateBtn = num;
    }

    public final void setEdt2(@Nullable CharSequence charSequence) {
        this.edt2 = charSequence;
    }

    /**
     * Each slot takes whatever view is passed in its position, whatever its name suggests. For
     * example, download gets an ImageView and saveName gets an EditText, so cast accordingly.
     */
    public AdViewHolder(
        @NonNull RelativeLayout root,
        @NonNull FrameLayout adViewContainer,
        @NonNull RelativeLayout adsRel,
        @NonNull TextView day,
        @NonNull ImageView download,
        @NonNull LinearLayout edt1,
        @NonNull LinearLayout edt2,
        @NonNull TextView eventReminder,
        @NonNull LinearLayout lin,
        @NonNull TextView month,
        @NonNull RelativeLayout relAnniversary,
        @NonNull RelativeLayout relBirthday,
        @NonNull RelativeLayout relOthers,
        @NonNull RelativeLayout relReminder,
        @NonNull TextView reminder,
        @NonNull RelativeLayout saveBtn,
        @NonNull TextView saveDate,
        @NonNull EditText saveName,
        @NonNull ShimmerFrameLayout shimmerViewContainer,
        @NonNull ScrollView slView,
        @NonNull TextView update,
        @NonNull RelativeLayout updateBtn,
        @NonNull TextView year) {

        // Assignments mirror the parameter list one to one, so the slot a widget lands in is fixed
        // by its parameter position; for example, the seventeenth argument, a TextView, becomes
        // saveDate.
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.adsRel = adsRel;
        this.day = day;
        this.download = download;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.eventReminder = eventReminder;
        this.lin = lin;
        this.month = month;
        this.relAnniversary = relAnniversary;
        this.relBirthday = relBirthday;
        this.relOthers = relOthers;
        // relReminder gets a non-null view here, so a later updatePayload call treats the holder
        // as already carrying a payload and consults saveBtn.
        this.relReminder = relReminder;
        this.reminder = reminder;
        this.saveBtn = saveBtn;
        this.saveDate = saveDate;
        this.saveName = saveName;
        this.shimmerViewContainer = shimmerViewContainer;
        this.slView = slView;
        this.update = update;
        this.updateBtn = updateBtn;
        this.year = year;
    }

    /**
     * Same slots, but the parameter order differs from the constructor above, so arguments are not
     * interchangeable between them. Here saveName holds a LottieAnimationView, lin a
     * TemplateView and slView a RecyclerView.
     */
    public AdViewHolder(
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout adsRel,
        @NonNull FrameLayout adViewContainer,
        @NonNull RelativeLayout relAnniversary,
        @NonNull TextView day,
        @NonNull TemplateView lin,
        @NonNull ImageView download,
        @NonNull LottieAnimationView saveName,
        @NonNull TextView eventReminder,
        @NonNull RelativeLayout relBirthday,
        @NonNull RecyclerView slView,
        @NonNull RelativeLayout relOthers,
        @NonNull RelativeLayout relReminder,
        @NonNull RelativeLayout saveBtn,
        @NonNull RelativeLayout updateBtn,
        @NonNull RelativeLayout edt1,
        @NonNull ShimmerFrameLayout shimmerViewContainer,
        @NonNull TextView month,
        @NonNull TextView reminder,
        @NonNull TextView saveDate,
        @NonNull TextView update,
        @NonNull TextView year,
        @NonNull TextView edt2) {

        // In this order edt1 receives a RelativeLayout and edt2 a TextView, where the other
        // constructor gives both LinearLayouts, so a cast chosen for one constructor's objects can
        // fail on the other's.
        this.root = root;
        this.adsRel = adsRel;
        this.adViewContainer = adViewContainer;
        this.relAnniversary = relAnniversary;
        this.day = day;
        this.lin = lin;
        this.download = download;
        this.saveName = saveName;
        this.eventReminder = eventReminder;
        this.relBirthday = relBirthday;
        this.slView = slView;
        this.relOthers = relOthers;
        this.relReminder = relReminder;
        this.saveBtn = saveBtn;
        this.updateBtn = updateBtn;
        this.edt1 = edt1;
        this.shimmerViewContainer = shimmerViewContainer;
        this.month = month;
        this.reminder = reminder;
        this.saveDate = saveDate;
        this.update = update;
        this.year = year;
        this.edt2 = edt2;
    }

}
