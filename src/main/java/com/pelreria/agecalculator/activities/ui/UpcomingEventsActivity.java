/*
 * Shows one stored event as a countdown screen. onCreate inflates the layout, checks that each
 * required view exists, wraps the views in an UpcomingEventsBinding and fills labels and icons
 * from the Event in AppState.eventModel. The event's date text is split on dashes into day, month
 * and year fields, then parsed as d-M-yyyy and compared with the current time to fill year, month,
 * day and hour counters and to pick one of three messages. It also fills the type and group option
 * lists, maps the event's type and group text to positions in them, and gives the back, delete and
 * edit controls their click listeners. AppState.eventModel must be set before the activity is
 * created.
 */
package com.pelreria.agecalculator.activities.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.db.MyDatabase;

import app.handlers.EventDialogClickListener;
import app.handlers.EventIconUpdaterKt;

import app.adapter.SelectionAdapter;

import databinding.UpcomingEventsBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads3.EventQuery;
import app.ads3.UserViewModel;

import kotlin.jvm.internal.Intrinsics;

import model.Event;
import model.SelectionItem;

import app.state.AppState;

import app.callback.SelectionCallback;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.joda.time.LocalDate;

/**
 * Screen showing one stored event and the time between now and its date, driven by the model in
 * AppState.eventModel. It also holds the type and group option lists and their matching indices.
 */
public final class UpcomingEventsActivity extends AppCompatActivity implements SelectionCallback {
    /**
     * Compile-time constant, so code in other classes that reads it gets the value 0 inlined at
     * compile time and does not load this activity class to read it.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned once in onCreate, and only after every view lookup has succeeded. It holds the root
     * RelativeLayout and the views this screen writes to or listens on. Each later use reads it
     * through a null check that would throw UninitializedPropertyAccessException naming "binding"
     * if it were still null.
     */
    public UpcomingEventsBinding binding;
    /**
     * Built in onCreate from an EventQuery over the event DAO. It is public, so code that is
     * handed this activity, such as the listeners attached at the end of onCreate, can reach it
     * through the activity.
     */
    public UserViewModel eventViewModel;
    public SelectionAdapter groupAdapter;
    public SelectionAdapter eventTypeAdapter;
    /**
     * The event's raw date text, copied from eventModel.date in onCreate. The countdown parses
     * this full string, not the split day, month and year pieces, so trailing dashes stay in it.
     */
    public String selectedDate;
    /**
     * birthDay, birthMonth and birthYear hold the three dash-separated pieces of selectedDate, in
     * that order. They are set only when the trimmed split yields exactly three pieces. Otherwise
     * they keep what they held before, which is null on a freshly created activity.
     */
    public String birthDay;
    public String birthMonth;
    public String birthYear;
    /**
     * yearsLeft, monthsLeft, daysLeft and hoursLeft split the absolute gap between now and the
     * event date into 365-day years, 30-day months, leftover days and leftover hours. Because the
     * gap is absolute, they are the same whether the date lies ahead of now or behind it.
     */
    public int yearsLeft;
    public int monthsLeft;
    public int daysLeft;
    public int hoursLeft;
    /**
     * Language code of the default locale, captured once in onCreate. The code reads it in one
     * place, to decide whether the back arrow is mirrored.
     */
    public String deviceLang;
    /**
     * One of three localized strings, chosen in onCreate from where the event date lies relative
     * to now and then shown in txtMessage.
     */
    public String message;
    /**
     * Raw list of SelectionItem, filled in onCreate in the same order as the type-name map.
     * Position n here is the type whose map value is n, so eventTypeIndex can be used directly as
     * an index into this list.
     */
    public final ArrayList eventTypes = new ArrayList<>();
    /**
     * Raw list of SelectionItem for groups, filled in the same order as the group-name map, so
     * groupIndex points into it the same way.
     */
    public final ArrayList groupTypes = new ArrayList<>();
    /**
     * Holds -1 until onCreate sets it from the event's type. It stays -1 when the type text
     * matches none of the eleven localized type names.
     */
    public int eventTypeIndex = -1;
    /**
     * Holds -1 until onCreate sets it from the event's group. It stays -1 when the group text
     * matches none of the nine localized group names.
     */
    public int groupIndex = -1;

    /**
     * Required by SelectionCallback. It does nothing on this screen, and eventTypeIndex keeps the
     * value set in onCreate.
     */
    @Override
    public final void onEventTypeSelected(int i) {
    }

    /**
     * Required by SelectionCallback. It does nothing on this screen, and groupIndex keeps the
     * value set in onCreate.
     */
    @Override
    public final void onGroupSelected(int i) {
    }

    /**
     * Builds the whole screen in one pass: view checks, binding, labels from the first read of
     * AppState.eventModel, the date split, indices from a second read, option lists, countdown
     * arithmetic, message and listeners. A missing view skips all of that and ends at the final
     * NullPointerException. A null eventModel or an unparseable date throws before any listener is
     * attached.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Will hold the date pieces after splitting on dashes and dropping trailing empty ones. It
        // is declared out here because the labelled trim block below assigns it on several exit
        // paths.
        List keptParts;
        // super.onCreate must run first, so the base activity setup, including restoring state
        // from bundle, is done before setContentView and the view work below.
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not yet on screen. setContentView attaches it only after every check has
        // passed.
        View view = getLayoutInflater().inflate(R.layout.activity_upcoming_events, null, false);
        // missingId always holds the ID that is about to be checked. When a lookup returns null,
        // control falls out of the nested ifs to the final throw, which names exactly that view.
        // Example: if action_Bar exists but age_arrowback does not, missingId is age_arrowback
        // when control leaves the chain.
        int missingId = R.id.action_Bar;
        // Some views, like this one, are only checked for presence and are never kept. The ones
        // stored in locals are later passed to the binding.
        if (view.findViewById(R.id.action_Bar) != null) {
            missingId = R.id.age_arrowback;
            if (view.findViewById(R.id.age_arrowback) != null) {
                missingId = R.id.birthday_Countdown;
                if (view.findViewById(R.id.birthday_Countdown) != null) {
                    missingId = R.id.btnDel;
                    // Lookups run in a fixed order, and that order decides which ID is reported
                    // when several views are missing: only the first missing one is named. Adding
                    // a view to the layout contract means adding a link to this chain and a
                    // constructor argument.
                    RelativeLayout btnDel = view.findViewById(R.id.btnDel);
                    if (btnDel != null) {
                        missingId = R.id.btnEdit;
                        RelativeLayout btnEdit = view.findViewById(R.id.btnEdit);
                        if (btnEdit != null) {
                            missingId = R.id.icBack;
                            ImageView icBack = view.findViewById(R.id.icBack);
                            if (icBack != null) {
                                missingId = R.id.icEvent;
                                ImageView icEvent = view.findViewById(R.id.icEvent);
                                if (icEvent != null) {
                                    missingId = R.id.icEventHeader;
                                    ImageView icEventHeader = view.findViewById(R.id.icEventHeader);
                                    if (icEventHeader != null) {
                                        missingId = R.id.icGroup;
                                        ImageView icGroup = view.findViewById(R.id.icGroup);
                                        if (icGroup != null) {
                                            missingId = R.id.lin1;
                                            if (view.findViewById(R.id.lin1) != null) {
                                                missingId = R.id.ll3;
                                                if (view.findViewById(R.id.ll3) != null) {
                                                    missingId = R.id.progressBar_Days;
                                                    // The four progress bars, one per counter unit, are
                                                    // later set from yearsLeft, monthsLeft, daysLeft and
                                                    // hoursLeft.
                                                    ProgressBar progressDays = view.findViewById(R.id.progressBar_Days);
                                                    if (progressDays != null) {
                                                        missingId = R.id.progressBar_Hours;
                                                        ProgressBar progressHours = view.findViewById(R.id.progressBar_Hours);
                                                        if (progressHours != null) {
                                                            missingId = R.id.progressBar_Months;
                                                            ProgressBar progressMonths = view.findViewById(R.id.progressBar_Months);
                                                            if (progressMonths != null) {
                                                                missingId = R.id.progressBar_Years;
                                                                ProgressBar progressYears = view.findViewById(R.id.progressBar_Years);
                                                                if (progressYears != null) {
                                                                    missingId = R.id.relCountdown;
                                                                    if (view.findViewById(R.id.relCountdown) != null) {
                                                                        missingId = R.id.rr1;
                                                                        if (view.findViewById(R.id.rr1) != null) {
                                                                            missingId = R.id.rr2;
                                                                            if (view.findViewById(R.id.rr2) != null) {
                                                                                missingId = R.id.rr3;
                                                                                if (view.findViewById(R.id.rr3) != null) {
                                                                                    missingId = R.id.rr4;
                                                                                    if (view.findViewById(R.id.rr4) != null) {
                                                                                        missingId = R.id.t1;
                                                                                        if (view.findViewById(R.id.t1) != null) {
                                                                                            missingId = R.id.txtActionBar;
                                                                                            // txtActionBar gets the heading built from the event
                                                                                            // type. txtTitle further down gets the event's
                                                                                            // separate title field.
                                                                                            TextView txtActionBar = view.findViewById(R.id.txtActionBar);
                                                                                            if (txtActionBar != null) {
                                                                                                missingId = R.id.txtDate;
                                                                                                TextView txtDate = view.findViewById(R.id.txtDate);
                                                                                                if (txtDate != null) {
                                                                                                    missingId = R.id.txtDays;
                                                                                                    TextView txtDays = view.findViewById(R.id.txtDays);
                                                                                                    if (txtDays != null) {
                                                                                                        missingId = R.id.txtEvent;
                                                                                                        TextView txtEvent = view.findViewById(R.id.txtEvent);
                                                                                                        if (txtEvent != null) {
                                                                                                            missingId = R.id.txtGroup;
                                                                                                            TextView txtGroup = view.findViewById(R.id.txtGroup);
                                                                                                            if (txtGroup != null) {
                                                                                                                missingId = R.id.txtHours;
                                                                                                                TextView txtHours = view.findViewById(R.id.txtHours);
                                                                                                                if (txtHours != null) {
                                                                                                                    missingId = R.id.txtMessage;
                                                                                                                    // txtMessage shows the past, today or future message
                                                                                                                    // chosen near the end of onCreate.
                                                                                                                    TextView txtMessage = view.findViewById(R.id.txtMessage);
                                                                                                                    if (txtMessage != null) {
                                                                                                                        missingId = R.id.txtMonths;
                                                                                                                        TextView txtMonths = view.findViewById(R.id.txtMonths);
                                                                                                                        if (txtMonths != null) {
                                                                                                                            missingId = R.id.txtTitle;
                                                                                                                            TextView txtTitle = view.findViewById(R.id.txtTitle);
                                                                                                                            if (txtTitle != null) {
                                                                                                                                missingId = R.id.txtYears;
                                                                                                                                TextView txtYears = view.findViewById(R.id.txtYears);
                                                                                                                                if (txtYears != null) {
                                                                                                                                    // Reached only when every lookup above returned
                                                                                                                                    // non-null. The cast assumes the inflated root is a
                                                                                                                                    // RelativeLayout and throws ClassCastException if
                                                                                                                                    // the layout root is some other view type.
                                                                                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                                                                                    // The argument order must match the
                                                                                                                                    // UpcomingEventsBinding constructor's parameter
                                                                                                                                    // order. Many arguments share a type, so swapping
                                                                                                                                    // two TextViews would still compile but would put
                                                                                                                                    // text in the wrong place.
                                                                                                                                    this.binding = new UpcomingEventsBinding(root, btnDel, btnEdit, icBack, icEvent, icEventHeader, icGroup, progressDays, progressHours, progressMonths, progressYears, txtActionBar, txtDate, txtDays, txtEvent, txtGroup, txtHours, txtMessage, txtMonths, txtTitle, txtYears);
                                                                                                                                    // The same root that was searched becomes the
                                                                                                                                    // content view, so the views held by binding are the
                                                                                                                                    // ones on screen.
                                                                                                                                    setContentView(root);
                                                                                                                                    // Read once here. A locale change while this
                                                                                                                                    // instance lives does not update it unless a new
                                                                                                                                    // onCreate runs.
                                                                                                                                    this.deviceLang = Locale.getDefault().getLanguage();
                                                                                                                                    // AppState.eventModel must be set before this
                                                                                                                                    // screen opens. Otherwise onCreate fails here with
                                                                                                                                    // the field name "eventModel".
                                                                                                                                    Event eventModel = AppState.eventModel;
                                                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                                                    // throws, so the throw null after it never runs; it
                                                                                                                                    // only ends the branch where the compiler expects an
                                                                                                                                    // exit. The same pair ends each null check further
                                                                                                                                    // down.
                                                                                                                                    if (eventModel == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Looked up under the current configuration. An
                                                                                                                                    // event type saved under another language's text
                                                                                                                                    // will not equal it and takes the future branch of
                                                                                                                                    // the heading choice.
                                                                                                                                    String text = getResources().getString(R.string.new_year);
                                                                                                                                    // areEqual below treats two nulls as equal and null
                                                                                                                                    // against a non-null as unequal. A null type
                                                                                                                                    // therefore takes the else branch, where string
                                                                                                                                    // concatenation turns it into the text "null" after
                                                                                                                                    // the future prefix.
                                                                                                                                    final String eventType = eventModel.event;
                                                                                                                                    // A New Year event shows its type alone in the
                                                                                                                                    // action bar. Every other type gets the future
                                                                                                                                    // string, a space and the type joined by plain concatenation.
                                                                                                                                    // The comparison uses the current locale's text for
                                                                                                                                    // new_year.
                                                                                                                                    if (Intrinsics.areEqual(eventType, text)) {
                                                                                                                                        // binding was assigned just above, so this check and
                                                                                                                                        // the later ones like it cannot fail during
                                                                                                                                        // onCreate. They guard reads of the field as
                                                                                                                                        // declared.
                                                                                                                                        UpcomingEventsBinding actionBarBinding = this.binding;
                                                                                                                                        if (actionBarBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        actionBarBinding.txtActionBar.setText(eventType);
                                                                                                                                    } else {
                                                                                                                                        UpcomingEventsBinding actionBarBinding = this.binding;
                                                                                                                                        if (actionBarBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Example: with future text F and type T, the
                                                                                                                                        // heading becomes "F T". The space is always
                                                                                                                                        // inserted, even when either part is empty.
                                                                                                                                        actionBarBinding.txtActionBar.setText(getResources().getString(R.string.future) + " " + eventType);
                                                                                                                                    }
                                                                                                                                    // Used as-is for txtDate and selectedDate. Only the
                                                                                                                                    // split copy below is trimmed of trailing empty
                                                                                                                                    // pieces.
                                                                                                                                    String dateText = eventModel.date;
                                                                                                                                    this.selectedDate = dateText;
                                                                                                                                    // A literal dash pattern. The loop below is a regex
                                                                                                                                    // split that keeps empty pieces wherever they fall,
                                                                                                                                    // so "1--3" gives "1", "" and "3".
                                                                                                                                    Pattern pattern = Pattern.compile("-");
                                                                                                                                    // There is no cap on the number of pieces. The
                                                                                                                                    // loop below never stops early.
                                                                                                                                    Matcher matcher = pattern.matcher(dateText);
                                                                                                                                    List parts;
                                                                                                                                    // No dash at all: the whole text becomes the single
                                                                                                                                    // piece. dateParts then has length 1 and the three
                                                                                                                                    // day, month and year fields are not set.
                                                                                                                                    if (!matcher.find()) {
                                                                                                                                        parts = Collections.singletonList(dateText);
                                                                                                                                    } else {
                                                                                                                                        // Each find adds the text from the end of the
                                                                                                                                        // previous dash up to the start of this one. The
                                                                                                                                        // piece after the last dash is added once the loop
                                                                                                                                        // ends, so a string with k dashes yields k+1 pieces.
                                                                                                                                        // 10 is only the starting capacity.
                                                                                                                                        ArrayList splitParts = new ArrayList<>(10);
                                                                                                                                        int start = 0;
                                                                                                                                        do {
                                                                                                                                            // start is 0 on the first pass, so a leading dash
                                                                                                                                            // adds an empty first piece, as with "-2-3" giving
                                                                                                                                            // "", "2" and "3".
                                                                                                                                            splitParts.add(dateText.subSequence(start, matcher.start()).toString());
                                                                                                                                            start = matcher.end();
                                                                                                                                        } while (matcher.find());
                                                                                                                                        // Adds the tail after the last dash. It is empty
                                                                                                                                        // when the text ends with a dash, as in "1-2-3-".
                                                                                                                                        splitParts.add(dateText.subSequence(start, dateText.length()).toString());
                                                                                                                                        parts = splitParts;
                                                                                                                                    }
                                                                                                                                    // Keep the parts up to the last non-empty one
                                                                                                                                    keptParts = Collections.emptyList();
                                                                                                                                    // The labelled block lets each case leave with break
                                                                                                                                    // trim once keptParts is settled, which skips the
                                                                                                                                    // rest of the block and goes straight to the array
                                                                                                                                    // conversion.
                                                                                                                                    trim: {
                                                                                                                                        // An empty list leaves keptParts as the shared empty list.
                                                                                                                                        if (!parts.isEmpty()) {
                                                                                                                                            // Walks backwards from the end until it reaches a
                                                                                                                                            // non-empty piece. If every piece is empty, as with
                                                                                                                                            // "---", the loop breaks out and keptParts stays empty.
                                                                                                                                            ListIterator listIterator = parts.listIterator(parts.size());
                                                                                                                                            do {
                                                                                                                                                // hasPrevious is false only after every piece has
                                                                                                                                                // been stepped over as empty, so this exit leaves
                                                                                                                                                // keptParts as the empty list.
                                                                                                                                                if (!listIterator.hasPrevious()) {
                                                                                                                                                    break trim;
                                                                                                                                                }
                                                                                                                                            } while (((String) listIterator.previous()).length() == 0);
                                                                                                                                            // The same list seen through a wider type, so the
                                                                                                                                            // general take-first-n logic below works on it.
                                                                                                                                            Iterable iterable = parts;
                                                                                                                                            // previous() returned the last non-empty piece, and
                                                                                                                                            // nextIndex() is now that piece's index, so count is
                                                                                                                                            // that index plus one. Example: for "1-2-3-", the
                                                                                                                                            // pieces are "1", "2", "3", "". The walk skips ""
                                                                                                                                            // and stops on "3" at index 2, so count is 3.
                                                                                                                                            int count = listIterator.nextIndex() + 1;
                                                                                                                                            if (count < 0) {
                                                                                                                                                throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                                                                                                                                            }
                                                                                                                                            if (count != 0) {
                                                                                                                                                if (iterable instanceof Collection) {
                                                                                                                                                    // When no trailing piece was dropped, count equals
                                                                                                                                                    // the list size, and the whole list is copied by
                                                                                                                                                    // toList. Example: "1-2-3" has count 3 and size 3.
                                                                                                                                                    if (count >= ((Collection) iterable).size()) {
                                                                                                                                                        keptParts = CollectionsKt.toList(iterable);
                                                                                                                                                        break trim;
                                                                                                                                                    }
                                                                                                                                                    // A single kept piece, as with "1--", whose pieces
                                                                                                                                                    // are "1", "" and "". The result is a one-element
                                                                                                                                                    // list, which fails the three-part check below.
                                                                                                                                                    if (count == 1) {
                                                                                                                                                        Object first;
                                                                                                                                                        if (iterable instanceof List) {
                                                                                                                                                            List list = (List) iterable;
                                                                                                                                                            if (list.isEmpty()) {
                                                                                                                                                                throw new NoSuchElementException("List is empty.");
                                                                                                                                                            }
                                                                                                                                                            // parts is a List, so the first piece is read by
                                                                                                                                                            // index rather than through an iterator.
                                                                                                                                                            first = list.get(0);
                                                                                                                                                        } else {
                                                                                                                                                            Iterator iterator = iterable.iterator();
                                                                                                                                                            if (!iterator.hasNext()) {
                                                                                                                                                                throw new NoSuchElementException("Collection is empty.");
                                                                                                                                                            }
                                                                                                                                                            first = iterator.next();
                                                                                                                                                        }
                                                                                                                                                        keptParts = Collections.singletonList(first);
                                                                                                                                                        break trim;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // General case: copy the first count pieces in order
                                                                                                                                                // and stop as soon as count are taken. For "1-2-3-"
                                                                                                                                                // this takes "1", "2" and "3" and leaves out the
                                                                                                                                                // trailing empty piece.
                                                                                                                                                ArrayList taken = new ArrayList<>(count);
                                                                                                                                                int takenCount = 0;
                                                                                                                                                for (Object part : iterable) {
                                                                                                                                                    taken.add(part);
                                                                                                                                                    if (++takenCount == count) {
                                                                                                                                                        break;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                keptParts = taken;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // toArray with a zero-length String array returns a
                                                                                                                                    // new String array sized to the list, so its length
                                                                                                                                    // is the number of kept pieces.
                                                                                                                                    String[] dateParts = (String[]) keptParts.toArray(new String[0]);
                                                                                                                                    // Exactly three pieces are needed. "1-2-3-4" keeps
                                                                                                                                    // four and is reported as invalid, leaving the three
                                                                                                                                    // fields unchanged. Empty pieces inside the text
                                                                                                                                    // still count, so "-2-3" passes with an empty day.
                                                                                                                                    if (dateParts.length == 3) {
                                                                                                                                        this.birthDay = dateParts[0];
                                                                                                                                        this.birthMonth = dateParts[1];
                                                                                                                                        this.birthYear = dateParts[2];
                                                                                                                                    } else {
                                                                                                                                        // Writes to standard output, which on Android goes
                                                                                                                                        // to the system log. onCreate carries on, and the
                                                                                                                                        // countdown below still parses selectedDate by
                                                                                                                                        // itself.
                                                                                                                                        System.out.println("Invalid birthdate format.");
                                                                                                                                    }
                                                                                                                                    UpcomingEventsBinding eventIconBinding = this.binding;
                                                                                                                                    if (eventIconBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // eventIcon and groupIcon are passed straight from
                                                                                                                                    // the event as drawable resource IDs. The event type
                                                                                                                                    // and group are not used to pick these icons.
                                                                                                                                    eventIconBinding.icEvent.setImageResource(eventModel.eventIcon);
                                                                                                                                    UpcomingEventsBinding groupIconBinding = this.binding;
                                                                                                                                    if (groupIconBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    groupIconBinding.icGroup.setImageResource(eventModel.groupIcon);
                                                                                                                                    UpcomingEventsBinding titleBinding = this.binding;
                                                                                                                                    if (titleBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // The title, date, type and group labels take the
                                                                                                                                    // event's fields as stored, with no formatting. The
                                                                                                                                    // date label therefore shows the raw text, including
                                                                                                                                    // any trailing dashes.
                                                                                                                                    titleBinding.txtTitle.setText(eventModel.title);
                                                                                                                                    UpcomingEventsBinding dateBinding = this.binding;
                                                                                                                                    if (dateBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    dateBinding.txtDate.setText(dateText);
                                                                                                                                    UpcomingEventsBinding eventBinding = this.binding;
                                                                                                                                    if (eventBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    eventBinding.txtEvent.setText(eventType);
                                                                                                                                    UpcomingEventsBinding groupBinding = this.binding;
                                                                                                                                    if (groupBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    groupBinding.txtGroup.setText(eventModel.group);
                                                                                                                                    // Starts updateEventIcon in this activity's
                                                                                                                                    // lifecycle scope, so it is tied to the activity's
                                                                                                                                    // lifecycle rather than run inline. It runs
                                                                                                                                    // alongside the rest of onCreate, which does not
                                                                                                                                    // wait for it.
                                                                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                                                    (scope, continuation) -> EventIconUpdaterKt.updateEventIcon(this, eventModel, continuation));
                                                                                                                                    // AppState.eventModel is read again here, and the type
                                                                                                                                    // and group indices below come from this second
                                                                                                                                    // read.
                                                                                                                                    Event eventModelReread = AppState.eventModel;
                                                                                                                                    if (eventModelReread == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // firstIndex and secondIndex box 0 and 1 once, and
                                                                                                                                    // both maps reuse them for their first two entries.
                                                                                                                                    String birthdayText = getResources().getString(R.string.birthday);
                                                                                                                                    Integer firstIndex = 0;
                                                                                                                                    Pair birthdayPair = new Pair(birthdayText, firstIndex);
                                                                                                                                    String anniversaryText = getResources().getString(R.string.anniversary);
                                                                                                                                    Integer secondIndex = 1;
                                                                                                                                    // mapOf maps each localized type name to its
                                                                                                                                    // position in eventTypes, and getOrDefault returns
                                                                                                                                    // -1 when the event's type text matches none of
                                                                                                                                    // them. Example: a type equal to the current concert
                                                                                                                                    // string gives 4. If two names resolved to the same
                                                                                                                                    // text, the value from the later pair would win.
                                                                                                                                    this.eventTypeIndex = ((Number) MapsKt.mapOf(birthdayPair, new Pair(anniversaryText, secondIndex), new Pair(getResources().getString(R.string.wedding), 2), new Pair(getResources().getString(R.string.graduation), 3), new Pair(getResources().getString(R.string.concert), 4), new Pair(getResources().getString(R.string.new_year), 5), new Pair(getResources().getString(R.string.sports), 6), new Pair(getResources().getString(R.string.conference), 7), new Pair(getResources().getString(R.string.award), 8), new Pair(getResources().getString(R.string.exhibition), 9), new Pair(getResources().getString(R.string.others), 10)).getOrDefault(eventModelReread.event, -1)).intValue();
                                                                                                                                    // The same lookup for groups: nine names at
                                                                                                                                    // positions 0 to 8, matching groupTypes. others is 8
                                                                                                                                    // here but 10 in the type map, since each map
                                                                                                                                    // follows its own list. A null group matches no key
                                                                                                                                    // and gives -1.
                                                                                                                                    this.groupIndex = ((Number) MapsKt.mapOf(new Pair(getResources().getString(R.string.family), firstIndex), new Pair(getResources().getString(R.string.friends), secondIndex), new Pair(getResources().getString(R.string.office), 2), new Pair(getResources().getString(R.string.class1), 3), new Pair(getResources().getString(R.string.school), 4), new Pair(getResources().getString(R.string.gaming), 5), new Pair(getResources().getString(R.string.gym), 6), new Pair(getResources().getString(R.string.travelling), 7), new Pair(getResources().getString(R.string.others), 8)).getOrDefault(eventModelReread.group, -1)).intValue();
                                                                                                                                    // eventViewModel is built on the event DAO from the
                                                                                                                                    // MyDatabase instance returned by getInstance.
                                                                                                                                    this.eventViewModel = new UserViewModel(new EventQuery(MyDatabase.Companion.getInstance(this).eventDao()));
                                                                                                                                    // Entries go in the same order as the type map,
                                                                                                                                    // birthday at 0 through others at 10. So
                                                                                                                                    // eventTypes.get(eventTypeIndex) is the event's own
                                                                                                                                    // type whenever the index is not -1.
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.birthday), R.drawable.ic_birthday));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.anniversary), R.drawable.ic_ring));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.wedding), R.drawable.ic_wedding));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.graduation), R.drawable.ic_graduation));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.concert), R.drawable.ic_concert));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.new_year), R.drawable.ic_new_year));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.sports), R.drawable.ic_sports));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.conference), R.drawable.ic_conference));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.award), R.drawable.ic_award));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.exhibition), R.drawable.ic_exhibition));
                                                                                                                                    this.eventTypes.add(new SelectionItem(getResources().getString(R.string.others), R.drawable.ic_other));
                                                                                                                                    // Group entries follow the group map order, family
                                                                                                                                    // at 0 through others at 8. others uses ic_other in
                                                                                                                                    // both lists.
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.family), R.drawable.ic_family));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.friends), R.drawable.ic_friends));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.office), R.drawable.ic_office));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.class1), R.drawable.ic_class));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.school), R.drawable.ic_school));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.gaming), R.drawable.ic_gaming));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.gym), R.drawable.ic_gym));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.travelling), R.drawable.ic_travelling));
                                                                                                                                    this.groupTypes.add(new SelectionItem(getResources().getString(R.string.others), R.drawable.ic_other));
                                                                                                                                    // The prefixes are checked with startsWith, so any
                                                                                                                                    // language code that begins with these letters
                                                                                                                                    // matches.
                                                                                                                                    String lang = this.deviceLang;
                                                                                                                                    if (lang == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("deviceLang");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    if (lang.startsWith("fa") || lang.startsWith("ar") || lang.startsWith("ur") || lang.startsWith("iw")) {
                                                                                                                                        UpcomingEventsBinding backArrowBinding = this.binding;
                                                                                                                                        if (backArrowBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Scaling X by -1 mirrors the icon about its centre,
                                                                                                                                        // so the back arrow points the other way. No other
                                                                                                                                        // view is flipped here.
                                                                                                                                        backArrowBinding.icBack.setScaleX(-1.0f);
                                                                                                                                    }
                                                                                                                                    // The countdown parses the full stored text, not the
                                                                                                                                    // split pieces, so it runs whether or not the
                                                                                                                                    // three-part check above passed.
                                                                                                                                    String selectedDateText = this.selectedDate;
                                                                                                                                    if (selectedDateText == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Takes the current time from a Calendar in the
                                                                                                                                    // default zone. Both times below are compared as
                                                                                                                                    // epoch milliseconds, so the size of the gap does
                                                                                                                                    // not depend on the zone.
                                                                                                                                    Date now = Calendar.getInstance().getTime();
                                                                                                                                    Date eventDate;
                                                                                                                                    try {
                                                                                                                                        // d-M-yyyy takes one or more digits for day and
                                                                                                                                        // month, so both short and zero-padded numbers
                                                                                                                                        // parse, and the Date is midnight of that day in the
                                                                                                                                        // default zone. SimpleDateFormat is lenient by
                                                                                                                                        // default, so out-of-range numbers roll over instead
                                                                                                                                        // of failing. parse reads only a leading match and
                                                                                                                                        // ignores text after it. Text with no leading match
                                                                                                                                        // throws ParseException.
                                                                                                                                        eventDate = new SimpleDateFormat("d-M-yyyy", Locale.getDefault()).parse(selectedDateText);
                                                                                                                                    } catch (ParseException e) {
                                                                                                                                        // ParseException is checked, and onCreate cannot
                                                                                                                                        // declare it. It is rethrown unchanged through
                                                                                                                                        // sneakyThrow rather than wrapped, and the throw
                                                                                                                                        // keyword tells the compiler that eventDate is always
                                                                                                                                        // assigned after this block.
                                                                                                                                        throw sneakyThrow(e);
                                                                                                                                    }
                                                                                                                                    // The absolute difference in milliseconds is cut to
                                                                                                                                    // whole seconds and then whole minutes, and each
                                                                                                                                    // division drops its remainder. Example: a gap of
                                                                                                                                    // 400 days, 5 hours, 59 minutes and 59 seconds gives
                                                                                                                                    // 576359 minutes.
                                                                                                                                    long totalMinutes = (Math.abs(now.getTime() - eventDate.getTime()) / 1000) / 60;
                                                                                                                                    // In the example, 576359 / 60 = 9605 whole hours.
                                                                                                                                    long totalHours = totalMinutes / 60;
                                                                                                                                    // In the example, 9605 / 24 = 400 whole days, the
                                                                                                                                    // figure the next comments use.
                                                                                                                                    long totalDays = totalHours / 24;
                                                                                                                                    // Total 30-day blocks.
                                                                                                                                    // In the example, 400 / 30 = 13.
                                                                                                                                    long totalMonths = totalDays / 30;
                                                                                                                                    // Whole 365-day years, with leap days ignored: 400 /
                                                                                                                                    // 365 = 1. The remainder, 400 % 365 = 35, feeds the
                                                                                                                                    // months and days below. A gap of 364 days gives 0
                                                                                                                                    // years, 12 months and 4 days.
                                                                                                                                    this.yearsLeft = (int) (totalDays / 365);
                                                                                                                                    // Months are the 30-day blocks left after the whole
                                                                                                                                    // years, so they fall in 0..12. In the example,
                                                                                                                                    // 35 / 30 = 1.
                                                                                                                                    this.monthsLeft = (int) (totalDays % 365 / 30);
                                                                                                                                    // Days are what is left after the years and months,
                                                                                                                                    // so they fall in 0..29. In the example, 35 % 30 = 5.
                                                                                                                                    this.daysLeft = (int) (totalDays % 365 % 30);
                                                                                                                                    // Hours past the last whole day, in 0..23: in the
                                                                                                                                    // example, 9605 % 24 = 5. Minutes are dropped, so a
                                                                                                                                    // gap under one hour shows every counter at 0.
                                                                                                                                    this.hoursLeft = (int) (totalHours % 24);
                                                                                                                                    // The message says the event is today on its date, and
                                                                                                                                    // otherwise tells which side of now it lies. This
                                                                                                                                    // reuses the text variable, overwriting the new_year
                                                                                                                                    // text that was needed only for the title choice above.
                                                                                                                                    boolean isToday = LocalDate.fromDateFields(eventDate).equals(LocalDate.fromDateFields(now));
                                                                                                                                    // The past branch excludes today, so the order of
                                                                                                                                    // the tests matters: without !isToday, an event
                                                                                                                                    // dated today would always read as passed. Future
                                                                                                                                    // dates fall through to the last branch.
                                                                                                                                    if (eventDate.before(now) && !isToday) {
                                                                                                                                        text = getResources().getString(R.string.time_passed_in_event);
                                                                                                                                    } else if (isToday) {
                                                                                                                                        text = getResources().getString(R.string.your_event_is_today);
                                                                                                                                    } else {
                                                                                                                                        text = getResources().getString(R.string.time_left_in_event);
                                                                                                                                    }
                                                                                                                                    // Kept in a field as well as shown on screen, so it
                                                                                                                                    // stays readable from the activity after onCreate.
                                                                                                                                    this.message = text;
                                                                                                                                    UpcomingEventsBinding yearsBinding = this.binding;
                                                                                                                                    if (yearsBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Counter texts are the plain decimal values, with
                                                                                                                                    // no padding and no grouping.
                                                                                                                                    yearsBinding.txtYears.setText(String.valueOf(this.yearsLeft));
                                                                                                                                    // The years bar has two states: empty when the gap
                                                                                                                                    // is under 365 days, and 100 otherwise, whatever the
                                                                                                                                    // number of years.
                                                                                                                                    if (this.yearsLeft == 0) {
                                                                                                                                        UpcomingEventsBinding yearsBarBinding = this.binding;
                                                                                                                                        if (yearsBarBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        yearsBarBinding.progressBarYears.setProgress(0);
                                                                                                                                    } else {
                                                                                                                                        UpcomingEventsBinding yearsBarBinding = this.binding;
                                                                                                                                        if (yearsBarBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        yearsBarBinding.progressBarYears.setProgress(100);
                                                                                                                                    }
                                                                                                                                    // Months are shown next, then days, then hours. Each
                                                                                                                                    // text is followed by its bar, which is set from the
                                                                                                                                    // same field.
                                                                                                                                    UpcomingEventsBinding monthsBinding = this.binding;
                                                                                                                                    if (monthsBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    monthsBinding.txtMonths.setText(String.valueOf(this.monthsLeft));
                                                                                                                                    UpcomingEventsBinding monthsBarBinding = this.binding;
                                                                                                                                    if (monthsBarBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // The other bars take the raw counts as progress:
                                                                                                                                    // months in 0..12, days in 0..29, hours in 0..23.
                                                                                                                                    // ProgressBar clamps progress to its own range.
                                                                                                                                    monthsBarBinding.progressBarMonths.setProgress(this.monthsLeft);
                                                                                                                                    UpcomingEventsBinding daysBinding = this.binding;
                                                                                                                                    if (daysBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    daysBinding.txtDays.setText(String.valueOf(this.daysLeft));
                                                                                                                                    UpcomingEventsBinding daysBarBinding = this.binding;
                                                                                                                                    if (daysBarBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Days in 0..29 go straight to the days bar, so its
                                                                                                                                    // fill depends on the maximum set on that bar.
                                                                                                                                    daysBarBinding.progressBarDays.setProgress(this.daysLeft);
                                                                                                                                    UpcomingEventsBinding hoursBinding = this.binding;
                                                                                                                                    if (hoursBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    hoursBinding.txtHours.setText(String.valueOf(this.hoursLeft));
                                                                                                                                    UpcomingEventsBinding hoursBarBinding = this.binding;
                                                                                                                                    if (hoursBarBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Hours in 0..23 go straight to the hours bar.
                                                                                                                                    hoursBarBinding.progressBarHours.setProgress(this.hoursLeft);
                                                                                                                                    UpcomingEventsBinding messageBinding = this.binding;
                                                                                                                                    if (messageBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    String messageText = this.message;
                                                                                                                                    if (messageText == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("message");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // The message shows below the counters. It was
                                                                                                                                    // chosen before any counter was written, so all of
                                                                                                                                    // them describe the same moment.
                                                                                                                                    messageBinding.txtMessage.setText(messageText);
                                                                                                                                    UpcomingEventsBinding buttonsBinding = this.binding;
                                                                                                                                    if (buttonsBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // All three listeners share one class and this
                                                                                                                                    // activity. Only the integer differs: 0 for icBack,
                                                                                                                                    // 1 for btnDel and 2 for btnEdit. These values must
                                                                                                                                    // stay in step with how EventDialogClickListener
                                                                                                                                    // reads them.
                                                                                                                                    buttonsBinding.icBack.setOnClickListener(new EventDialogClickListener(this, 0));
                                                                                                                                    // The delete control gets code 1. The listener
                                                                                                                                    // receives the activity itself, so it can reach the
                                                                                                                                    // public fields set above.
                                                                                                                                    buttonsBinding.btnDel.setOnClickListener(new EventDialogClickListener(this, 1));
                                                                                                                                    // The edit control gets code 2. It is attached last,
                                                                                                                                    // after every label and counter has been filled.
                                                                                                                                    buttonsBinding.btnEdit.setOnClickListener(new EventDialogClickListener(this, 2));
                                                                                                                                    // Normal exit. Returning here keeps the success path
                                                                                                                                    // from reaching the throw after the nested checks.
                                                                                                                                    return;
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
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // package:type/entry name, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so the caught exception is thrown
        // with its own type and stack. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the branch as ending. The method never actually
        // returns.
        throw (T) thrown;
    }
}
