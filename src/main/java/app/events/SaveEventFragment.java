/*
 * Builds the form for saving a new dated event or editing a stored one. onCreateView looks up
 * every required view, then wraps them in an AdViewHolder kept in binding. It also decides whether
 * to show a banner, opens a Room database and loads all stored records. It then fills the form
 * either from the birth date picked in CalculationFragment or from the arguments describing an
 * existing record. DateSetHandler and TimeSetHandler write the picked date and time back into
 * public fields here, and EventClickListener instances handle the clicks. The database opened in
 * onCreateView is closed in onDestroyView.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.db.AppDatabase;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ads.AdRequestConfig;
import app.ads2.AdLoader;
import app.ads3.UserRepository;
import app.billing.BillingManager;
import app.binding.AdViewHolder;
import app.datepicker.CalculationFragment;
import model.SavedAge;

public class SaveEventFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    /**
     * Replaced in onCreateView by a copy of every stored record. On the edit path it is indexed by
     * position and each element is cast to SavedAge.
     */
    public ArrayList eventList = new ArrayList<>();
    /**
     * DateSetHandler writes year, month (zero-based), day, hour and minute; TimeSetHandler writes
     * selectedHour and selectedMinute.
     */
    public int position, pendingDay, pendingMonth, pendingYear, minute, selectedHour, selectedMinute, hour, day, year, month;
    /**
     * formattedDate holds "dd-MM-yyyy" text from the date picker. birthDay, birthMonth and
     * birthYear hold the string parts set by parseBirthdate. source is the "from" argument, and
     * eventType is the localized label of the chosen event type.
     */
    public String eventType, currentTime, timeText, selectedEvent, formattedDate, userName, source, nextBirthday, birthYear,
            birthDay, birthMonth;
    /**
     * Opened in onCreateView and closed in onDestroyView, so it is only usable while the view
     * exists.
     */
    public AppDatabase database;
    /**
     * Obtained from database, so it shares that database's lifetime.
     */
    public UserRepository eventDao;
    /**
     * An editor on the private "MySharedPref" preferences. Nothing in this class writes to it or
     * commits it.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * A single-element array handed to AdLoader in onCreateView.
     */
    public String[] adUnitIds;
    /**
     * Created only when a banner is added; on every other path it stays null.
     */
    public AdView adView;
    /**
     * Assigned in onCreateView before any other code here reads it. onResume and both handler
     * classes rely on it being set.
     */
    public AdViewHolder binding;
    /**
     * Display height in pixels, compared against 1400 to decide whether a banner fits.
     */
    public int screenHeight;
    public DateSetHandler dateListener;
    /**
     * DateSetHandler passes this listener to the time picker it opens, so it must be set before
     * the user can pick a date.
     */
    public TimeSetHandler timeListener;

    /**
     * Hides the view held in binding.adsRel once a purchase is recorded, so it also
     * disappears when the purchase completes while this screen is open.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Purchase state can change while the screen is paused, so the check runs again here and
        // not only at creation.
        if (BillingManager.isPremiumUser()) {
            ((RelativeLayout) binding.adsRel).setVisibility(View.GONE);
        }
    }

    /**
     * Closes the database that this view's creation opened.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // eventDao comes from this database, so it must not be used after this point.
        database.close();
    }

    /**
     * Sets the day and year text exactly as given. birthMonth is parsed as a number and mapped to
     * a localized month name, so ("07", "05", "1990") shows "07", the May string and "1990". A
     * month outside 1–12 leaves the month text unchanged. A value that is not a number, null
     * included, is caught, and only the year is still written.
     */
    public final void showBirthdate(String birthDay, String birthMonth, String birthYear) {
        ((TextView) binding.day).setText(birthDay);
        try {
            // Integer.parseInt accepts leading zeros, so the two-digit "05" produced by
            // parseBirthdate becomes 5.
            int monthOfYear = Integer.parseInt(birthMonth);

            if (monthOfYear == 1) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.jan));
            } else if (monthOfYear == 2) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.feb));
            } else if (monthOfYear == 3) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.mar));
            } else if (monthOfYear == 4) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.apr));
            } else if (monthOfYear == 5) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.mayyy));
            } else if (monthOfYear == 6) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.jun));
            } else if (monthOfYear == 7) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.jul));
            } else if (monthOfYear == 8) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.aug));
            } else if (monthOfYear == 9) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.sep));
            } else if (monthOfYear == 10) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.oct));
            } else if (monthOfYear == 11) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.nov));
            } else if (monthOfYear == 12) {
                ((TextView) binding.month).setText(requireContext().getResources().getString(R.string.dec));
            }
        } catch (NumberFormatException e) {
            // A parse failure only skips the month; execution goes on to set the year text.
            e.printStackTrace();
        }
        ((TextView) binding.year).setText(birthYear);
    }

    /**
     * Expects day-month-year text such as "07-05-1990", which yields "07", "05" and "1990". Any
     * other number of parts leaves the three fields unchanged, so they keep values from an earlier
     * call or stay null on the first. String.split drops trailing empty parts, so "07-05-" gives
     * two parts and is rejected. A null argument throws from split.
     */
    public final void parseBirthdate(String birthdate) {
        // Split the birthdate using "-" as the separator
        String[] parts = birthdate.split("-");

        // Check if the parts array contains exactly three elements (day, month, year)
        if (parts.length == 3) {
            // Store the day, month, and year as strings
            birthDay = parts[0];
            birthMonth = parts[1];
            birthYear = parts[2];
        } else {
            // Print an error message if the birthdate format is invalid
            System.out.println("Invalid birthdate format.");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and its root is later cast to RelativeLayout, so
        // the layout's root element must be a RelativeLayout.
        View view = getLayoutInflater().inflate(com.pelreria.agecalculator.R.layout.fragment_save, null, false);
        // id always holds the id currently being looked up, so the exception at the end names the
        // first required view that is absent from the layout.
        int id = com.pelreria.agecalculator.R.id.ad_view_container;
        // Each lookup below runs only if the previous one succeeded, and id is updated first so
        // the failure message names the exact view that is missing.
        FrameLayout adViewContainer = view.findViewById(com.pelreria.agecalculator.R.id.ad_view_container);
        if (adViewContainer != null) {
            id = com.pelreria.agecalculator.R.id.ads_Rel;
            RelativeLayout adsRel = view.findViewById(com.pelreria.agecalculator.R.id.ads_Rel);
            if (adsRel != null) {
                id = com.pelreria.agecalculator.R.id.day;
                TextView dayText = view.findViewById(com.pelreria.agecalculator.R.id.day);
                if (dayText != null) {
                    id = com.pelreria.agecalculator.R.id.download;
                    ImageView download = view.findViewById(com.pelreria.agecalculator.R.id.download);
                    if (download != null) {
                        id = com.pelreria.agecalculator.R.id.edt_1;
                        LinearLayout edt1 = view.findViewById(com.pelreria.agecalculator.R.id.edt_1);
                        if (edt1 != null) {
                            id = com.pelreria.agecalculator.R.id.edt_2;
                            LinearLayout edt2 = view.findViewById(com.pelreria.agecalculator.R.id.edt_2);
                            if (edt2 != null) {
                                id = com.pelreria.agecalculator.R.id.event_reminder;
                                TextView eventReminder = view.findViewById(com.pelreria.agecalculator.R.id.event_reminder);
                                if (eventReminder != null) {
                                    id = com.pelreria.agecalculator.R.id.lin;
                                    LinearLayout lin = view.findViewById(com.pelreria.agecalculator.R.id.lin);
                                    if (lin != null) {
                                        id = com.pelreria.agecalculator.R.id.month;
                                        TextView monthText = view.findViewById(com.pelreria.agecalculator.R.id.month);
                                        if (monthText != null) {
                                            id = com.pelreria.agecalculator.R.id.rel_Anniversary;
                                            RelativeLayout relAnniversary = view.findViewById(com.pelreria.agecalculator.R.id.rel_Anniversary);
                                            if (relAnniversary != null) {
                                                id = com.pelreria.agecalculator.R.id.rel_Birthday;
                                                RelativeLayout relBirthday = view.findViewById(com.pelreria.agecalculator.R.id.rel_Birthday);
                                                if (relBirthday != null) {
                                                    id = com.pelreria.agecalculator.R.id.rel_Others;
                                                    RelativeLayout relOthers = view.findViewById(com.pelreria.agecalculator.R.id.rel_Others);
                                                    if (relOthers != null) {
                                                        id = com.pelreria.agecalculator.R.id.rel_Reminder;
                                                        RelativeLayout relReminder = view.findViewById(com.pelreria.agecalculator.R.id.rel_Reminder);
                                                        if (relReminder != null) {
                                                            id = com.pelreria.agecalculator.R.id.reminder;
                                                            TextView reminder = view.findViewById(com.pelreria.agecalculator.R.id.reminder);
                                                            if (reminder != null) {
                                                                id = com.pelreria.agecalculator.R.id.save_btn;
                                                                RelativeLayout saveButton = view.findViewById(com.pelreria.agecalculator.R.id.save_btn);
                                                                if (saveButton != null) {
                                                                    id = com.pelreria.agecalculator.R.id.save_date;
                                                                    TextView saveDate = view.findViewById(com.pelreria.agecalculator.R.id.save_date);
                                                                    if (saveDate != null) {
                                                                        id = com.pelreria.agecalculator.R.id.save_name;
                                                                        EditText saveName = view.findViewById(com.pelreria.agecalculator.R.id.save_name);
                                                                        if (saveName != null) {
                                                                            id = com.pelreria.agecalculator.R.id.shimmer_view_container;
                                                                            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(com.pelreria.agecalculator.R.id.shimmer_view_container);
                                                                            if (shimmerFrameLayout != null) {
                                                                                id = com.pelreria.agecalculator.R.id.slView;
                                                                                ScrollView scrollView = view.findViewById(com.pelreria.agecalculator.R.id.slView);
                                                                                if (scrollView != null) {
                                                                                    id = com.pelreria.agecalculator.R.id.update;
                                                                                    TextView update = view.findViewById(com.pelreria.agecalculator.R.id.update);
                                                                                    if (update != null) {
                                                                                        id = com.pelreria.agecalculator.R.id.update_btn;
                                                                                        RelativeLayout updateButton = view.findViewById(com.pelreria.agecalculator.R.id.update_btn);
                                                                                        if (updateButton != null) {
                                                                                            id = com.pelreria.agecalculator.R.id.year;
                                                                                            TextView yearText = view.findViewById(com.pelreria.agecalculator.R.id.year);
                                                                                            if (yearText != null) {
                                                                                                // Reached only when all 22 lookups succeed; the
                                                                                                // holder keeps every view under one reference used
                                                                                                // by the rest of the class.
                                                                                                AdViewHolder adViewHolder = new AdViewHolder((RelativeLayout) view, adViewContainer, adsRel, dayText, download,
                                                                                                        edt1, edt2, eventReminder, lin, monthText, relAnniversary, relBirthday, relOthers, relReminder, reminder, saveButton, saveDate, saveName, shimmerFrameLayout, scrollView, update, updateButton, yearText);
                                                                                                this.binding = adViewHolder;
                                                                                                switch (1) {
                                                                                                    case 0:
                                                                                                        RelativeLayout root = (RelativeLayout) adViewHolder.root;
                                                                                                        break;
                                                                                                    default:
                                                                                                        RelativeLayout rootView = (RelativeLayout) adViewHolder.root;
                                                                                                        break;
                                                                                                }
                                                                                                // A premium user never sees the ad area, whatever
                                                                                                // the connectivity or screen size checked below.
                                                                                                if (BillingManager.isPremiumUser()) {
                                                                                                    ((RelativeLayout) binding.adsRel).setVisibility(View.GONE);
                                                                                                }

                                                                                                DisplayMetrics metrics = new DisplayMetrics();
                                                                                                // Reads the default display's metrics; only
                                                                                                // heightPixels is kept, for the banner threshold
                                                                                                // below.
                                                                                                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                                                                                this.screenHeight = metrics.heightPixels;
                                                                                                // Start the shimmer only if it is not already running and is attached
                                                                                                ((ShimmerFrameLayout) binding.shimmerViewContainer).startShimmer();
                                                                                                // The array and loader are created, and load() is
                                                                                                // called, on every view creation, before
                                                                                                // connectivity is checked.
                                                                                                adUnitIds = new String[1];
                                                                                                try {
                                                                                                    adUnitIds[0] = "YOUR_AD_UNIT_ID";
                                                                                                } catch (NullPointerException e) {
                                                                                                    adUnitIds[0] = "YOUR_AD_UNIT_ID";
                                                                                                }
                                                                                                AdLoader loader = new AdLoader(requireActivity(), adUnitIds, new AdRequestConfig(12));
                                                                                                loader.load();
                                                                                                ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                                                                                // Counts as online only when an active network
                                                                                                // exists and reports itself connected. A null
                                                                                                // network info short-circuits the check before
                                                                                                // isConnected is called.
                                                                                                boolean isConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
                                                                                                if (isConnected) {
                                                                                                    Context appContext = BillingManager.appContext;
                                                                                                    // A banner is added only when online, not purchased
                                                                                                    // and taller than 1400 px. In every other case the
                                                                                                    // view held in binding.adsRel is hidden
                                                                                                    // instead.
                                                                                                    if (!BillingManager.isPremiumUser() && screenHeight > 1400) {
                                                                                                        adView = new AdView(requireActivity());
                                                                                                        // The unit id must be set before loadAd, which is
                                                                                                        // why it comes first.
                                                                                                        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                                                                                                        ((FrameLayout) binding.adViewContainer).addView(adView);
                                                                                                        AdRequest.Builder builder = new AdRequest.Builder();
                                                                                                        AdRequest adRequest = builder.build();

                                                                                                        Display display = requireActivity().getWindowManager().getDefaultDisplay();
                                                                                                        DisplayMetrics outMetrics = new DisplayMetrics();
                                                                                                        display.getMetrics(outMetrics);

                                                                                                        float widthPixels = outMetrics.widthPixels;
                                                                                                        float density = outMetrics.density;
                                                                                                        // Converts the width from pixels to
                                                                                                        // density-independent units, truncating any
                                                                                                        // fraction. For example, 1080 px at density 2.75
                                                                                                        // gives 392.
                                                                                                        int adWidth = (int) (widthPixels / density);

                                                                                                        // Get adaptive ad size.
                                                                                                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
                                                                                                        // The ads library requires the size to be set before
                                                                                                        // loadAd, so these two calls must stay in this
                                                                                                        // order.
                                                                                                        adView.setAdSize(adSize);
                                                                                                        adView.loadAd(adRequest);
                                                                                                        // An empty AdListener keeps the default behavior for
                                                                                                        // every ad callback.
                                                                                                        adView.setAdListener(new AdListener() {});
                                                                                                    } else {
                                                                                                        ((RelativeLayout) binding.adsRel).setVisibility(View.GONE);
                                                                                                    }
                                                                                                } else {
                                                                                                    ((RelativeLayout) binding.adsRel).setVisibility(View.GONE);
                                                                                                }
                                                                                                prefsEditor = requireContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
                                                                                                // Captured once, when the view is created, in
                                                                                                // 24-hour form such as "14:05:09".
                                                                                                currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                                                                                                // Opens the database file named "room5".
                                                                                                // allowMainThreadQueries lets getAllUsers run
                                                                                                // synchronously below on the UI thread.
                                                                                                // fallbackToDestructiveMigration drops and recreates
                                                                                                // the tables when the schema version changes without
                                                                                                // a migration, which discards stored records.
                                                                                                RoomDatabase.Builder<AppDatabase> roomBuilder = Room.databaseBuilder(requireContext(), AppDatabase.class, "room5");
                                                                                                roomBuilder.allowMainThreadQueries();
                                                                                                roomBuilder.fallbackToDestructiveMigration();
                                                                                                database = roomBuilder.build();
                                                                                                eventDao = database.userDao();
                                                                                                // A snapshot copy, so records written later through
                                                                                                // eventDao do not appear in eventList until the view
                                                                                                // is created again.
                                                                                                eventList = new ArrayList<>(eventDao.getAllUsers());

                                                                                                // Without arguments, position stays 0, and next and from
                                                                                                // stay null.
                                                                                                if (getArguments() != null) {
                                                                                                    position = getArguments().getInt("position");
                                                                                                }
                                                                                                if (getArguments() != null) {
                                                                                                    nextBirthday = getArguments().getString("next");
                                                                                                }
                                                                                                if (getArguments() != null) {
                                                                                                    source = getArguments().getString("from");
                                                                                                }
                                                                                                // The "from" argument is required, since a null
                                                                                                // source throws here. "resultFragment" selects the
                                                                                                // new-record path seeded from the calculator; any
                                                                                                // other value selects the edit path.
                                                                                                if (source.equals("resultFragment")) {
                                                                                                    ((EditText) binding.saveName).setText("");
                                                                                                    // The text comes from
                                                                                                    // CalculationFragment.pickedBirthDate, which
                                                                                                    // DateSetHandler writes in "dd-MM-yyyy" form. If it
                                                                                                    // is null, String.valueOf yields "null", and
                                                                                                    // parseBirthdate rejects that as a single part.
                                                                                                    parseBirthdate(String.valueOf(CalculationFragment.pickedBirthDate));
                                                                                                    showBirthdate(birthDay, birthMonth, birthYear);
                                                                                                    ((RelativeLayout) binding.relBirthday).setBackgroundResource(R.drawable.event_selection);
                                                                                                    // The event type is stored as localized text, so
                                                                                                    // later comparisons depend on the current language's
                                                                                                    // strings.
                                                                                                    eventType = requireContext().getResources().getString(R.string.birthday);
                                                                                                } else {
                                                                                                    // The edit path reads "username" and "birthdate"
                                                                                                    // from the arguments without a null check. A null birthdate
                                                                                                    // throws from parseBirthdate.
                                                                                                    userName = getArguments().getString("username");
                                                                                                    parseBirthdate(getArguments().getString("birthdate"));
                                                                                                    showBirthdate(birthDay, birthMonth, birthYear);
                                                                                                    // position must be a valid index into eventList, or
                                                                                                    // get throws IndexOutOfBoundsException.
                                                                                                    selectedEvent = ((SavedAge) eventList.get(position)).event;
                                                                                                    eventType = selectedEvent;

                                                                                                    // Compares against the current locale's labels. A
                                                                                                    // record whose event text matches none of the three
                                                                                                    // highlights no tile.
                                                                                                    if (eventType.equals(requireContext().getResources().getString(R.string.birthday))) {
                                                                                                        ((RelativeLayout) binding.relBirthday).setBackgroundResource(R.drawable.event_selection);
                                                                                                    } else if (selectedEvent.equals(requireContext().getResources().getString(R.string.anniversary))) {
                                                                                                        ((RelativeLayout) binding.relAnniversary).setBackgroundResource(R.drawable.event_selection);
                                                                                                    } else if (selectedEvent.equals(requireContext().getResources().getString(R.string.others))) {
                                                                                                        ((RelativeLayout) binding.relOthers).setBackgroundResource(R.drawable.event_selection);
                                                                                                    }
                                                                                                    ((EditText) binding.saveName).setText(userName);
                                                                                                    ((RelativeLayout) binding.saveBtn).setVisibility(View.GONE);
                                                                                                    ((RelativeLayout) binding.updateBtn).setVisibility(View.VISIBLE);
                                                                                                }

                                                                                                ((RelativeLayout) binding.relBirthday).setOnClickListener(new EventClickListener(this, 0));
                                                                                                ((RelativeLayout) binding.relAnniversary).setOnClickListener(new EventClickListener(this, 1));
                                                                                                ((RelativeLayout) binding.relOthers).setOnClickListener(new EventClickListener(this, 2));
                                                                                                ((RelativeLayout) binding.relReminder).setOnClickListener(new EventClickListener(this, 3));

                                                                                                // Mode 0 makes DateSetHandler cast its owner to
                                                                                                // SaveEventFragment, which matches passing this.
                                                                                                dateListener = new DateSetHandler(0,this);
                                                                                                timeListener = new TimeSetHandler(this);

                                                                                                ((RelativeLayout) binding.saveBtn).setOnClickListener(new EventClickListener(this, 4));
                                                                                                ((RelativeLayout) binding.updateBtn).setOnClickListener(new EventClickListener(this, 5));


                                                                                                // Returns the same view that was inflated above, now
                                                                                                // reached through the holder.
                                                                                                return (RelativeLayout) binding.root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. id still holds that view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
