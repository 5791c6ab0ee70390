/*
 * Computes a person's age from a birthdate picked in a date dialog and today's date, then opens
 * ResultFragment; it also lists saved upcoming events and shows AppLovin MAX ads. onCreateView
 * fills today's fields. Picking a date calls applyBirthdate, which stores and shows the birth
 * fields, and tapping the calculate row runs calculateFromBirthdate. One block is repeated in
 * several places: it writes the results into static fields by running statusofAge,
 * remainingMonthsDays and pickday in that order, then replaces the screen, and only three of those
 * values also travel in the result's Bundle. When the device is online, that block runs from
 * interstitial ad callbacks instead of straight from the tap.
 */
package com.pelreria.agecalculator;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import j$.time.LocalDate;
import j$.time.MonthDay;
import j$.time.Period;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import databinding.CalculationBinding;

public class CalculationFragment extends Fragment {
    /**
     * Built by hand in onCreateView from views looked up by ID; the other view fields below are
     * copied out of it there.
     */
    public CalculationBinding binding;
    public AppDatabase db;
    public LinearLayout calendar_layout, edt_1, edt_2, edt_3, edt_4;
    public TextView edit_day, edit_month, edit_year, edit_bday, edit_bmonth, edit_byear;
    /**
     * pickday, pickmonth and pickyear are set by applyBirthdate with a 1-based month, and
     * currentYear, currentMonth and currentDay by onCreateView. Whatever their names say, year2023
     * to year2027 are currentYear plus 1 to 5, and rem_months and rem_days count from today to the
     * next birthday.
     */
    public static int days, rem_months, rem_days, pickyear, pickmonth, pickday, currentYear, currentMonth, currentDay, year2023, year2024, year2025, year2026, year2027;
    /**
     * day2022 holds the weekday of the birthday in the current year, day2023 to day2027 the
     * weekday in year2023 to year2027, and bornday the weekday of birth itself; pickday fills them
     * all.
     */
    public static String day2023, day2024, day2025, day2026, day2027, day2022, bornday;
    /**
     * Built as "year/month/day" without zero padding, so 7 March of year Y becomes "Y/3/7";
     * remainingMonthsDays parses it back.
     */
    public String rem_Bday;
    private static final String currentDateFormat = "dd-MM-yyyy";
    /**
     * Today's date as text in currentDateFormat; it is parsed back on each calculation, which
     * yields midnight of today.
     */
    public static String currentDate;
    /**
     * date1 is today and date2 the birthdate, both at midnight; statusofAge reads them, so they
     * must be parsed before it runs.
     */
    public Date date1, date2;
    public static int years, months, minutesBtw, monthsBtw, daysBtw, weeksBtw, hoursBtw;
    /**
     * Simply years plus 1 to 5, and age5years and age10years are years plus 5 and plus 10; none of
     * them looks at whether this year's birthday has passed.
     */
    public static int ageyear2023, ageyear2024, ageyear2025, ageyear2026, ageyear2027;
    public static int age5years, age10years;
    public static String birthDate;
    public ImageView see_all;
    public RecyclerView recyclerView;
    public List<EventItem> list;
    public DatePickerDialog.OnDateSetListener birthdateSetListener;
    public RelativeLayout calculateAge, seeAll;
    /**
     * Static, set in onCreateView; seeAllVisibility shows or hides it depending on itemCount.
     */
    public static RelativeLayout upcomingEvents;
    /**
     * The 0-based month from Calendar, kept in this form because DatePickerDialog also takes a
     * 0-based month; currentMonth is this value plus one.
     */
    public int month;
    private static final String birthdateFormat = "dd-MM-yyyy";
    /**
     * Millisecond times of date1 and date2; a birthdate is rejected when bdate is greater than
     * cdate.
     */
    public long cdate, bdate;
    /**
     * Number of saved upcoming events, taken from the adapter in getRecyclerData.
     */
    public int itemCount;
    public FrameLayout adviewContainer;
    public MaxAd nativeAd;
    public MaxInterstitialAd interstitialAd;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Non-cancellable "Loading..." dialog, shown by createInterstitialAd1 and dismissed by either
     * interstitial listener.
     */
    public ProgressDialog dialog;
    public Locale[] locales;
    /**
     * Locale string of the device, such as "ar_EG"; arabicPersianHebrew only checks its prefix.
     */
    public String language;

    /**
     * Starts the list empty so it is never null before getRecyclerData replaces it with the stored
     * items.
     */
    public CalculationFragment() {
        list = new ArrayList<>();
    }


    /**
     * Opens the picker on today's date, using currentYear, the 0-based month and currentDay. The
     * Holo dialog theme is given a transparent window background. The callback is
     * birthdateSetListener, which onCreateView assigns before any click can reach this.
     */
    private void openBirthdatePicker(View view) {
        Dialog dialog = new DatePickerDialog(this.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, birthdateSetListener, currentYear, month, currentDay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The month argument is 0-based, so picking 7 March of year Y gives month 2, pickmonth 3 and
     * rem_Bday "Y/3/7". birthDate, in contrast, is formatted from the date held by the picker's
     * calendar view and not from these arguments.
     */
    private void applyBirthdate(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat birthdateFormatter = new SimpleDateFormat(birthdateFormat);
        birthDate = birthdateFormatter.format(view.getCalendarView().getDate());
        rem_Bday = year + "/" + (month + 1) + "/" + dayOfMonth;
        pickday = dayOfMonth;
        pickmonth = month + 1;
        pickyear = year;
        // Shows the picked values in the birth fields; this also replaces the "DD" text that
        // calculateFromBirthdate checks.
        date_of_birth();
    }

    private void calculateFromBirthdate(View view) {
        // The birth day view still shows "DD" until date_of_birth has run, so this text means no
        // birthdate has been picked yet.
        if (edit_bday.getText().toString().equals("DD")) {
            Toast.makeText(getContext(), requireContext().getResources().getString(R.string.pleaseSelectBirthday), Toast.LENGTH_SHORT).show();
        } else if (!isNetworkConnected()) {
            SimpleDateFormat format = new SimpleDateFormat(currentDateFormat);
            try {
                // Both strings use the dd-MM-yyyy pattern, so both Dates fall at midnight and the
                // difference is whole days.
                date1 = format.parse(currentDate);
                date2 = format.parse(birthDate);
                cdate = date1.getTime();
                bdate = date2.getTime();
                // A birthdate equal to today is allowed and gives an age of zero; a later one
                // shows a toast and nothing else changes.
                if (bdate <= cdate) {
                    // Built from the birth and today millisecond times plus the value of
                    // la.t_2.g(); its f, e and d results become years, months and days.
                    la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                    years = agePeriod.f();
                    months = agePeriod.e();
                    days = agePeriod.d();
                    ageyear2023 = years + 1;
                    ageyear2024 = years + 2;
                    ageyear2025 = years + 3;
                    ageyear2026 = years + 4;
                    ageyear2027 = years + 5;
                    age5years = years + 5;
                    age10years = years + 10;
                    // The order matters: statusofAge needs date1 and date2 from above,
                    // remainingMonthsDays needs rem_Bday, pickday needs the pick fields, and the
                    // screen is replaced last so that every static result is set before
                    // ResultFragment appears.
                    statusofAge();
                    remainingMonthsDays();
                    pickday();
                    replaceResultFragment();

                } else {
                    Toast.makeText(getContext(), requireContext().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                // A parse failure is only printed: no toast appears, the screen stays, and any
                // static results from an earlier run are kept.
                e.printStackTrace();
            }
        } else {
            // Online with an ad already loaded: the ad is shown, and the age is computed in
            // onAdDisplayed rather than here.
            if (interstitialAd.isReady()) {
                interstitialAd.showAd();
                // This listener replaces the one set in createInterstitialAd; its onAdHidden
                // reloads the ad, and its failure callbacks do nothing.
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {

                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // This repeats the offline computation above; any change to one copy has
                        // to be made in the other copies in this class too.
                        SimpleDateFormat format = new SimpleDateFormat(currentDateFormat);
                        try {
                            date1 = format.parse(currentDate);
                            date2 = format.parse(birthDate);
                            cdate = date1.getTime();
                            bdate = date2.getTime();
                            if (bdate <= cdate) {
                                la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                                years = agePeriod.f();
                                months = agePeriod.e();
                                days = agePeriod.d();
                                ageyear2023 = years + 1;
                                ageyear2024 = years + 2;
                                ageyear2025 = years + 3;
                                ageyear2026 = years + 4;
                                ageyear2027 = years + 5;
                                age5years = years + 5;
                                age10years = years + 10;
                                statusofAge();
                                remainingMonthsDays();
                                pickday();
                                replaceResultFragment();

                            } else {
                                Toast.makeText(getContext(), requireContext().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Reloading after the ad closes keeps an ad ready for the next tap.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }
                });
            } else {
                // No ad is ready, so a new interstitial is created behind the progress dialog; the
                // age is computed once it displays or fails to load.
                createInterstitialAd1();
            }
        }
    }

    /**
     * Treats the device as online only when there is an active network and it reports itself
     * connected; no active network counts as offline.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * A count of zero hides the whole upcoming events section; any saved item shows it.
     */
    private void seeAllVisibility() {
        if (itemCount < 1) {
            upcomingEvents.setVisibility(View.GONE);
        } else {
            upcomingEvents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view argument is ignored; the upcoming events list replaces this screen.
     */
    private void openUpcomingEvents(View view) {

        replaceUpcomingFragment();
    }

    private void remainingMonthsDays() {

        // On API 26 and above, the next birthday is found with java.time. On older versions the
        // branch below measures to the birthday in year2023 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Slashes become dashes, and the single-letter pattern accepts unpadded parts, so
            // "Y/3/7" parses. Only the month and day are kept.
            MonthDay birthday = MonthDay.from(LocalDate.parse(rem_Bday.replace("/", "-"), DateTimeFormatter.ofPattern("yyyy-M-d")));

            // The device's time zone
            ZoneId tz = ZoneId.systemDefault();

            // Get the current date of the above time zone
            LocalDate zonedNow = LocalDate.now(tz);
            // For a 29 February birthday, atYear gives 28 February in a non-leap year.
            LocalDate next = birthday.atYear(zonedNow.getYear());
            Log.d("nxt", "remainingMonthsDays: " + next);

            // A birthday earlier this year moves to next year. A birthday falling today is not
            // before today, so it stays and gives 0 months and 0 days. Example: today is 10 June
            // and the birthday is 7 March, so next becomes 7 March of the following year, which is
            // 8 months and 25 days away when that February has 28 days.
            if (next.isBefore(zonedNow)) {
                next = next.plusYears(1);
                Log.d("nxt", "remainingMonthsDays1: " + next);
            }
            // Only months and days are read; next lies within about a year of today, so no years
            // are expected.
            Period period = Period.between(zonedNow, next).normalized();
            rem_months = period.getMonths();
            rem_days = period.getDays();
        } else {
            // The locals below shadow the fields of the same names, so date1, date2, cdate and
            // bdate keep the values that statusofAge used.
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                // The end point is the birthday in year2023, which is currentYear plus one, and
                // the start point is today's date.
                Date date1 = format.parse(pickday + "-" + pickmonth + "-" + year2023);
                Date date2 = format.parse(currentDate);
                long cdate = date1.getTime();
                long bdate = date2.getTime();
                // The same construction as in the age calculation, with today first and the later
                // date second; its e and d results become rem_months and rem_days.
                la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                rem_months = agePeriod.e();
                rem_days = agePeriod.d();

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Only pickday, pickmonth and year2023 are passed in the Bundle; every other result stays in
     * this class's static fields.
     */
    private void replaceResultFragment() {
        ResultFragment result = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pickday", pickday);
        bundle.putInt("pickmonth", pickmonth);
        bundle.putInt("year2023", year2023);
        result.setArguments(bundle);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Swaps the contents of fragmentcontainer in the hosting activity for the result screen.
        fragmentTransaction.replace(R.id.fragmentcontainer, result);
        fragmentTransaction.commit();
        fragmentTransaction.addToBackStack(null);

    }

    /**
     * Opens the full upcoming events list in the same container as the result screen.
     */
    private void replaceUpcomingFragment() {
        UpcomingEventsFragment upcoming = new UpcomingEventsFragment();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentcontainer, upcoming);
        fragmentTransaction.commit();
        fragmentTransaction.addToBackStack(null);

    }

    /**
     * Maps the 1-based currentMonth to its localized month name resource, and every branch also
     * sets the year. A value outside 1 to 12 sets only the year and leaves the month text
     * unchanged.
     */
    private void today_date() {
        edit_day.setText(String.valueOf(currentDay));
        if (currentMonth == 1) {
            edit_month.setText(requireContext().getResources().getString(R.string.jan));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 2) {
            edit_month.setText(requireContext().getResources().getString(R.string.feb));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 3) {
            edit_month.setText(requireContext().getResources().getString(R.string.mar));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 4) {
            edit_month.setText(requireContext().getResources().getString(R.string.apr));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 5) {
            edit_month.setText(requireContext().getResources().getString(R.string.mayyy));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 6) {
            edit_month.setText(requireContext().getResources().getString(R.string.jun));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 7) {
            edit_month.setText(requireContext().getResources().getString(R.string.jul));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 8) {
            edit_month.setText(requireContext().getResources().getString(R.string.aug));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 9) {
            edit_month.setText(requireContext().getResources().getString(R.string.sep));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 10) {
            edit_month.setText(requireContext().getResources().getString(R.string.oct));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 11) {
            edit_month.setText(requireContext().getResources().getString(R.string.nov));
            edit_year.setText(String.valueOf(currentYear));
        } else if (currentMonth == 12) {
            edit_month.setText(requireContext().getResources().getString(R.string.dec));
            edit_year.setText(String.valueOf(currentYear));
        } else {
            edit_year.setText(String.valueOf(currentYear));
        }


    }

    /**
     * Same mapping as today_date, but from pickmonth into the birth fields; it also sets the birth
     * day text that replaces "DD".
     */
    private void date_of_birth() {

        edit_bday.setText(String.valueOf(pickday));
        if (pickmonth == 1) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.jan));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 2) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.feb));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 3) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.mar));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 4) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.apr));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 5) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.mayyy));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 6) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.jun));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 7) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.jul));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 8) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.aug));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 9) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.sep));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 10) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.oct));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 11) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.nov));
            edit_byear.setText(String.valueOf(pickyear));
        } else if (pickmonth == 12) {
            edit_bmonth.setText(requireContext().getResources().getString(R.string.dec));
            edit_byear.setText(String.valueOf(pickyear));
        } else {
            edit_byear.setText(String.valueOf(pickyear));
        }
    }

    /**
     * Parses the birthday's day and month into each target year and formats the weekday.
     * SimpleDateFormat is lenient by default, so 29-2 in a non-leap year rolls over to 1 March and
     * gives that day's weekday.
     */
    private void pickday() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date birthdayThisYear = null;
        Date birthday2023 = null;
        Date birthday2024 = null;
        Date birthday2025 = null;
        Date birthday2026 = null;
        Date birthday2027 = null;
        Date bornOn = null;
        try {
            // Uses the current year, although the result is stored in day2022.
            birthdayThisYear = format.parse(pickday + "-" + pickmonth + "-" + currentYear);
            birthday2023 = format.parse(pickday + "-" + pickmonth + "-" + year2023);
            birthday2024 = format.parse(pickday + "-" + pickmonth + "-" + year2024);
            birthday2025 = format.parse(pickday + "-" + pickmonth + "-" + year2025);
            birthday2026 = format.parse(pickday + "-" + pickmonth + "-" + year2026);
            birthday2027 = format.parse(pickday + "-" + pickmonth + "-" + year2027);
            // If any parse throws, the assignments after it are skipped, and the weekday fields
            // keep values from an earlier calculation.
            bornOn = format.parse(pickday + "-" + pickmonth + "-" + pickyear);

            // The pattern is used without an explicit locale, so weekday names follow the device's
            // default locale.
            SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE"); // the day of the week spelled out completely
            if (birthdayThisYear != null) {
                day2022 = weekdayFormat.format(birthdayThisYear);
            }
            if (birthday2023 != null) {
                day2023 = weekdayFormat.format(birthday2023);
            }
            if (birthday2024 != null) {
                day2024 = weekdayFormat.format(birthday2024);
            }
            if (birthday2025 != null) {
                day2025 = weekdayFormat.format(birthday2025);
            }
            if (birthday2026 != null) {
                day2026 = weekdayFormat.format(birthday2026);
            }
            if (birthday2027 != null) {
                day2027 = weekdayFormat.format(birthday2027);
            }
            if (bornOn != null) {
                bornday = weekdayFormat.format(bornOn);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps date1 (today) and date2 (birthdate), so the caller must set them first. Each count
     * below is turned into an object in the same way: preset objects for the two int extremes and
     * for small values, and a new object otherwise. The c field of that object is then stored.
     */
    private void statusofAge() {
        la.b_2 today = new la.b_2(date1);
        la.b_2 birth = new la.b_2(date2);

        // The count goes from birth to today with the la.j_2.h constant; the chosen object's c
        // becomes monthsBtw.
        int monthCount = ma.g_2.c(birth, today, la.j_2.h);
        ma.g_2 monthPeriod;
        if (monthCount == Integer.MIN_VALUE) {
            monthPeriod = la.q_2.r;
        } else if (monthCount == Integer.MAX_VALUE) {
            monthPeriod = la.q_2.q;
        } else {
            switch (monthCount) {
                case 0:
                    monthPeriod = la.q_2.d;
                    break;
                case 1:
                    monthPeriod = la.q_2.e;
                    break;
                case 2:
                    monthPeriod = la.q_2.f;
                    break;
                case 3:
                    monthPeriod = la.q_2.g;
                    break;
                case 4:
                    monthPeriod = la.q_2.h;
                    break;
                case 5:
                    monthPeriod = la.q_2.i;
                    break;
                case 6:
                    monthPeriod = la.q_2.j;
                    break;
                case 7:
                    monthPeriod = la.q_2.k;
                    break;
                case 8:
                    monthPeriod = la.q_2.l;
                    break;
                case 9:
                    monthPeriod = la.q_2.m;
                    break;
                case 10:
                    monthPeriod = la.q_2.n;
                    break;
                case 11:
                    monthPeriod = la.q_2.o;
                    break;
                case 12:
                    monthPeriod = la.q_2.p;
                    break;
                default:
                    monthPeriod = new la.q_2(monthCount);
                    break;
            }
        }
        monthsBtw = monthPeriod.c;

        // Same pattern with la.j_2.i; its result goes to weeksBtw, with preset objects only for
        // counts 0 to 3.
        int weekCount = ma.g_2.c(birth, today, la.j_2.i);
        la.a0_2 weekPeriod;
        if (weekCount == Integer.MIN_VALUE) {
            weekPeriod = la.a0_2.i;
        } else if (weekCount == Integer.MAX_VALUE) {
            weekPeriod = la.a0_2.h;
        } else {
            switch (weekCount) {
                case 0:
                    weekPeriod = la.a0_2.d;
                    break;
                case 1:
                    weekPeriod = la.a0_2.e;
                    break;
                case 2:
                    weekPeriod = la.a0_2.f;
                    break;
                case 3:
                    weekPeriod = la.a0_2.g;
                    break;
                default:
                    weekPeriod = new la.a0_2(weekCount);
                    break;
            }
        }
        weeksBtw = weekPeriod.c;

        // daysBtw comes directly from the c field of the object la.h_2.e builds from birth and
        // today, with no preset-object step.
        daysBtw = la.h_2.e(birth, today).c;

        // Same pattern with la.j_2.l, with preset objects for counts 0 to 8; its result goes to
        // hoursBtw.
        int hourCount = ma.g_2.c(birth, today, la.j_2.l);
        ma.g_2 hours;
        if (hourCount == Integer.MIN_VALUE) {
            hours = la.k_2.n;
        } else if (hourCount == Integer.MAX_VALUE) {
            hours = la.k_2.m;
        } else {
            switch (hourCount) {
                case 0:
                    hours = la.k_2.d;
                    break;
                case 1:
                    hours = la.k_2.e;
                    break;
                case 2:
                    hours = la.k_2.f;
                    break;
                case 3:
                    hours = la.k_2.g;
                    break;
                case 4:
                    hours = la.k_2.h;
                    break;
                case 5:
                    hours = la.k_2.i;
                    break;
                case 6:
                    hours = la.k_2.j;
                    break;
                case 7:
                    hours = la.k_2.k;
                    break;
                case 8:
                    hours = la.k_2.l;
                    break;
                default:
                    hours = new la.k_2(hourCount);
                    break;
            }
        }
        hoursBtw = hours.c;

        // Same pattern with la.j_2.m, with preset objects for counts 0 to 3; its result goes to
        // minutesBtw.
        int minuteCount = ma.g_2.c(birth, today, la.j_2.m);
        la.p_2 minutes;
        if (minuteCount == Integer.MIN_VALUE) {
            minutes = la.p_2.i;
        } else if (minuteCount == Integer.MAX_VALUE) {
            minutes = la.p_2.h;
        } else {
            switch (minuteCount) {
                case 0:
                    minutes = la.p_2.d;
                    break;
                case 1:
                    minutes = la.p_2.e;
                    break;
                case 2:
                    minutes = la.p_2.f;
                    break;
                case 3:
                    minutes = la.p_2.g;
                    break;
                default:
                    minutes = new la.p_2(minuteCount);
                    break;
            }
        }
        minutesBtw = minutes.c;
    }

    // Finds a child view of the inflated layout, failing when the layout lacks it
    private static View requireChildView(View root, int id) {
        View child = q3.a_2.n(id, root);
        if (child == null) {
            // The message carries the full resource name of the missing ID, for example the one
            // for recview in this app's package.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent. The root must be a
        // RelativeLayout, because it is cast to one for the binding.
        View root = getLayoutInflater().inflate(R.layout.fragment_calculation, null, false);
        FrameLayout adviewC = (FrameLayout) requireChildView(root, R.id.adview_c);
        TextView bDay = (TextView) requireChildView(root, R.id.b_day);
        TextView bMonth = (TextView) requireChildView(root, R.id.b_month);
        TextView bYear = (TextView) requireChildView(root, R.id.b_year);
        LinearLayout calendarLayout = (LinearLayout) requireChildView(root, R.id.calendar_layout);
        TextView dayView = (TextView) requireChildView(root, R.id.day);
        LinearLayout edt1 = (LinearLayout) requireChildView(root, R.id.edt_1);
        LinearLayout edt2 = (LinearLayout) requireChildView(root, R.id.edt_2);
        LinearLayout edt3 = (LinearLayout) requireChildView(root, R.id.edt_3);
        LinearLayout edt4 = (LinearLayout) requireChildView(root, R.id.edt_4);
        TextView monthView = (TextView) requireChildView(root, R.id.month);
        // These lookups keep no reference; they only make creation fail when the layout lacks
        // these views.
        requireChildView(root, R.id.nested);
        requireChildView(root, R.id.parentRL);
        RecyclerView recview = (RecyclerView) requireChildView(root, R.id.recview);
        requireChildView(root, R.id.rel1);
        RelativeLayout rel2 = (RelativeLayout) requireChildView(root, R.id.rel2);
        RelativeLayout rel3 = (RelativeLayout) requireChildView(root, R.id.rel3);
        requireChildView(root, R.id.sa);
        RelativeLayout seeAllView = (RelativeLayout) requireChildView(root, R.id.see_all);
        ImageView seeAllImg = (ImageView) requireChildView(root, R.id.see_all_img);
        requireChildView(root, R.id.upcoming_events);
        TextView yearView = (TextView) requireChildView(root, R.id.year);
        binding = new CalculationBinding((RelativeLayout) root, adviewC, bDay, bMonth, bYear, calendarLayout, dayView,
                edt1, edt2, edt3, edt4, monthView, recview, rel2, rel3, seeAllView, seeAllImg, yearView);
        calendar_layout = calendarLayout;
        adviewContainer = adviewC;
        // Connectivity is checked only once, here, so the ad container keeps this visibility even
        // if the network changes later.
        if (isNetworkConnected()) {
            adviewContainer.setVisibility(View.VISIBLE);
        } else {
            adviewContainer.setVisibility(View.GONE);
        }
        // Created before createInterstitialAd, because both interstitial listeners dismiss this
        // dialog.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        createInterstitialAd();
        edt_1 = binding.edt1;
        edt_2 = binding.edt2;
        edt_3 = binding.edt3;
        edt_4 = binding.edt4;
        see_all = binding.seeAllImg;
        edit_day = binding.day;
        edit_month = binding.month;
        edit_year = binding.year;
        edit_bday = binding.bDay;
        edit_bmonth = binding.bMonth;
        edit_byear = binding.bYear;
        recyclerView = binding.recview;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        calculateAge = binding.rel2;
        upcomingEvents = binding.rel3;
        seeAll = binding.seeAll;
        // Calendar.MONTH is 0-based, hence the plus one for currentMonth; Calendar.DATE is the day
        // of the month.
        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        currentMonth = month + 1;
        currentDay = c.get(Calendar.DATE);
        year2023 = currentYear + 1;
        year2024 = currentYear + 2;
        year2025 = currentYear + 3;
        year2026 = currentYear + 4;
        year2027 = currentYear + 5;
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(currentDateFormat);
        // A second Calendar reading gives today's text; it is parsed again on each calculation to
        // get midnight.
        currentDate = dateFormat.format(calendar.getTime());
        // Needs currentDay, currentMonth and currentYear from the lines above.
        today_date();
        // getDefaultLanguage must run first, because arabicPersianHebrew calls startsWith on
        // language, which is null until then.
        getDefaultLanguage();
        arabicPersianHebrew();
        calendar_layout.setOnClickListener(v -> openBirthdatePicker(v));
        // Assigned after the click listener is set, but before any click can open the picker that
        // uses it.
        birthdateSetListener = (view, year, month, dayOfMonth) -> applyBirthdate(view, year, month, dayOfMonth);
        calculateAge.setOnClickListener(v -> calculateFromBirthdate(v));
        seeAll.setOnClickListener(v -> openUpcomingEvents(v));
        // getRecyclerData must come before seeAllVisibility, because it sets itemCount; without
        // it the count stays 0 and the section is hidden.
        getRecyclerData();
        seeAllVisibility();
        // Requested even when offline, although the container was hidden at creation in that case.
        createNativeAd();
        return root;
    }

    /**
     * Builds the database from the builder returned for this context, with three builder flags
     * set, and reads every stored item on the calling thread. The cast requires getAll to return
     * an ArrayList; any other List type throws ClassCastException.
     */
    private void getRecyclerData() {
        b1.l_2.a_2 roomBuild = k5.d.y(requireContext());
        roomBuild.i = true;
        roomBuild.k = false;
        roomBuild.l = true;
        db = (AppDatabase) roomBuild.a();
        list = db.userDao().getAll();
        UpcomingEventsAdapter adapter = new UpcomingEventsAdapter((ArrayList<EventItem>) list, getContext());
        recyclerView.setAdapter(adapter);
        // itemCount is taken from the adapter; seeAllVisibility depends on it.
        itemCount = adapter.getItemCount();
        adapter.notifyDataSetChanged();
    }

    /**
     * The array holds only the default locale, so the loop runs once and language becomes its
     * string, such as "en_US".
     */
    private void getDefaultLanguage() {
        locales = new Locale[]{Locale.getDefault()};
        for (Locale l : locales) {
            language = l.toString();

        }
    }

    /**
     * When the locale string starts with "ar", "iw" or "fa", the see-all arrow and the four date
     * box backgrounds are swapped for their arabic_ drawables.
     */
    private void arabicPersianHebrew() {
        if (language.startsWith("ar") || language.startsWith("iw") || language.startsWith("fa")) {
            see_all.setImageResource(R.drawable.green_back_arrow);
            edt_1.setBackgroundResource(R.drawable.arabic_date_back);
            edt_2.setBackgroundResource(R.drawable.arabic_year_back);
            edt_3.setBackgroundResource(R.drawable.arabic_date_back);
            edt_4.setBackgroundResource(R.drawable.arabic_calendar_back);
        }
    }

    /**
     * Creates the first interstitial and starts loading it. onAdLoaded dismisses the progress
     * dialog, onAdDisplayed runs the age calculation, and onAdHidden and onAdDisplayFailed reload.
     * A failed load does nothing, so the next online tap finds no ready ad and goes to
     * createInterstitialAd1.
     */
    public void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", requireActivity());
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                dialog.dismiss();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Another copy of the age calculation; keep it in step with the copy in
                // calculateFromBirthdate.
                SimpleDateFormat format = new SimpleDateFormat(currentDateFormat);
                try {
                    date1 = format.parse(currentDate);
                    date2 = format.parse(birthDate);
                    cdate = date1.getTime();
                    bdate = date2.getTime();
                    if (bdate <= cdate) {
                        la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                        years = agePeriod.f();
                        months = agePeriod.e();
                        days = agePeriod.d();
                        ageyear2023 = years + 1;
                        ageyear2024 = years + 2;
                        ageyear2025 = years + 3;
                        ageyear2026 = years + 4;
                        ageyear2027 = years + 5;
                        age5years = years + 5;
                        age10years = years + 10;
                        statusofAge();
                        remainingMonthsDays();
                        pickday();
                        replaceResultFragment();

                    } else {
                        Toast.makeText(getContext(), requireContext().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd.loadAd();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Reloading after a failed display means a later tap can still find an ad ready.
                interstitialAd.loadAd();
            }
        });

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * Destroys the current interstitial, replaces the field with a new instance and shows the
     * progress dialog until it loads or fails. The dialog cannot be cancelled by the user.
     */
    public void createInterstitialAd1() {
        dialog.show();
        // The old instance is destroyed before the field is replaced; any listener attached to it
        // goes with it.
        interstitialAd.destroy();
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", requireActivity());
        // Loading starts before the listener below is attached at the end of this method.
        interstitialAd.loadAd();
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                dialog.dismiss();
                // The dialog closes and the ad is shown as soon as it loads; the age is then
                // computed in onAdDisplayed.
                interstitialAd.showAd();

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                SimpleDateFormat format = new SimpleDateFormat(currentDateFormat);
                try {
                    date1 = format.parse(currentDate);
                    date2 = format.parse(birthDate);
                    cdate = date1.getTime();
                    bdate = date2.getTime();
                    if (bdate <= cdate) {
                        la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                        years = agePeriod.f();
                        months = agePeriod.e();
                        days = agePeriod.d();
                        ageyear2023 = years + 1;
                        ageyear2024 = years + 2;
                        ageyear2025 = years + 3;
                        ageyear2026 = years + 4;
                        ageyear2027 = years + 5;
                        age5years = years + 5;
                        age10years = years + 10;
                        statusofAge();
                        remainingMonthsDays();
                        pickday();
                        replaceResultFragment();

                    } else {
                        Toast.makeText(getContext(), requireContext().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            // Unlike the first listener, closing this ad does not load another, so the next online
            // tap may find no ready ad and come back here.
            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // If the ad fails to load, the dialog closes and the age is still computed, so the
                // user reaches the result without an ad.
                dialog.dismiss();
                // Same computation again, so a failed load still leads to the result screen or to
                // the future-birthdate toast.
                SimpleDateFormat format = new SimpleDateFormat(currentDateFormat);
                try {
                    date1 = format.parse(currentDate);
                    date2 = format.parse(birthDate);
                    cdate = date1.getTime();
                    bdate = date2.getTime();
                    if (bdate <= cdate) {
                        la.s_2 agePeriod = new la.s_2(bdate, cdate, la.t_2.g());
                        years = agePeriod.f();
                        months = agePeriod.e();
                        days = agePeriod.d();
                        ageyear2023 = years + 1;
                        ageyear2024 = years + 2;
                        ageyear2025 = years + 3;
                        ageyear2026 = years + 4;
                        ageyear2027 = years + 5;
                        age5years = years + 5;
                        age10years = years + 10;
                        statusofAge();
                        remainingMonthsDays();
                        pickday();
                        replaceResultFragment();

                    } else {
                        Toast.makeText(getContext(), requireContext().getResources().getString(R.string.birthdaycannot), Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        };
        interstitialAd.setListener(listener);
    }

    public void createNativeAd() {
        // Creates the loader and starts one native ad request; when an ad loads, its view is added
        // to adviewContainer and the ad is kept in nativeAd.
        nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", requireActivity());
        MaxNativeAdListener listener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                // Kept in the field so the loaded ad stays reachable after this callback.
                nativeAd = maxAd;

                // Add ad view to view.
                adviewContainer.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onNativeAdClicked(MaxAd maxAd) {

            }
        };
        nativeAdLoader.setNativeAdListener(listener);
        nativeAdLoader.loadAd();
    }
}
