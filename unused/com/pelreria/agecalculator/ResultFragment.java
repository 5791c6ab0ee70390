/*
 * Displays age figures that another fragment has already worked out, and counts down to the next
 * birthday. onCreateView inflates the layout, resolves every view id in one fixed chain, builds
 * the binding and copies its views into fields. It then starts an ad load, applies mirrored
 * backgrounds for some languages, writes the texts, measures the time to the next birthday and
 * starts a one-second MyCount timer. The birthday's day, month and year come from the fragment
 * arguments, while the month legend and every other number are read from CalculationFragment's
 * static fields. Clicks share the result as text or swap this screen for SaveFragment or
 * CalculationFragment on the back stack. onDestroyView stops the timer and releases the ad, and
 * the next onCreateView builds both again.
 */
package com.pelreria.agecalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import databinding.FragmentResultBinding;
import views.ViewLookup;

/**
 * Result screen. It shows the age and date figures computed by CalculationFragment, counts down to
 * the next birthday, loads a native ad, and offers share, save and edit actions.
 */
public class ResultFragment extends Fragment {
    /**
     * Built by hand in onCreateView from views looked up one by one.
     */
    public FragmentResultBinding binding;
    /**
     * These are copies of views taken from the binding in onCreateView, so the other methods can
     * reach them by field. getData hides linCountdown when the birthday is today, a click on edit
     * opens CalculationFragment, and arabicPersianHebrew changes the backgrounds of edit,
     * upcoming_birthdays and linUpcoming.
     */
    public LinearLayout upcoming_birthdays, linAge, linCountdown, linUpcoming, edit;
    /**
     * Assigned from binding.scroll in onCreateView.
     */
    public ScrollView scrollView;
    /**
     * These are the result and countdown text views. getData writes most of them once per view
     * creation. c_hours and c_minutes are written only by MyCount, once per tick. The
     * year-numbered views show whatever CalculationFragment stores under the matching names.
     * birthday_Countdown is written only on the birthday itself, and the four legend views only
     * for a month from 1 to 12.
     */
    public TextView selectDate, years, months, days, btw_months, btw_weeks, btw_days, btw_hours, c_months, c_days, c_hours, c_minutes, year2023, year2024, year2025, year2026, year2027,
            age2023, age2024, age2025, age2026, age2027, day2023, day2024, day2025, day2026, day2027, age5years, age10years, birthday_Countdown,
            legend, legend1, legend2, legend3;
    /**
     * share runs shareResult on click, and save runs replaceSaveFragment.
     */
    public RelativeLayout save, share;
    /**
     * Gets the arabic_result_back background for Arabic, Hebrew and Persian locales.
     */
    public LinearLayout selected_date;
    /**
     * Holds the ad last passed to onNativeAdLoaded. It is null before any load succeeds and again
     * after onDestroyView. It is kept so the loader can release it when a newer ad replaces it or
     * when the view goes away.
     */
    public MaxAd nativeAd;
    /**
     * Set in onCreateView before createNativeAd runs. The load callback makes it visible and adds
     * the ad view to it.
     */
    public FrameLayout adviewContainer;
    /**
     * createNativeAd builds a new loader on each onCreateView that gets past the view checks.
     * onDestroyView releases it, together with any ad it delivered.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The countdown of the current view.
     */
    public MyCount countDown;

    /**
     * Stops the countdown and releases the native ad and its loader with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without the cancel, ticks would go on writing into c_hours, c_minutes and the two
        // progress bars of a view that is no longer shown.
        countDown.cancel();
        // Only an ad that actually loaded is destroyed. A load that failed or is still pending
        // leaves nativeAd null.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            // Cleared so that the next view starts with no old ad to release in onNativeAdLoaded.
            nativeAd = null;
        }
        // The loader itself is released last, after the ad it delivered.
        nativeAdLoader.destroy();
    }

    /**
     * pickday, pickmonth and nextYear come from the fragment arguments. Hours and Minutes are int
     * copies of the timer values for the progress bars.
     */
    public int nextYear, pickday, pickmonth, Hours, Minutes, countdownDays;
    /**
     * A one-element array filled by getDefaultLanguage.
     */
    public Locale[] locales;
    /**
     * The default locale as a string, for example "en_US". arabicPersianHebrew tests its prefix.
     */
    public String language;
    /**
     * diff is the time until the next birthday in milliseconds. hours, minutes and seconds are
     * rewritten on every timer tick.
     */
    public long oldLong, NewLong, diff, hours, seconds, minutes;
    /**
     * oldDate and newDate are the two parsed instants in differenceBtwDates. next_yearBday is the
     * birthday parsed from the arguments at 00:00:00. It stays null if that parse fails on the
     * first creation.
     */
    public Date newDate, oldDate, next_yearBday;
    /**
     * Next birthday as "dd/MM/yyyy HH:mm:ss", passed to SaveFragment.
     */
    public String nextBday;



    /**
     * Copies results that CalculationFragment holds in static fields into the views. It needs the
     * view fields from onCreateView and an attached context for the string lookups.
     */
    private void getData(){
        // birthDate is already text, so it goes to setText as it is.
        selectDate.setText(CalculationFragment.birthDate);
        // The counts are ints. String.valueOf is needed because setText(int) would treat the
        // number as a string resource id instead of showing it, and an unknown id throws
        // Resources.NotFoundException.
        years.setText(String.valueOf(CalculationFragment.years));
        months.setText(String.valueOf(CalculationFragment.months));
        days.setText(String.valueOf(CalculationFragment.days));
        // The four between values use String.valueOf for the same reason.
        btw_months.setText(String.valueOf(CalculationFragment.monthsBtw));
        btw_weeks.setText(String.valueOf(CalculationFragment.weeksBtw));
        btw_days.setText(String.valueOf(CalculationFragment.daysBtw));
        btw_hours.setText(String.valueOf(CalculationFragment.hoursBtw));
        // The months countdown is shown as it is, with no offset, unlike the days value further
        // down.
        c_months.setText(String.valueOf(CalculationFragment.rem_months));
        // ProgressBar clamps the value to its own min and max, so a count above the bar's maximum
        // shows as full.
        binding.progressBarMonths.setProgress(CalculationFragment.rem_months);
        // The test is on the day part of the age (days), not on rem_days. When it is 0, the days
        // countdown shows 0. Otherwise it shows rem_days - 1: rem_days 10 shows 9, and the hours
        // and minutes of the part-day come from MyCount.
        if (CalculationFragment.days == 0) {
            // On this branch days is 0, so this writes "0" and the days bar below is set to 0.
            c_days.setText(String.valueOf(CalculationFragment.days));
            binding.progressBarDays.setProgress(CalculationFragment.days);
        } else {
            // countdownDays is written only on this branch. On the other branch it keeps its
            // previous value (0 on first use).
            countdownDays = CalculationFragment.rem_days-1;
            // rem_days - 1 is computed again here instead of reading countdownDays, but both are
            // the same number. For example, rem_days 1 shows 0.
            c_days.setText(String.valueOf(CalculationFragment.rem_days-1));
            // The bar takes the value just stored in countdownDays, so text and bar match.
            binding.progressBarDays.setProgress(countdownDays);

        }

        // These day values are set as text directly, while the numeric results are turned into
        // text with String.valueOf.
        day2023.setText(CalculationFragment.day2023);
        // day2024 to day2027 follow the same pattern, with each string shown unchanged.
        day2024.setText(CalculationFragment.day2024);
        day2025.setText(CalculationFragment.day2025);
        day2026.setText(CalculationFragment.day2026);
        day2027.setText(CalculationFragment.day2027);

        // These are numbers, so they go through String.valueOf to keep setText from reading them
        // as resource ids.
        year2023.setText(String.valueOf(CalculationFragment.year2023));
        year2024.setText(String.valueOf(CalculationFragment.year2024));
        year2025.setText(String.valueOf(CalculationFragment.year2025));
        year2026.setText(String.valueOf(CalculationFragment.year2026));
        year2027.setText(String.valueOf(CalculationFragment.year2027));

        // The age counts for each listed year are shown as plain numbers.
        age2023.setText(String.valueOf(CalculationFragment.ageyear2023));
        age2024.setText(String.valueOf(CalculationFragment.ageyear2024));
        age2025.setText(String.valueOf(CalculationFragment.ageyear2025));
        age2026.setText(String.valueOf(CalculationFragment.ageyear2026));
        age2027.setText(String.valueOf(CalculationFragment.ageyear2027));

        // Both values are ints shown through String.valueOf.
        age5years.setText(String.valueOf(CalculationFragment.age5years));
        age10years.setText(String.valueOf(CalculationFragment.age10years));


        // Runs after the countdown fields are filled. When both remainders are 0, the countdown
        // block is hidden and the birthday message replaces the countdown text.
        if (CalculationFragment.rem_months == 0 && CalculationFragment.rem_days == 0) {
            // GONE also frees the block's space in the layout, which INVISIBLE would not.
            linCountdown.setVisibility(View.GONE);
            // setText with a resource id shows that string in the current configuration's
            // language.
            birthday_Countdown.setText(R.string.todayIsYourBirthday);
        }

// Chooses the month legend from CalculationFragment.pickmonth, not from this fragment's pickmonth
// field read from the arguments. Only 1..12 is handled. Any other value leaves the four legend
// views with their layout text.
if (CalculationFragment.pickmonth==1){
    // January is 1, so the month number is 1-based. Every branch puts a month-name resource on
    // legend and three other string resources on legend1 to legend3.
    legend.setText(R.string.january);
    legend1.setText(R.string.jeffBezos);
    legend2.setText(R.string.stephenHawking);
    // Setting the string read from resources shows the same text as passing the resource id.
    // requireContext needs the fragment to be attached, which holds during onCreateView.
    legend3.setText(requireContext().getResources().getString(R.string.muhammadAli));
}
else if (CalculationFragment.pickmonth==2) {
    // February. Same shape as the January branch, with different resources.
    legend.setText(R.string.february);
    legend1.setText(R.string.cristiano);
    legend2.setText(R.string.jennifer);
    legend3.setText(requireContext().getResources().getString(R.string.steve));

}else if (CalculationFragment.pickmonth==3) {
    legend.setText(R.string.march);
    legend1.setText(R.string.lady);
    legend2.setText(R.string.stephen);
    legend3.setText(requireContext().getResources().getString(R.string.albert));

}else if (CalculationFragment.pickmonth==4) {
    legend.setText(R.string.april);
    legend1.setText(R.string.emma);
    legend2.setText(R.string.queen);
    legend3.setText(requireContext().getResources().getString(R.string.robert));

}else if (CalculationFragment.pickmonth==5) {
    legend.setText(R.string.may);
    legend1.setText(R.string.pattinson);
    legend2.setText(R.string.roman);
    legend3.setText(requireContext().getResources().getString(R.string.adele));

}else if (CalculationFragment.pickmonth==6) {
    legend.setText(R.string.june);
    legend1.setText(R.string.messi);
    legend2.setText(R.string.johnny);
    legend3.setText(requireContext().getResources().getString(R.string.elon));

}else  if (CalculationFragment.pickmonth==7) {
            legend.setText(R.string.july);
            legend1.setText(R.string.tom);
            legend2.setText(R.string.selena);
            legend3.setText(requireContext().getResources().getString(R.string.margot));

} else  if (CalculationFragment.pickmonth==8) {
            legend.setText(R.string.august);
            legend1.setText(R.string.jennifer);
            legend2.setText(R.string.michael);
            legend3.setText(requireContext().getResources().getString(R.string.barack));

} else  if (CalculationFragment.pickmonth==9) {
            legend.setText(R.string.september);
            legend1.setText(R.string.keanu);
            legend2.setText(R.string.beyonce);
            legend3.setText(requireContext().getResources().getString(R.string.paul));

} else  if (CalculationFragment.pickmonth==10) {
            legend.setText(R.string.october);
            legend1.setText(R.string.eminem);
            legend2.setText(R.string.bill);
        legend3.setText(requireContext().getResources().getString(R.string.ryan));

} else  if (CalculationFragment.pickmonth==11) {
            legend.setText(R.string.november);
            legend1.setText(R.string.bruce);
            legend2.setText(R.string.scarlett);
            legend3.setText(requireContext().getResources().getString(R.string.leonardo));

} else  if (CalculationFragment.pickmonth==12) {
        // This is the last branch. The twelve tests exclude one another, so at most one branch
        // runs per call.
        legend.setText(R.string.december);
        legend1.setText(R.string.jinnah);
        legend2.setText(R.string.taylor);
        legend3.setText(requireContext().getResources().getString(R.string.brad));

}

    }

    /**
     * Swaps in mirrored backgrounds for Arabic, Hebrew and Persian. The test is a prefix match on
     * the full locale string, so "ar_EG" matches too. "iw" is the Hebrew code that
     * java.util.Locale reports. language must be set first.
     */
    private void arabicPersianHebrew() {
        // For a locale such as en_US none of the three prefixes match, and the layout's own
        // backgrounds stay in place.
        if (language.startsWith("ar") || language.startsWith("iw") || language.startsWith("fa")) {
            // edit and upcoming_birthdays both get arabic_calendar_back.
            edit.setBackgroundResource(R.drawable.arabic_calendar_back);
            upcoming_birthdays.setBackgroundResource(R.drawable.arabic_calendar_back);
            // selected_date and linUpcoming both get arabic_result_back.
            selected_date.setBackgroundResource(R.drawable.arabic_result_back);
            linUpcoming.setBackgroundResource(R.drawable.arabic_result_back);
        }
    }

    /**
     * Counts down to the next birthday and drives the hours and minutes views and their progress
     * bars. CountDownTimer runs its callbacks on the thread that created it, which is the main
     * thread here since it is built in onCreateView.
     */
    public class MyCount extends CountDownTimer {
        /**
         * onCreateView passes diff as millisInFuture and 1000 as the interval.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            // CountDownTimer keeps both values. start() then schedules the ticks from them.
            super(millisInFuture, countDownInterval);
        }

        /**
         * Called once at start and then about every 1000 ms while time remains. Each call
         * overwrites the long fields hours, minutes and seconds.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into hour-of-day and minute-of-hour by subtracting the
            // whole days or hours already counted, so hours stays in 0..23 and minutes in 0..59.
            // For 90,061,000 ms (1 day, 1 h, 1 min, 1 s): toHours gives 25 and the day part is 24
            // hours, so hours is 1; toMinutes gives 1501 and the hour part is 1500 minutes, so
            // minutes is 1; seconds is 90061 - 90060 = 1.
            hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            // minutes is the remainder after whole hours, so it restarts at 59 every hour.
            minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            // Only the hours and minutes are shown. The whole days in millisUntilFinished are
            // dropped here, and c_days keeps the value getData wrote.
            c_hours.setText(String.valueOf(hours));
            // The int copy feeds ProgressBar.setProgress. The value is at most 23, so the
            // narrowing cast is exact.
            Hours = (int) hours;
            binding.progressBarHours.setProgress(Hours);

            // Written as a long, with no padding, so 5 minutes shows as "5" and not "05".
            c_minutes.setText(String.valueOf(minutes));
            // At most 59, so the cast loses nothing.
            Minutes = (int) minutes;
            binding.progressBarMinutes.setProgress(Minutes);

        }

        /**
         * Nothing happens at the end of the countdown. The views keep the values from the last
         * tick.
         */
        @Override
        public void onFinish() {

        }

    }

    /**
     * Measures milliseconds from now until next_yearBday. Both instants are formatted to second
     * precision and parsed back, so each is cut to whole seconds before subtracting. next_yearBday
     * must already be set, because format needs a Date. The parsed birthday always falls at
     * 00:00:00, so diff runs to the start of that day.
     */
    private void differenceBtwDates() {
        // The no-locale constructor also uses the default locale for formatting, so both
        // formatters share the same pattern.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The current time as text, with whole seconds only, so the fraction of a second is lost
        // before parsing.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        // Kept in the field and later passed to SaveFragment under "next".
        nextBday = dateFormat.format(next_yearBday);
        // Both parses sit in one try, so a failure in the first skips the second as well.
        try {
            // Reading back a string that this same pattern wrote gives the same second back.
            oldDate = dateFormat.parse(date);
            // The birthday string always ends in 00:00:00, since next_yearBday was parsed from a
            // pattern without a time.
            newDate = dateFormat.parse(nextBday);
            // parse throws rather than returning null on bad input, but both results are still
            // checked before use.
            if (oldDate != null && newDate != null) {
                // getTime returns milliseconds since the epoch, so the two values can be
                // subtracted directly.
                oldLong = oldDate.getTime();
                // For example, a current time of 22:00:00 on the day before the birthday, against
                // the birthday at 00:00:00, gives 7,200,000 ms. MyCount's first tick then shows 2
                // hours and 0 minutes.
                NewLong = newDate.getTime();
                // Positive only while the birthday is still ahead. A birthday that has already
                // passed this year gives a negative diff, and a parse failure leaves diff at its
                // previous value (0 on first use). With either value MyCount finishes at once, so
                // the hour and minute views keep whatever the layout shows.
                diff= NewLong - oldLong;
            }
        } catch (ParseException E) {
            // The error is logged and the method returns, with diff untouched.
            E.printStackTrace();
        }
    }

    /**
     * Opens SaveFragment with this fragment's own argument Bundle, the same object rather than a
     * copy. The added "from" and "next" keys are therefore also visible through getArguments()
     * here. With no arguments, SaveFragment gets null and neither key is set.
     */
    private void replaceSaveFragment() {
        // A new SaveFragment is made on each click, and no instance is reused.
        Fragment fragment = new SaveFragment();
      // getArguments returns the live Bundle, so the puts below change this fragment's arguments
      // too.
      Bundle bundle = getArguments();
        if (bundle != null){
            bundle.putString("from","resultFragment");
            // nextBday is set by differenceBtwDates during onCreateView. A click before the view
            // exists is not possible, so the value is the formatted next birthday, "dd/MM/yyyy
            // HH:mm:ss" with 00:00:00 as the time.
            bundle.putString("next",nextBday);
        }
       // A null bundle is passed on unchanged.
       fragment.setArguments(bundle);

        // requireFragmentManager throws IllegalStateException if the fragment is not attached to a
        // manager.
        FragmentTransaction ft = requireFragmentManager().beginTransaction();
        // replace removes this fragment's view, so onDestroyView runs and the timer and ad are
        // released. On Back, onCreateView runs again and rebuilds the screen, the countdown and
        // the ad load.
        ft.replace(R.id.fragmentcontainer, fragment);
        // Adding to the back stack lets Back return to this result screen instead of leaving the
        // container.
        ft.addToBackStack(null);
        // commit schedules the transaction to run later on the main thread, not before this method
        // returns. It throws IllegalStateException if the activity state has already been saved.
        ft.commit();
    }

    /**
     * A new CalculationFragment replaces this one. Because it is on the back stack, Back returns
     * to these results.
     */
    private void replaceCalculationFragment() {
        // Uses the same fragment manager and container as replaceSaveFragment.
        FragmentTransaction ft = requireFragmentManager().beginTransaction();
        // The new CalculationFragment gets no arguments.
        ft.replace(R.id.fragmentcontainer, new CalculationFragment());
        // The back stack entry is what lets Back undo the swap.
        ft.addToBackStack(null);
        // When the swap runs, this view is destroyed, so onDestroyView cancels the timer and
        // releases the ad.
        ft.commit();
    }
    /**
     * The array always holds just the default locale, so language ends up as its toString, e.g.
     * "en_US" or "fa_IR", including any country part.
     */
    private void getDefaultLanguage() {
        // Locale.getDefault() is read on each call, so every new view uses the default locale in
        // force at that moment.
        locales = new Locale[]{Locale.getDefault()};
        // The loop runs once, and language ends as that one locale's string.
        for (Locale loc : locales) {
            language = loc.toString();
        }
    }
    /**
     * Shares the age as plain text through the system chooser. The counts are joined straight onto
     * the unit strings, e.g. 25 followed by the years label, with two spaces between parts. Any
     * exception, such as no app accepting the intent, is caught and printed, so the click does
     * nothing visible.
     */
    private void shareResult(View view) {
        try {
            // ACTION_SEND with the text/plain type below lists in the chooser any app that accepts
            // plain text.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // Every label comes from resources through requireContext, so the fragment must be
            // attached. The click only happens while its view is shown, so that holds.
            String body = "\n" + requireContext().getResources().getString(R.string.myExactAgeis) + "\n" +
                    CalculationFragment.years + requireContext().getResources().getString(R.string.years) + "  " + CalculationFragment.months + requireContext().getResources().getString(R.string.months) + "  "
                    + CalculationFragment.days + requireContext().getResources().getString(R.string.days) +
                    "\n\n" + requireContext().getResources().getString(R.string.findYourExactAge) + " " +requireContext().getResources().getString(R.string.usingThisApp);
            // Begins with a newline so the link sits on its own line after the body.
            String shareLink = "\nhttps://play.google.com/store/apps/details?id=com.pelreria.agecalculator";
            // The extra text is the body, then the store link line, then two newlines.
            i.putExtra(Intent.EXTRA_TEXT, body + shareLink +"\n\n");
            // The chooser title is a fixed string, not a resource, so it is not translated.
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
            // Only logged. No message is shown on failure.
            e.printStackTrace();
        }
    }

    /**
     * Builds the view by hand. Every id below is looked up in turn, and each must be present even
     * when the view is not passed on to the binding. After the first missing view, the method
     * falls through to the final throw, with id still holding the id that failed. Only when all
     * are found does it wire fields, read arguments, fill the screen and start the countdown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The returned view becomes the fragment's
        // view, and its root must be a RelativeLayout (cast below).
        View view = getLayoutInflater().inflate(R.layout.fragment_result, null, false);
        // Holds the id of the lookup in progress. Only the throw after the chain reads it.
        int id;
        id = R.id.adview;
        // Each lookup writes its id to id before the call, so the throw can name the view that
        // failed. A view of another type under this id makes the cast throw ClassCastException and
        // never reaches that message.
        FrameLayout adview = (FrameLayout) ViewLookup.findChild(id, view);
        // A null result skips every nested block below and drops to the throw. Only a view found
        // here lets the chain go on.
        if (adview != null) {
            id = R.id.age10years;
            // age10years, and age5years further down, get CalculationFragment.age10years and
            // age5years in getData.
            TextView age10years = (TextView) ViewLookup.findChild(id, view);
            if (age10years != null) {
                id = R.id.age2023;
                // age2023 to age2027 get CalculationFragment.ageyear2023 to ageyear2027 in
                // getData, each through String.valueOf.
                TextView age2023 = (TextView) ViewLookup.findChild(id, view);
                if (age2023 != null) {
                    id = R.id.age2024;
                    TextView age2024 = (TextView) ViewLookup.findChild(id, view);
                    if (age2024 != null) {
                        id = R.id.age2025;
                        TextView age2025 = (TextView) ViewLookup.findChild(id, view);
                        if (age2025 != null) {
                            id = R.id.age2026;
                            TextView age2026 = (TextView) ViewLookup.findChild(id, view);
                            if (age2026 != null) {
                                id = R.id.age2027;
                                TextView age2027 = (TextView) ViewLookup.findChild(id, view);
                                if (age2027 != null) {
                                    id = R.id.age5years;
                                    TextView age5years = (TextView) ViewLookup.findChild(id, view);
                                    if (age5years != null) {
                                        id = R.id.age_status;
                                        // Cast to RelativeLayout, so a different view class under
                                        // age_status ends the method with ClassCastException.
                                        RelativeLayout ageStatus = (RelativeLayout) ViewLookup.findChild(id, view);
                                        if (ageStatus != null) {
                                            id = R.id.btw_days;
                                            // btw_days, btw_hours, btw_months and btw_weeks get
                                            // CalculationFragment's daysBtw, hoursBtw, monthsBtw
                                            // and weeksBtw in getData.
                                            TextView btwDays = (TextView) ViewLookup.findChild(id, view);
                                            if (btwDays != null) {
                                                id = R.id.btw_hours;
                                                TextView btwHours = (TextView) ViewLookup.findChild(id, view);
                                                if (btwHours != null) {
                                                    id = R.id.btw_months;
                                                    TextView btwMonths = (TextView) ViewLookup.findChild(id, view);
                                                    if (btwMonths != null) {
                                                        id = R.id.btw_weeks;
                                                        TextView btwWeeks = (TextView) ViewLookup.findChild(id, view);
                                                        if (btwWeeks != null) {
                                                            id = R.id.c_days;
                                                            // getData writes c_days once, from days or rem_days.
                                                            // MyCount never updates it, so it stays fixed while
                                                            // hours and minutes tick.
                                                            TextView cDays = (TextView) ViewLookup.findChild(id, view);
                                                            if (cDays != null) {
                                                                id = R.id.c_hours;
                                                                // Every MyCount tick writes c_hours with the hour
                                                                // part of the remaining time, from 0 to 23.
                                                                TextView cHours = (TextView) ViewLookup.findChild(id, view);
                                                                if (cHours != null) {
                                                                    id = R.id.c_minutes;
                                                                    // c_minutes gets the minute part, from 0 to 59, on
                                                                    // each tick.
                                                                    TextView cMinutes = (TextView) ViewLookup.findChild(id, view);
                                                                    if (cMinutes != null) {
                                                                        id = R.id.c_months;
                                                                        // c_months gets CalculationFragment.rem_months in
                                                                        // getData, along with the months progress bar.
                                                                        TextView cMonths = (TextView) ViewLookup.findChild(id, view);
                                                                        if (cMonths != null) {
                                                                            id = R.id.day2023;
                                                                            // day2023 to day2027 get CalculationFragment.day2023
                                                                            // to day2027 as text, with no conversion.
                                                                            TextView day2023 = (TextView) ViewLookup.findChild(id, view);
                                                                            if (day2023 != null) {
                                                                                id = R.id.day2024;
                                                                                TextView day2024 = (TextView) ViewLookup.findChild(id, view);
                                                                                if (day2024 != null) {
                                                                                    id = R.id.day2025;
                                                                                    TextView day2025 = (TextView) ViewLookup.findChild(id, view);
                                                                                    if (day2025 != null) {
                                                                                        id = R.id.day2026;
                                                                                        TextView day2026 = (TextView) ViewLookup.findChild(id, view);
                                                                                        if (day2026 != null) {
                                                                                            id = R.id.day2027;
                                                                                            TextView day2027 = (TextView) ViewLookup.findChild(id, view);
                                                                                            if (day2027 != null) {
                                                                                                id = R.id.days;
                                                                                                // days shows the day part of the age. The same
                                                                                                // CalculationFragment.days value decides which
                                                                                                // branch fills the days countdown in getData.
                                                                                                TextView days = (TextView) ViewLookup.findChild(id, view);
                                                                                                if (days != null) {
                                                                                                    id = R.id.dots;
                                                                                                    // Fetched as an ImageView. The cast fails with
                                                                                                    // ClassCastException if the layout has another view
                                                                                                    // type under this id.
                                                                                                    ImageView dots = (ImageView) ViewLookup.findChild(id, view);
                                                                                                    if (dots != null) {
                                                                                                        id = R.id.edit;
                                                                                                        // Becomes the field edit. It opens
                                                                                                        // CalculationFragment on click and is one of the
                                                                                                        // views that arabicPersianHebrew gives a mirrored
                                                                                                        // background.
                                                                                                        LinearLayout edit = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                        if (edit != null) {
                                                                                                            id = R.id.last;
                                                                                                            LinearLayout last = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                            if (last != null) {
                                                                                                                id = R.id.legend;
                                                                                                                // legend to legend3 get a month name and three more
                                                                                                                // strings, chosen by CalculationFragment.pickmonth
                                                                                                                // in getData.
                                                                                                                TextView legend = (TextView) ViewLookup.findChild(id, view);
                                                                                                                if (legend != null) {
                                                                                                                    id = R.id.legend1;
                                                                                                                    TextView legend1 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                    if (legend1 != null) {
                                                                                                                        id = R.id.legend2;
                                                                                                                        TextView legend2 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                        if (legend2 != null) {
                                                                                                                            id = R.id.legend3;
                                                                                                                            TextView legend3 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                            if (legend3 != null) {
                                                                                                                                id = R.id.legendline;
                                                                                                                                // Read as a plain View, so no cast is applied and
                                                                                                                                // any view type under legendline passes.
                                                                                                                                View legendline = ViewLookup.findChild(id, view);
                                                                                                                                if (legendline != null) {
                                                                                                                                    id = R.id.legends;
                                                                                                                                    LinearLayout legends = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                    if (legends != null) {
                                                                                                                                        id = R.id.legendss;
                                                                                                                                        RelativeLayout legendss = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                        if (legendss != null) {
                                                                                                                                            id = R.id.linAge;
                                                                                                                                            LinearLayout linAge = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                            if (linAge != null) {
                                                                                                                                                id = R.id.linCountdown;
                                                                                                                                                // getData sets linCountdown to GONE when both the
                                                                                                                                                // remaining months and the remaining days are 0.
                                                                                                                                                LinearLayout linCountdown = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                if (linCountdown != null) {
                                                                                                                                                    id = R.id.linUpcoming;
                                                                                                                                                    // linUpcoming gets arabic_result_back for Arabic,
                                                                                                                                                    // Hebrew and Persian locales.
                                                                                                                                                    LinearLayout linUpcoming = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                    if (linUpcoming != null) {
                                                                                                                                                        id = R.id.ll1;
                                                                                                                                                        LinearLayout ll1 = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                        if (ll1 != null) {
                                                                                                                                                            id = R.id.ll3;
                                                                                                                                                            LinearLayout ll3 = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                            if (ll3 != null) {
                                                                                                                                                                id = R.id.months;
                                                                                                                                                                // months shows CalculationFragment.months.
                                                                                                                                                                TextView months = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                if (months != null) {
                                                                                                                                                                    id = R.id.progressBar_Days;
                                                                                                                                                                    // getData sets progressBarDays once, from days or
                                                                                                                                                                    // countdownDays.
                                                                                                                                                                    ProgressBar progressBarDays = (ProgressBar) ViewLookup.findChild(id, view);
                                                                                                                                                                    if (progressBarDays != null) {
                                                                                                                                                                        id = R.id.progressBar_Hours;
                                                                                                                                                                        // MyCount.onTick reaches progressBarHours, and
                                                                                                                                                                        // progressBarMinutes below, through binding and
                                                                                                                                                                        // updates them every second.
                                                                                                                                                                        ProgressBar progressBarHours = (ProgressBar) ViewLookup.findChild(id, view);
                                                                                                                                                                        if (progressBarHours != null) {
                                                                                                                                                                            id = R.id.progressBar_Minutes;
                                                                                                                                                                            ProgressBar progressBarMinutes = (ProgressBar) ViewLookup.findChild(id, view);
                                                                                                                                                                            if (progressBarMinutes != null) {
                                                                                                                                                                                id = R.id.progressBar_Months;
                                                                                                                                                                                // getData sets progressBarMonths once, from
                                                                                                                                                                                // rem_months.
                                                                                                                                                                                ProgressBar progressBarMonths = (ProgressBar) ViewLookup.findChild(id, view);
                                                                                                                                                                                if (progressBarMonths != null) {
                                                                                                                                                                                    id = R.id.r1;
                                                                                                                                                                                    RelativeLayout r1 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                    if (r1 != null) {
                                                                                                                                                                                        id = R.id.r2;
                                                                                                                                                                                        RelativeLayout r2 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                        if (r2 != null) {
                                                                                                                                                                                            id = R.id.r3;
                                                                                                                                                                                            RelativeLayout r3 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                            if (r3 != null) {
                                                                                                                                                                                                id = R.id.r_ll1;
                                                                                                                                                                                                LinearLayout rLl1 = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                if (rLl1 != null) {
                                                                                                                                                                                                    id = R.id.rr1;
                                                                                                                                                                                                    RelativeLayout rr1 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                    if (rr1 != null) {
                                                                                                                                                                                                        id = R.id.rr2;
                                                                                                                                                                                                        RelativeLayout rr2 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                        if (rr2 != null) {
                                                                                                                                                                                                            id = R.id.rr3;
                                                                                                                                                                                                            RelativeLayout rr3 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                            if (rr3 != null) {
                                                                                                                                                                                                                id = R.id.rr4;
                                                                                                                                                                                                                RelativeLayout rr4 = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                if (rr4 != null) {
                                                                                                                                                                                                                    id = R.id.save;
                                                                                                                                                                                                                    // save opens SaveFragment, with the formatted next
                                                                                                                                                                                                                    // birthday added to the arguments.
                                                                                                                                                                                                                    RelativeLayout save = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                    if (save != null) {
                                                                                                                                                                                                                        id = R.id.scroll;
                                                                                                                                                                                                                        // scroll is stored in scrollView.
                                                                                                                                                                                                                        ScrollView scroll = (ScrollView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                        if (scroll != null) {
                                                                                                                                                                                                                            id = R.id.select;
                                                                                                                                                                                                                            TextView select = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                            if (select != null) {
                                                                                                                                                                                                                                id = R.id.selectdate;
                                                                                                                                                                                                                                // selectdate shows CalculationFragment.birthDate and
                                                                                                                                                                                                                                // becomes the field selectDate.
                                                                                                                                                                                                                                TextView selectdate = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                if (selectdate != null) {
                                                                                                                                                                                                                                    id = R.id.selected_date;
                                                                                                                                                                                                                                    // selectedDate becomes selected_date, which can get
                                                                                                                                                                                                                                    // arabic_result_back.
                                                                                                                                                                                                                                    LinearLayout selectedDate = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                    if (selectedDate != null) {
                                                                                                                                                                                                                                        id = R.id.share;
                                                                                                                                                                                                                                        // share runs shareResult on click.
                                                                                                                                                                                                                                        RelativeLayout share = (RelativeLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                        if (share != null) {
                                                                                                                                                                                                                                            id = R.id.t1;
                                                                                                                                                                                                                                            TextView t1 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                            if (t1 != null) {
                                                                                                                                                                                                                                                id = R.id.txt1;
                                                                                                                                                                                                                                                TextView txt1 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                if (txt1 != null) {
                                                                                                                                                                                                                                                    id = R.id.txt2;
                                                                                                                                                                                                                                                    TextView txt2 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                    if (txt2 != null) {
                                                                                                                                                                                                                                                        id = R.id.txt4;
                                                                                                                                                                                                                                                        // txt4 is passed to the binding but is not copied to
                                                                                                                                                                                                                                                        // a field.
                                                                                                                                                                                                                                                        TextView txt4 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                        if (txt4 != null) {
                                                                                                                                                                                                                                                            id = R.id.txt5;
                                                                                                                                                                                                                                                            TextView txt5 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                            if (txt5 != null) {
                                                                                                                                                                                                                                                                id = R.id.upcoming_birthdays;
                                                                                                                                                                                                                                                                // upcomingBirthdays gets arabic_calendar_back for
                                                                                                                                                                                                                                                                // Arabic, Hebrew and Persian locales.
                                                                                                                                                                                                                                                                LinearLayout upcomingBirthdays = (LinearLayout) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                if (upcomingBirthdays != null) {
                                                                                                                                                                                                                                                                    id = R.id.year2023;
                                                                                                                                                                                                                                                                    // year2023 to year2027 get
                                                                                                                                                                                                                                                                    // CalculationFragment.year2023 to year2027, turned
                                                                                                                                                                                                                                                                    // into text with String.valueOf.
                                                                                                                                                                                                                                                                    TextView year2023 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                    if (year2023 != null) {
                                                                                                                                                                                                                                                                        id = R.id.year2024;
                                                                                                                                                                                                                                                                        TextView year2024 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                        if (year2024 != null) {
                                                                                                                                                                                                                                                                            id = R.id.year2025;
                                                                                                                                                                                                                                                                            TextView year2025 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                            if (year2025 != null) {
                                                                                                                                                                                                                                                                                id = R.id.year2026;
                                                                                                                                                                                                                                                                                TextView year2026 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                                if (year2026 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.year2027;
                                                                                                                                                                                                                                                                                    TextView year2027 = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                                    if (year2027 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.years;
                                                                                                                                                                                                                                                                                        // years is the last id checked. Finding it leads
                                                                                                                                                                                                                                                                                        // into the setup below.
                                                                                                                                                                                                                                                                                        TextView years = (TextView) ViewLookup.findChild(id, view);
                                                                                                                                                                                                                                                                                        if (years != null) {
                                                                                                                                                                                                                                                                                            // The cast throws ClassCastException if the root of
                                                                                                                                                                                                                                                                                            // fragment_result is any other layout type.
                                                                                                                                                                                                                                                                                            RelativeLayout root = (RelativeLayout) view;
                                                                                                                                                                                                                                                                                            // Argument order must match the
                                                                                                                                                                                                                                                                                            // FragmentResultBinding constructor. dots, last,
                                                                                                                                                                                                                                                                                            // ll1, ll3, r1, r2, r3, rLl1, rr1 to rr4, select,
                                                                                                                                                                                                                                                                                            // t1, txt1, txt2, txt5, ageStatus, legendline,
                                                                                                                                                                                                                                                                                            // legends and legendss are required by the checks
                                                                                                                                                                                                                                                                                            // above but are not passed here.
                                                                                                                                                                                                                                                                                            this.binding = new FragmentResultBinding(root, adview, age10years, age2023, age2024, age2025, age2026, age2027, age5years, btwDays, btwHours, btwMonths, btwWeeks, cDays, cHours, cMinutes, cMonths, day2023, day2024, day2025, day2026, day2027, days, edit, legend, legend1, legend2, legend3, linAge, linCountdown, linUpcoming, months, progressBarDays, progressBarHours, progressBarMinutes, progressBarMonths, save, scroll, selectdate, selectedDate, share, txt4, upcomingBirthdays, year2023, year2024, year2025, year2026, year2027, years);
                                                                                                                                                                                                                                                                                            // The local share hides the field of the same name,
                                                                                                                                                                                                                                                                                            // so this. is needed. Without it the local would be
                                                                                                                                                                                                                                                                                            // assigned to itself, the field would stay null, and
                                                                                                                                                                                                                                                                                            // the setOnClickListener call further down would
                                                                                                                                                                                                                                                                                            // throw NullPointerException.
                                                                                                                                                                                                                                                                                            this.share = share;
                                                                                                                                                                                                                                                                                            // The field and the local have different names, so
                                                                                                                                                                                                                                                                                            // no this. is needed.
                                                                                                                                                                                                                                                                                            selected_date = selectedDate;
                                                                                                                                                                                                                                                                                            // adviewContainer must be assigned before
                                                                                                                                                                                                                                                                                            // createNativeAd. The loader's callback adds the ad
                                                                                                                                                                                                                                                                                            // view to this field.
                                                                                                                                                                                                                                                                                            adviewContainer = adview;
                                                                                                                                                                                                                                                                                            // Starts the ad load early. The result arrives later
                                                                                                                                                                                                                                                                                            // through the listener, independent of the rest of
                                                                                                                                                                                                                                                                                            // this setup.
                                                                                                                                                                                                                                                                                            createNativeAd();
                                                                                                                                                                                                                                                                                            // From here on, the fields come from the binding
                                                                                                                                                                                                                                                                                            // instead of the locals. Wherever a field has the
                                                                                                                                                                                                                                                                                            // same name as a local, this. makes the assignment
                                                                                                                                                                                                                                                                                            // reach the field.
                                                                                                                                                                                                                                                                                            upcoming_birthdays = binding.upcomingBirthdays;
                                                                                                                                                                                                                                                                                            this.linAge = binding.linAge;
                                                                                                                                                                                                                                                                                            this.linCountdown = binding.linCountdown;
                                                                                                                                                                                                                                                                                            this.linUpcoming = binding.linUpcoming;
                                                                                                                                                                                                                                                                                            scrollView = binding.scroll;
                                                                                                                                                                                                                                                                                            this.edit = binding.edit;
                                                                                                                                                                                                                                                                                            this.save = binding.save;
                                                                                                                                                                                                                                                                                            // The field selectDate and the local selectdate
                                                                                                                                                                                                                                                                                            // differ only in case. Java names are
                                                                                                                                                                                                                                                                                            // case-sensitive, so this assigns the field.
                                                                                                                                                                                                                                                                                            selectDate = binding.selectdate;
                                                                                                                                                                                                                                                                                            this.years = binding.years;
                                                                                                                                                                                                                                                                                            this.months = binding.months;
                                                                                                                                                                                                                                                                                            this.days = binding.days;
                                                                                                                                                                                                                                                                                            btw_months = binding.btwMonths;
                                                                                                                                                                                                                                                                                            btw_weeks = binding.btwWeeks;
                                                                                                                                                                                                                                                                                            btw_days = binding.btwDays;
                                                                                                                                                                                                                                                                                            btw_hours = binding.btwHours;
                                                                                                                                                                                                                                                                                            c_months = binding.cMonths;
                                                                                                                                                                                                                                                                                            c_days = binding.cDays;
                                                                                                                                                                                                                                                                                            c_hours = binding.cHours;
                                                                                                                                                                                                                                                                                            c_minutes = binding.cMinutes;
                                                                                                                                                                                                                                                                                            this.year2023 = binding.year2023;
                                                                                                                                                                                                                                                                                            this.year2024 = binding.year2024;
                                                                                                                                                                                                                                                                                            this.year2025 = binding.year2025;
                                                                                                                                                                                                                                                                                            this.year2026 = binding.year2026;
                                                                                                                                                                                                                                                                                            this.year2027 = binding.year2027;
                                                                                                                                                                                                                                                                                            this.age2023 = binding.age2023;
                                                                                                                                                                                                                                                                                            this.age2024 = binding.age2024;
                                                                                                                                                                                                                                                                                            this.age2025 = binding.age2025;
                                                                                                                                                                                                                                                                                            this.age2026 = binding.age2026;
                                                                                                                                                                                                                                                                                            this.age2027 = binding.age2027;
                                                                                                                                                                                                                                                                                            this.day2023 = binding.day2023;
                                                                                                                                                                                                                                                                                            this.day2024 = binding.day2024;
                                                                                                                                                                                                                                                                                            this.day2025 = binding.day2025;
                                                                                                                                                                                                                                                                                            this.day2026 = binding.day2026;
                                                                                                                                                                                                                                                                                            this.day2027 = binding.day2027;
                                                                                                                                                                                                                                                                                            this.age5years = binding.age5years;
                                                                                                                                                                                                                                                                                            this.age10years = binding.age10years;
                                                                                                                                                                                                                                                                                            // birthday_Countdown comes from
                                                                                                                                                                                                                                                                                            // binding.birthdayCountdown, which is not among the
                                                                                                                                                                                                                                                                                            // ids checked above. getData writes to it only when
                                                                                                                                                                                                                                                                                            // both remainders are 0.
                                                                                                                                                                                                                                                                                            birthday_Countdown = binding.birthdayCountdown;
                                                                                                                                                                                                                                                                                            this.legend = binding.legend;
                                                                                                                                                                                                                                                                                            this.legend1 = binding.legend1;
                                                                                                                                                                                                                                                                                            this.legend2 = binding.legend2;
                                                                                                                                                                                                                                                                                            this.legend3 = binding.legend3;

                                                                                                                                                                                                                                                                                            // Bundle.getInt returns 0 for an absent key. The key
                                                                                                                                                                                                                                                                                            // "year2023" carries the year used for the next
                                                                                                                                                                                                                                                                                            // birthday, not a fixed year.
                                                                                                                                                                                                                                                                                            Bundle bundle = getArguments();
                                                                                                                                                                                                                                                                                            if (bundle != null) {
                                                                                                                                                                                                                                                                                                // pickday and pickmonth are joined into the string
                                                                                                                                                                                                                                                                                                // parsed below, as the dd and MM fields. Month 1 is
                                                                                                                                                                                                                                                                                                // January.
                                                                                                                                                                                                                                                                                                pickday = bundle.getInt("pickday");
                                                                                                                                                                                                                                                                                                pickmonth = bundle.getInt("pickmonth");
                                                                                                                                                                                                                                                                                                // nextYear fills the yyyy field of that same string.
                                                                                                                                                                                                                                                                                                nextYear = bundle.getInt("year2023");
                                                                                                                                                                                                                                                                                            }

                                                                                                                                                                                                                                                                                            // The day and month come from plain ints, so they
                                                                                                                                                                                                                                                                                            // are not zero-padded. SimpleDateFormat is lenient
                                                                                                                                                                                                                                                                                            // by default and still reads "5-3-Y" when the fields
                                                                                                                                                                                                                                                                                            // are split by '-'. It also rolls out-of-range
                                                                                                                                                                                                                                                                                            // values forward, so day 31 of month 2 becomes a
                                                                                                                                                                                                                                                                                            // date in March. With no arguments, all three
                                                                                                                                                                                                                                                                                            // numbers are 0 and the result is a date far in the
                                                                                                                                                                                                                                                                                            // past.
                                                                                                                                                                                                                                                                                            @SuppressLint("SimpleDateFormat") DateFormat birthdayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                                                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                                                                // If parsing throws, next_yearBday stays null, and
                                                                                                                                                                                                                                                                                                // differenceBtwDates below needs it to format the
                                                                                                                                                                                                                                                                                                // next birthday.
                                                                                                                                                                                                                                                                                                next_yearBday = birthdayFormat.parse(pickday + "-" + pickmonth + "-" + nextYear);
                                                                                                                                                                                                                                                                                            } catch (ParseException e) {
                                                                                                                                                                                                                                                                                                // The stack trace goes to the log, and setup goes on
                                                                                                                                                                                                                                                                                                // to the language check.
                                                                                                                                                                                                                                                                                                e.printStackTrace();
                                                                                                                                                                                                                                                                                            }

                                                                                                                                                                                                                                                                                            // Must precede arabicPersianHebrew, which calls
                                                                                                                                                                                                                                                                                            // startsWith on language and needs it set.
                                                                                                                                                                                                                                                                                            getDefaultLanguage();
                                                                                                                                                                                                                                                                                            // Runs before getData. One sets only backgrounds and
                                                                                                                                                                                                                                                                                            // the other only text, so their order does not
                                                                                                                                                                                                                                                                                            // change what is shown.
                                                                                                                                                                                                                                                                                            arabicPersianHebrew();
                                                                                                                                                                                                                                                                                            // The method references bind the handlers to this
                                                                                                                                                                                                                                                                                            // fragment instance. They run later on the main
                                                                                                                                                                                                                                                                                            // thread when a view is clicked.
                                                                                                                                                                                                                                                                                            this.share.setOnClickListener(this::shareResult);
                                                                                                                                                                                                                                                                                            // Opens SaveFragment through onSaveClicked.
                                                                                                                                                                                                                                                                                            this.save.setOnClickListener(this::onSaveClicked);
                                                                                                                                                                                                                                                                                            // Opens CalculationFragment through onEditClicked.
                                                                                                                                                                                                                                                                                            this.edit.setOnClickListener(this::onEditClicked);
                                                                                                                                                                                                                                                                                            // getData needs every view field assigned above. It
                                                                                                                                                                                                                                                                                            // reads results that CalculationFragment holds in
                                                                                                                                                                                                                                                                                            // static fields, so those must be computed before
                                                                                                                                                                                                                                                                                            // this fragment is shown.
                                                                                                                                                                                                                                                                                            getData();

                                                                                                                                                                                                                                                                                            // differenceBtwDates must run after next_yearBday is
                                                                                                                                                                                                                                                                                            // parsed and before diff is handed to the timer.
                                                                                                                                                                                                                                                                                            differenceBtwDates();
                                                                                                                                                                                                                                                                                            // Ticks once per second. The first tick fires right
                                                                                                                                                                                                                                                                                            // after start, so hours and minutes appear without a
                                                                                                                                                                                                                                                                                            // one-second delay. onDestroyView cancels it.
                                                                                                                                                                                                                                                                                            countDown = new MyCount(diff, 1000);
                                                                                                                                                                                                                                                                                            // start returns at once, and the ticks are posted to
                                                                                                                                                                                                                                                                                            // the main thread's message queue.
                                                                                                                                                                                                                                                                                            countDown.start();


                                                                                                                                                                                                                                                                                            // root is the inflated view itself, returned as the
                                                                                                                                                                                                                                                                                            // fragment's view.
                                                                                                                                                                                                                                                                                            return root;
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
                }
            }
        }
        // Reached only when a lookup above returned null. id names the first missing view in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Gets the clicked view and ignores it.
     */
    private void onSaveClicked(View view) {
        replaceSaveFragment();

    }

    /**
     * Gets the clicked view and ignores it, like onSaveClicked.
     */
    private void onEditClicked(View view) {

        // Replaces this screen with a new CalculationFragment, which has no arguments.
        replaceCalculationFragment();
    }

    /**
     * Loads one native ad into adviewContainer. requireActivity needs the fragment to be attached,
     * and adviewContainer must already be set.
     */
    public void createNativeAd() {

        // Create a native ad loader
        nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", requireActivity());

        // The listener is set before loadAd at the end, so the load result has a listener to
        // reach.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            // Each success replaces nativeAd, releasing the ad held before, and adds the new ad
            // view to adviewContainer.
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any pre-existing native ad
                if (nativeAd != null) {
                    // Releases the ad shown before, so the loader holds at most one ad for this
                    // fragment.
                    nativeAdLoader.destroy(nativeAd);
                }

                // Save ad for cleanup
                nativeAd = ad;

                // Add ad view to view
                adviewContainer.setVisibility(View.VISIBLE);
                // The callback arrives after the load finishes, and requireContext needs the
                // fragment to still be attached at that time.
                nativeAdView.setBackground(requireContext().getResources().getDrawable(R.drawable.whole_age_back));
                // Adds the new ad view without removing earlier children of the container.
                adviewContainer.addView(nativeAdView);
            }

            // On failure nothing changes, and the container keeps the visibility it has in the
            // layout.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // Native ad load failed
            }

            // A click changes no state in this fragment.
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Native ad clicked
            }
        });
        // Asynchronous. The outcome arrives only through the listener set above.
        nativeAdLoader.loadAd();
    }

    /**
     * Returns no extras, so view model factories that read them (for the application or a
     * SavedStateHandle) get nothing from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // CreationExtras.Empty.INSTANCE is a single shared object that holds no keys.
        return CreationExtras.Empty.INSTANCE;
    }
}
