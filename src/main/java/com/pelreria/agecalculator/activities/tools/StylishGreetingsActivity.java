/*
 * Shows a fixed list of 21 greetings (eleven birthday, then ten anniversary) in a RecyclerView
 * through WishAdapter, each built from a localized string, a space and one to three emoji.
 * onCreate inflates the layout, confirms six child views exist and wraps them in a binding, and
 * only then calls fillContent, which needs that binding. fillContent mirrors the back arrow for
 * right-to-left languages and bumps the launch counter under "count" in "prefs", which
 * AgeCalculatorActivity also bumps. It then builds the list and adapter and hides the Pro button
 * and ads for premium users. onResume repeats the premium check, relying on the adapter set in
 * onCreate.
 */
package com.pelreria.agecalculator.activities.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.R;
import app.adapter.WishAdapter;
import app.ads.StylishGreetingsClickListener;
import app.binding.ActivityBirthdayWishesBinding;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.model.WishItem;

import app.billing.BillingManager;

import app.util.Analytics;

public class StylishGreetingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityBirthdayWishesBinding binding;
    public WishAdapter adapter;
    /**
     * Raw list holding WishItem objects, filled by fillContent before it is passed to the adapter;
     * a second fillContent call on the same instance would append all 21 entries again.
     */
    public final ArrayList wishes = new ArrayList<>();
    /**
     * These emoji strings stay null until fillContent builds them from the matching code points
     * below.
     */
    public String cake;
    public String sparklingHeart;
    public String twoHearts;
    public String heart;
    public String kiss;
    public String rose;
    public String hibiscus;
    public String heartEyes;
    public String heartExclamation;
    // Emoji code points appended to the greetings
    public final int cakeCodePoint = 127874;
    public final int sparklingHeartCodePoint = 128150;
    public final int twoHeartsCodePoint = 128149;
    public final int heartCodePoint = 10084;
    public final int kissCodePoint = 128536;
    public final int roseCodePoint = 127801;
    public final int hibiscusCodePoint = 127802;
    public final int heartEyesCodePoint = 128525;
    public final int heartExclamationCodePoint = 10083;
    /**
     * Starts at 1 but is overwritten in fillContent with the stored count plus one.
     */
    public int launchCount = 1;

    /**
     * Character.toChars gives one char for a code point up to 65535 and a surrogate pair above it,
     * so 10084 yields a one-char string and 127874 a two-char string; an invalid code point throws
     * IllegalArgumentException.
     */
    public static String emoji(int unicodeCodePoint) {
        return new String(Character.toChars(unicodeCodePoint));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the activity's content only through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_birthday_wishes, null, false);
        // missingId is advanced just before each lookup, so when a lookup returns null the
        // exception at the end names that view; lookups stop at the first missing one.
        int missingId = R.id.ic_Back_Arrow;
        ImageView backArrow = view.findViewById(R.id.ic_Back_Arrow);
        if (backArrow != null) {
            missingId = R.id.ivCrown;
            LottieAnimationView crown = view.findViewById(R.id.ivCrown);
            if (crown != null) {
                missingId = R.id.rel_Back_Arrow;
                RelativeLayout backLayout = view.findViewById(R.id.rel_Back_Arrow);
                if (backLayout != null) {
                    missingId = R.id.relPro;
                    RelativeLayout proLayout = view.findViewById(R.id.relPro);
                    if (proLayout != null) {
                        missingId = R.id.wishes_action;
                        RelativeLayout actionLayout = view.findViewById(R.id.wishes_action);
                        if (actionLayout != null) {
                            missingId = R.id.wishes_recview;
                            RecyclerView recyclerView = view.findViewById(R.id.wishes_recview);
                            if (recyclerView != null) {
                                // The root is cast to RelativeLayout, so a layout with another
                                // root type fails here with ClassCastException rather than the
                                // missing-view exception.
                                binding = new ActivityBirthdayWishesBinding((RelativeLayout) view, backArrow, crown, backLayout, proLayout,
                                        actionLayout, recyclerView);
                                setContentView(binding.root);
                                // Must follow the binding assignment, since fillContent
                                // dereferences binding for the back arrow, recycler view and Pro
                                // layout.
                                fillContent();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void fillContent() {
        // The four codes are right-to-left languages, for which the arrow is mirrored horizontally
        // by a scaleX of -1.
        String lang = Locale.getDefault().getLanguage();
        if (Objects.equals(lang, "fa") || Objects.equals(lang, "ar") || Objects.equals(lang, "ur") || Objects.equals(lang, "iw")) {
            binding.backArrow.setScaleX(-1);
        }
        // Read-increment-write on the shared "count" key: an absent key gives 0, so the first
        // visit stores 1, and a stored 4 becomes 5; apply writes asynchronously.
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        launchCount = prefs.getInt("count", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("count", launchCount);
        editor.apply();

        // The emoji strings must exist before the greetings are built, because appending a null
        // String to a StringBuilder adds the text "null".
        cake = emoji(cakeCodePoint);
        sparklingHeart = emoji(sparklingHeartCodePoint);
        twoHearts = emoji(twoHeartsCodePoint);
        heart = emoji(heartCodePoint);
        kiss = emoji(kissCodePoint);
        rose = emoji(roseCodePoint);
        hibiscus = emoji(hibiscusCodePoint);
        heartEyes = emoji(heartEyesCodePoint);
        heartExclamation = emoji(heartExclamationCodePoint);

        // Every greeting follows the same pattern of string resource, one space, then emoji; this
        // first one is happy_birthday_1, a space and three cakes.
        StringBuilder wish1 = new StringBuilder();
        wish1.append(getString(R.string.happy_birthday_1)).append(" ");
        wishes.add(new WishItem(wish1.append(cake).append(cake).append(cake).toString()));
        StringBuilder wish2 = new StringBuilder();
        wish2.append(getString(R.string.happy_birthday_2)).append(" ");
        wishes.add(new WishItem(wish2.append(cake).append(heartEyes).toString()));
        StringBuilder wish3 = new StringBuilder();
        wish3.append(getString(R.string.happy_birthday_3)).append(" ");
        wishes.add(new WishItem(wish3.append(twoHearts).append(cake).toString()));
        StringBuilder wish4 = new StringBuilder();
        wish4.append(getString(R.string.happy_birthday_4)).append(" ");
        wishes.add(new WishItem(wish4.append(kiss).append(cake).toString()));
        StringBuilder wish5 = new StringBuilder();
        wish5.append(getString(R.string.happy_birthday_5)).append(" ");
        wishes.add(new WishItem(wish5.append(cake).append(heartEyes).append(kiss).toString()));
        StringBuilder wish6 = new StringBuilder();
        wish6.append(getString(R.string.happy_birthday_6)).append(" ");
        wishes.add(new WishItem(wish6.append(cake).append(twoHearts).toString()));
        StringBuilder wish7 = new StringBuilder();
        wish7.append(getString(R.string.happy_birthday_7)).append(" ");
        wishes.add(new WishItem(wish7.append(cake).append(heart).toString()));
        StringBuilder wish8 = new StringBuilder();
        wish8.append(getString(R.string.happy_birthday_8)).append(" ");
        wishes.add(new WishItem(wish8.append(cake).append(sparklingHeart).toString()));
        StringBuilder wish9 = new StringBuilder();
        wish9.append(getString(R.string.happy_birthday_9)).append(" ");
        wishes.add(new WishItem(wish9.append(cake).append(heartExclamation).append(kiss).toString()));
        StringBuilder wish10 = new StringBuilder();
        wish10.append(getString(R.string.happy_birthday_10)).append(" ");
        wishes.add(new WishItem(wish10.append(cake).append(rose).toString()));
        StringBuilder wish11 = new StringBuilder();
        wish11.append(getString(R.string.happy_birthday_11)).append(" ");
        wishes.add(new WishItem(wish11.append(cake).append(twoHearts).toString()));
        StringBuilder wish12 = new StringBuilder();
        // The remaining ten entries use the anniversary strings, so the list holds all birthday
        // greetings first, then all anniversary ones.
        wish12.append(getString(R.string.happy_anniversary_1)).append(" ");
        wishes.add(new WishItem(wish12.append(sparklingHeart).append(heartExclamation).append(rose).toString()));
        StringBuilder wish13 = new StringBuilder();
        wish13.append(getString(R.string.happy_anniversary_2)).append(" ");
        wishes.add(new WishItem(wish13.append(rose).append(heart).toString()));
        StringBuilder wish14 = new StringBuilder();
        wish14.append(getString(R.string.happy_anniversary_3)).append(" ");
        wishes.add(new WishItem(wish14.append(kiss).append(heartExclamation).toString()));
        StringBuilder wish15 = new StringBuilder();
        wish15.append(getString(R.string.happy_anniversary_4)).append(" ");
        wishes.add(new WishItem(wish15.append(heart).append(kiss).toString()));
        StringBuilder wish16 = new StringBuilder();
        wish16.append(getString(R.string.happy_anniversary_5)).append(" ");
        wishes.add(new WishItem(wish16.append(hibiscus).append(sparklingHeart).toString()));
        StringBuilder wish17 = new StringBuilder();
        wish17.append(getString(R.string.happy_anniversary_6)).append(" ");
        wishes.add(new WishItem(wish17.append(heartEyes).append(heart).toString()));
        StringBuilder wish18 = new StringBuilder();
        wish18.append(getString(R.string.happy_anniversary_7)).append(" ");
        wishes.add(new WishItem(wish18.append(rose).append(heartExclamation).toString()));
        StringBuilder wish19 = new StringBuilder();
        wish19.append(getString(R.string.happy_anniversary_8)).append(" ");
        wishes.add(new WishItem(wish19.append(twoHearts).append(kiss).toString()));
        StringBuilder wish20 = new StringBuilder();
        wish20.append(getString(R.string.happy_anniversary_9)).append(" ");
        wishes.add(new WishItem(wish20.append(heart).append(heartExclamation).toString()));
        StringBuilder wish21 = new StringBuilder();
        wish21.append(getString(R.string.happy_anniversary_10)).append(" ");
        wishes.add(new WishItem(wish21.append(heartEyes).append(hibiscus).toString()));

        // The adapter gets the application context, the filled list and a constant 1.
        adapter = new WishAdapter(getApplicationContext(), wishes, 1);
        binding.recyclerView.setAdapter(adapter);
        // For purchased users, the Pro button is hidden and ads are turned off in the adapter.
        if (BillingManager.isPremiumUser()) {
            binding.proLayout.setVisibility(View.GONE);
            adapter.hideAds();
        }
        // Both bars share one listener class, and the second argument (0 for the back bar, 1 for
        // the Pro bar) is what tells them apart.
        binding.backLayout.setOnClickListener(new StylishGreetingsClickListener(this, 0));
        binding.proLayout.setOnClickListener(new StylishGreetingsClickListener(this, 1));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate, so binding and adapter are already set; repeating the check here
        // hides the Pro button and ads when premium status became true while the activity was in
        // the background.
        if (BillingManager.isPremiumUser()) {
            binding.proLayout.setVisibility(View.GONE);
            adapter.hideAds();
        }
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back handling: the event is logged and the activity finishes
        // directly.
        Analytics.logEvent(StylishGreetingsActivity.this, "stlishgreeting_bck_Click");
        finish();
    }

}
