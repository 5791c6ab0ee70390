/*
 * Routes callbacks from many interface types through one object: the constructor fixes a kind
 * number and a target, and each interface method switches on that kind to cast the target and the
 * input to the types its branch expects. The branches cover a gzip-compressed HTTP POST, grouping
 * cursor rows into a map, cache and trigger checks, button actions for the age-facts, compare-age
 * and working-days screens, fragment navigation, saving an event, committing keyboard content to a
 * view, task result handling and event store queries. The instance holds no state of its own
 * beyond its two final fields. All changes land on the target or on objects reached through it.
 * apply and j catch every throwable and rethrow it unchecked through sneakyThrow, so checked
 * exceptions pass through interfaces that do not declare them.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b5.i_2;
import b5.j_2;
import b5.k_2;

import c.l_2;

import c9.w_2;

import ca.j0_2;
import ca.o0_2;
import ca.o_2;
import ca.r0_2;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.AgeFactsActivity;
import com.pelreria.agecalculator.activities.tools.CompareAgeActivity;
import com.pelreria.agecalculator.activities.tools.ResultActivity;
import com.pelreria.agecalculator.activities.tools.WorkingDaysActivity;
import com.pelreria.agecalculator.activities.ui.AgeCalculatorActivity;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import j2.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l0.t0_2;

import ma.z_2;

import app.dispatch.g_2;

import u4.m_2;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import yc.t;
import yc.u_2;

/**
 * Shared callback object; {@code kind} selects which action runs on {@code target}.
 */
public final class ActionDispatcher
        implements g4.e_2,
        q4.c_2,
        c5.b_2,
        i_2,
        ha.a_2,
        c7.a_2,
        gb.d_2, gb.c_2, cb.f_2, c7.c_2 {
    /**
     * Every interface method switches on this value, and its default branch takes all unlisted
     * values. A kind sent to the wrong method therefore runs that default cast and fails with
     * ClassCastException.
     */
    public final int kind;
    /**
     * The object every branch casts. Its required type depends on kind: a Map for kind 16, an
     * AgeFactsActivity for kind 2, a View for commitContent. Nothing is checked here, so a
     * mismatch only shows up when a callback runs.
     */
    public final Object target;

    /**
     * Both values are stored without validation. Pairing a kind with a target of the wrong type is
     * caught only later, as a ClassCastException inside the callback.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 sends a request and returns a status result, kind 16 fills the target map from a
     * cursor and returns null, and every other kind builds an lb.g_2 from an r0_2 target.
     */
    @Override
    public final Object apply(Object input) {
        try {
            switch (kind) {
                case 9: {
                    // The backend supplies the read timeout in g and the body encoder in a.
                    t4.d_2 backend = (t4.d_2) target;
                    t4.b_2 request = (t4.b_2) input;
                    // getClass() throws NullPointerException when target is null, failing before
                    // any connection is opened.
                    backend.getClass();
                    // The request carries the destination URL in a, the body handed to the encoder
                    // in b, and an optional key in c.
                    URL url = request.a;
                    String str = "CctTransportBackend";
                    // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled
                    // for the tag that wc.o_2.n produces.
                    if (Log.isLoggable(wc.o_2.n(str), 4)) {
                        Log.i(wc.o_2.n(str), String.format("Making request to: %s", url));
                    }
                    // openConnection only prepares the connection. The socket is opened later, by
                    // getOutputStream, which is why connection failures are caught around the
                    // write block.
                    HttpURLConnection httpUrlConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from backend.g.
                    httpUrlConnection.setConnectTimeout(30000);
                    httpUrlConnection.setReadTimeout(backend.g);
                    // Output must be enabled before getOutputStream is called. Otherwise
                    // HttpURLConnection refuses to hand out a request body stream.
                    httpUrlConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 comes back to the caller
                    // with the Location URL so the caller can decide whether to resend.
                    httpUrlConnection.setInstanceFollowRedirects(false);
                    httpUrlConnection.setRequestMethod("POST");
                    httpUrlConnection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body written below is gzip-compressed, so this header must stay in step
                    // with the GZIPOutputStream wrapper.
                    httpUrlConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpUrlConnection.setRequestProperty("Content-Type", "application/json");
                    // Asking for a gzip response is what makes the Content-Encoding check on the
                    // response path necessary.
                    httpUrlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str2 = request.c;
                    // The API key header is sent only when request.c is non-null.
                    if (str2 != null) {
                        httpUrlConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // they must be caught before the IOException clause. Otherwise an unreachable
                    // host would be reported as 400 instead of 500.
                    try {
                        // This call actually connects. An unreachable host therefore throws here
                        // and is turned into the 500 result below.
                        OutputStream outputStream = httpUrlConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                // The encoder serializes request.b through a buffered writer into
                                // the gzip stream. An l9.b_2 or IOException raised while encoding
                                // is caught below and turned into 400.
                                backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable gZIPOutputStreamThrowable) {
                                // If encoding fails, the gzip stream is still closed. Any error
                                // from that close is attached as suppressed, so the encoding error
                                // stays the one that is thrown.
                                Throwable outputStreamThrowable = gZIPOutputStreamThrowable;
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th) {
                                    outputStreamThrowable.addSuppressed(th);
                                }
                                throw outputStreamThrowable;
                            }
                            // Closing the gzip stream writes the gzip trailer. It has to finish
                            // before getResponseCode below, or the server sees an incomplete
                            // compressed body.
                            gZIPOutputStream.close();
                        } catch (Throwable th) {
                            // The outer handler closes the connection's raw stream whenever
                            // writing or compressing failed, then rethrows so the catch clauses
                            // below can map the error to a status.
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // On success the raw stream is closed after the gzip trailer has been
                        // written, so the full compressed body has been sent before the response
                        // is requested.
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException connectException) {
                        wc.o_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        // Error results carry a null redirect URL and 0 as their third value, the
                        // same shape the non-200 path uses.
                        return new t4.c_2(500, null, 0L);
                    } catch (l9.b_2 | IOException ignoredException) {
                        wc.o_2.f(
                                "CctTransportBackend", "Couldn't encode request, returning with 400", ignoredException);
                        // Any IOException that is not a connect or unknown-host failure lands
                        // here, including write errors after the connection was opened.
                        return new t4.c_2(400, null, 0L);
                    }
                    // Failures from this point on are not mapped to 400 or 500. An IOException
                    // from reading the response leaves apply through sneakyThrow.
                    int responseCode = httpUrlConnection.getResponseCode();
                    // The code is boxed so it can be passed to String.format for the %d
                    // placeholder.
                    Integer num2 = responseCode;
                    String str3 = "CctTransportBackend";
                    if (Log.isLoggable(wc.o_2.n(str3), 4)) {
                        Log.i(wc.o_2.n(str3), String.format("Status Code: %d", num2));
                    }
                    String headerField = httpUrlConnection.getHeaderField("Content-Type");
                    String str4 = "CctTransportBackend";
                    String str5 = "Content-Type: %s";
                    wc.o_2.e(headerField, str4, str5);
                    wc.o_2.e(httpUrlConnection.getHeaderField("Content-Encoding"),
                            "CctTransportBackend",
                            "Content-Encoding: %s");
                    // Only 200 has its body read. Every other non-redirect status is returned with
                    // no body and 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // For example, a 404 or 503 comes back as a result with that code, a null
                        // URL and 0, and its body is never read.
                        if (responseCode != 200) {
                            return new t4.c_2(responseCode, null, 0L);
                        }
                        t4.c_2 response;
                        // The try-with-resources closes the raw response stream even if the gzip
                        // wrapper or the reader throws.
                        try (InputStream inputStream = httpUrlConnection.getInputStream()) {
                            InputStream inputStream2 = inputStream;
                            // The response is decompressed only when the server labels it gzip.
                            // The Accept-Encoding header asks for it but does not guarantee it.
                            if ("gzip".equals(httpUrlConnection.getHeaderField("Content-Encoding"))) {
                                // The wrapper reads the gzip header as it is built, so a body
                                // labelled gzip that is not valid gzip throws here and leaves
                                // apply unchecked.
                                inputStream2 = new GZIPInputStream(inputStream);
                            }
                            try {
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream2));
                                // The value read from the reader becomes the third field of the
                                // result, where every error path passes 0L.
                                response = new t4.c_2(responseCode, null, m_2.a(reader).a);
                            } catch (Throwable readError) {
                                // Closing the wrapper on failure releases the decompressor as well
                                // as the underlying stream before the read error is rethrown.
                                if (inputStream2 != null) {
                                    try {
                                        inputStream2.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (inputStream2 != null) {
                                inputStream2.close();
                            }
                        }
                        return response;
                    }
                    // A redirect without a Location header makes new URL throw
                    // MalformedURLException, which propagates out of apply.
                    return new t4.c_2(responseCode,
                            new URL(httpUrlConnection.getHeaderField("Location")), 0L);
                }
                // The map is filled in place and null is returned, so the caller must keep its own
                // reference to the map to see the grouped rows.
                case 16: {
                    Map<Long, Set<j_2>> map =
                            (Map<Long, Set<j_2>>) target;
                    Cursor cursor = (Cursor) input;
                    s4.b_2 defaultEncoding = k_2.G;
                    // Rows are grouped by column 0, and a set is created the first time an id
                    // appears. The cursor is read to the end but not closed here.
                    while (cursor.moveToNext()) {
                        // Example: rows (7, a, b), (7, c, d) and (9, e, f) leave key 7 with a set
                        // built from two j_2 values and key 9 with one.
                        long id = cursor.getLong(0);
                        Set<j_2> set = map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new j_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default: {
                    // The target must be an r0_2 whose field a can take the o0_2 key.
                    r0_2 loader = (r0_2) target;
                    o0_2 key = (o0_2) input;
                    // The result bundles loader.a.a(key) with a g1.a_2 that captures both the
                    // loader and the key.
                    return new lb.g_2(
                            loader.a.a(key), m6.a_2.k, new g1.a_2(loader, 16, key));
                }
            }
        } catch (Throwable undeclared) {
            // Everything thrown inside apply, checked or not, leaves through here without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 21 decides whether the cached campaign data is still fresh. Every other kind checks
     * whether the target event name is among the input's triggers.
     */
    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 21: {
                // The input supplies the expiry through t(), where 0 means no expiry was recorded.
                ca.g_2 campaignCache = (ca.g_2) target;
                ra.j_2 cacheExpiringJson = (ra.j_2) input;
                long expiryEpochMs = cacheExpiringJson.t();
                // Field c is only dereferenced. The current time itself comes straight from
                // System.currentTimeMillis.
                campaignCache.c.getClass();
                long nowEpochMs = System.currentTimeMillis();
                // The cache file is looked up by a fixed name in the app's private files
                // directory, so renaming it here would stop older files from being found.
                File cacheFile = new File(campaignCache.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                // Without an expiry, an existing cache file is valid for one day after it was last written.
                if (expiryEpochMs == 0L) {
                    // A missing cache file also passes, so the check succeeds when there is
                    // nothing on disk yet.
                    if (!cacheFile.exists() ||
                            nowEpochMs < TimeUnit.DAYS.toMillis(1L) + cacheFile.lastModified()) {
                        return true;
                    }
                    // Example: with lastModified 1,000,000 and one day equal to 86,400,000 ms, a
                    // call at 87,399,999 returns true and a call at 87,400,000 or later reaches
                    // this false.
                    return false;
                }
                // Reaching the expiry millisecond already counts as expired. With expiry 5,000 and
                // now 5,000, this returns false.
                if (nowEpochMs >= expiryEpochMs) {
                    return false;
                }
                return true;
            }
            default: {
                // The target here is the event name being looked for, and the input holds the
                // trigger list.
                String str = (String) target;
                qa.c_2 trackingData = (qa.c_2) input;
                // "ON_FOREGROUND" is matched through u() alone. Any other name must equal an
                // entry's s().toString() or r().s(), and an empty list returns false.
                if (str.equals("ON_FOREGROUND") && trackingData.u()) {
                    return true;
                } else {
                    // The scan stops at the first matching entry. Entries after it are not
                    // examined.
                    for (s9.k_2 eventWithContext : (Iterable<s9.k_2>) trackingData.x()) {
                        if (eventWithContext.s().toString().equals(str) || eventWithContext.r().s().equals(str)) {
                            e8.b_2.n(String.format("The event %s is contained in the list of triggers", str));

                            return true;
                        }
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Kind 2 opens the result screen, 3 compares two birth dates, 4 counts working days, 5 closes
     * the calculator screen, 6 moves to the save-event fragment, and any other kind stores the
     * event.
     */
    @Override
    public final void b() {
        switch (kind) {
            case 2: {
                AgeFactsActivity ageFactsActivity = (AgeFactsActivity) target;
                int flags = AgeFactsActivity.DEFAULT_FLAGS;
                // The intent carries the birth date text under "factsBirthDate" and "ageFacts"
                // under "from". Both keys are fixed strings that the receiving screen has to read
                // by the same names.
                Intent intent = new Intent(ageFactsActivity, ResultActivity.class);
                String dobText = ageFactsActivity.dobText;
                // ResultActivity is started only when dobText is set. Otherwise
                // throwUninitializedPropertyAccessException runs and nothing is launched.
                if (dobText != null) {
                    intent.putExtra("factsBirthDate", dobText);
                    intent.putExtra("from", "ageFacts");
                    ageFactsActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("birthDate");
                    // This throw is never reached, because the call above always throws. It only
                    // marks the branch as ending for the compiler.
                    throw null;
                }
                return;
            }
            case 3: {
                CompareAgeActivity compareAgeActivity = (CompareAgeActivity) target;
                int i = CompareAgeActivity.DEFAULT_FLAGS;
                compareAgeActivity.getClass();
                try {
                    // SimpleDateFormat is lenient by default, so a date like 31/02/2021 rolls over
                    // into March instead of throwing ParseException.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // The delayed runnable is posted before parsing, so it still runs when a date
                    // fails to parse and the method returns early.
                    new Handler().postDelayed(new l_2(9, compareAgeActivity), 500L);
                    // Both dates are stored on the activity before they are compared, so the
                    // activity keeps them even after the comparison.
                    compareAgeActivity.firstDate = simpleDateFormat.parse(compareAgeActivity.firstDateString);
                    compareAgeActivity.secondDate = simpleDateFormat.parse(compareAgeActivity.secondDateString);
                    // The earlier date is always the start of the period, so the counts are never
                    // negative. When the dates are equal this branch runs and the second name is
                    // shown as older.
                    if (compareAgeActivity.firstDate.getTime() >= compareAgeActivity.secondDate.getTime()) {
                        compareAgeActivity.laterTime = compareAgeActivity.firstDate.getTime();
                        // The span is built from the earlier time to the later one, so the years,
                        // months and days read below describe the gap between the two birth dates.
                        t tVar = new t(compareAgeActivity.secondDate.getTime(), compareAgeActivity.laterTime, u_2.g());
                        int yearsIndex = tVar.B.D[0];
                        // An index of -1 is read as 0 rather than passed to d().
                        int years = yearsIndex == -1 ? 0 : tVar.d(yearsIndex);
                        int monthsIndex = tVar.B.D[u_2.E];
                        int months = monthsIndex == -1 ? 0 : tVar.d(monthsIndex);
                        int daysIndex = tVar.B.D[u_2.F];
                        int days = daysIndex == -1 ? 0 : tVar.d(daysIndex);
                        // The result card becomes visible only after both dates have parsed. A
                        // ParseException leaves it in its previous state.
                        compareAgeActivity.binding.resultCard.setVisibility(View.VISIBLE);
                        // The earlier birth date belongs to the older person. For example, first
                        // 10/05/2000 and second 01/01/1990 put the second name in the older slot.
                        compareAgeActivity.olderNameText.setText(compareAgeActivity.secondNameInput.getText().toString());
                        compareAgeActivity.youngerNameText.setText(compareAgeActivity.firstNameInput.getText().toString());
                        compareAgeActivity.yearsText.setText(String.valueOf(years));
                        compareAgeActivity.monthsText.setText(String.valueOf(months));
                        compareAgeActivity.daysText.setText(String.valueOf(days));
                        return;
                    }
                    // Reached only when the first date is strictly earlier, so the first name is
                    // shown as older and the span runs from the first date to the second.
                    compareAgeActivity.laterTime = compareAgeActivity.secondDate.getTime();
                    t tVar2 = new t(compareAgeActivity.firstDate.getTime(), compareAgeActivity.laterTime, u_2.g());
                    int yearsIndex2 = tVar2.B.D[0];
                    int years2 = yearsIndex2 == -1 ? 0 : tVar2.d(yearsIndex2);
                    int monthsIndex2 = tVar2.B.D[u_2.E];
                    int months2 = monthsIndex2 == -1 ? 0 : tVar2.d(monthsIndex2);
                    int daysIndex2 = tVar2.B.D[u_2.F];
                    int days2 = daysIndex2 == -1 ? 0 : tVar2.d(daysIndex2);
                    compareAgeActivity.binding.resultCard.setVisibility(View.VISIBLE);
                    compareAgeActivity.olderNameText.setText(compareAgeActivity.firstNameInput.getText().toString());
                    compareAgeActivity.youngerNameText.setText(compareAgeActivity.secondNameInput.getText().toString());
                    compareAgeActivity.yearsText.setText(String.valueOf(years2));
                    compareAgeActivity.monthsText.setText(String.valueOf(months2));
                    compareAgeActivity.daysText.setText(String.valueOf(days2));
                    return;
                } catch (ParseException parseException) {
                    // A parse failure is only printed. No fields shown on screen change, and
                    // laterTime keeps its previous value.
                    parseException.printStackTrace();
                    return;
                }
            }
            case 4: {
                WorkingDaysActivity workingDaysActivity = (WorkingDaysActivity) target;
                int i = WorkingDaysActivity.DEFAULT_FLAGS;
                workingDaysActivity.getClass();
                try {
                    // The same lenient dd/MM/yyyy pattern is used as on the compare screen, so
                    // out-of-range days roll over into the next month.
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
                    workingDaysActivity.startDate = simpleDateFormat2.parse(workingDaysActivity.startDateString);
                    workingDaysActivity.endDate = simpleDateFormat2.parse(workingDaysActivity.endDateString);
                    // The start date must be strictly earlier than the end date. Equal dates show
                    // the toast and return before the delayed runnable is posted, unlike the
                    // compare screen.
                    if (workingDaysActivity.startDate.getTime() >= workingDaysActivity.endDate.getTime()) {
                        Toast.makeText(workingDaysActivity, workingDaysActivity.getResources().getString(R.string.startDateMustBe), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Unlike the compare screen, the delayed runnable is posted only after the
                    // dates have passed validation.
                    new Handler().postDelayed(new l_2(10, workingDaysActivity), 500L);
                    if (workingDaysActivity.holidaysInput.getText().toString().isEmpty()) {
                        // Days.daysBetween counts whole days and leaves out the end day. For
                        // example, 01/03/2021 to 31/03/2021 gives 30.
                        workingDaysActivity.totalDays = Days.daysBetween(new DateTime(workingDaysActivity.startDate), new DateTime(workingDaysActivity.endDate)).getDays();
                        workingDaysActivity.totalDaysText.setText(String.valueOf(workingDaysActivity.totalDays));
                        workingDaysActivity.holidaysText.setText(String.valueOf(workingDaysActivity.workingDays));
                        // With no holidays entered, remaining is total minus workingDays. For
                        // example, 30 - 22 = 8.
                        workingDaysActivity.remainingDays = workingDaysActivity.totalDays - workingDaysActivity.workingDays;
                        workingDaysActivity.publicHolidaysText.setText(String.valueOf(workingDaysActivity.remainingDays));
                    } else {
                        // Only ParseException is caught here, so non-numeric holiday text throws
                        // NumberFormatException out of b().
                        int holidays = Integer.parseInt(workingDaysActivity.holidaysInput.getText().toString());
                        int days = Days.daysBetween(new DateTime(workingDaysActivity.startDate), new DateTime(workingDaysActivity.endDate)).getDays();
                        // remainingDays is computed from the full day count before holidays are
                        // taken into account. Only the displayed figures below add holidays back
                        // in.
                        workingDaysActivity.remainingDays = days - workingDaysActivity.workingDays;
                        workingDaysActivity.totalDaysText.setText(String.valueOf(days));
                        int workingDays = workingDaysActivity.workingDays;
                        // When holidays are at least workingDays, the first figure clamps to 0 and
                        // the second shows all days. For example, with days 30, workingDays 22 and
                        // holidays 3, remaining is 8 and the texts show 19 and 11.
                        if (holidays >= workingDays) {
                            workingDaysActivity.holidaysText.setText("0");
                            workingDaysActivity.publicHolidaysText.setText(String.valueOf(days));
                        } else {
                            workingDaysActivity.holidaysText.setText(String.valueOf(workingDays - holidays));
                            workingDaysActivity.publicHolidaysText.setText(String.valueOf(workingDaysActivity.remainingDays + holidays));
                        }
                    }
                    // Each count must be computed before its field is read for display below.
                    workingDaysActivity.countMondays();
                    workingDaysActivity.countWednesdays();
                    workingDaysActivity.countSundays();
                    workingDaysActivity.countThursdays();
                    workingDaysActivity.countFridays();
                    workingDaysActivity.countSaturdays();
                    workingDaysActivity.countTuesdays();
                    workingDaysActivity.nonWorkingDaysText.setText(String.valueOf(workingDaysActivity.mondayCount));
                    workingDaysActivity.nonWorkingDaysLabel.setText(String.valueOf(workingDaysActivity.tuesdayCount));
                    workingDaysActivity.workingDaysLabel.setText(String.valueOf(workingDaysActivity.wednesdayCount));
                    workingDaysActivity.totalDaysLabel.setText(String.valueOf(workingDaysActivity.thursdayCount));
                    workingDaysActivity.holidaysLabel.setText(String.valueOf(workingDaysActivity.fridayCount));
                    workingDaysActivity.publicHolidaysLabel.setText(String.valueOf(workingDaysActivity.saturdayCount));
                    workingDaysActivity.workingDaysText.setText(String.valueOf(workingDaysActivity.sundayCount));
                    return;
                } catch (ParseException parseException2) {
                    parseException2.printStackTrace();
                    return;
                }
            }
            case 5: {
                ((AgeCalculatorActivity) target).finish();
                return;
            }
            case 6: {
                app.events.ResultFragment resultFragment = (app.events.ResultFragment) target;
                int i = app.events.ResultFragment.ZERO;
                resultFragment.getClass();
                // A fresh fragment is created on each click, so repeated clicks each push another
                // copy onto the back stack.
                app.events.SaveEventFragment saveEventFragment = new app.events.SaveEventFragment();
                // The fragment's bundle is passed on to the new fragment, and "from" and "next"
                // are added only when it exists. A null bundle is handed over as null.
                Bundle bundle = resultFragment.getArguments();
                if (bundle != null) {
                    // getArguments returns the fragment's stored bundle, so these keys are also
                    // added to the result fragment's own arguments.
                    bundle.putString("from", "resultFragment");
                    bundle.putString("next", resultFragment.birthDateText);
                }
                saveEventFragment.setArguments(bundle);
                FragmentManager fragmentManager = resultFragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replacing the fragment in the container and adding the transaction to the back
                // stack lets the back button return to the result fragment. commit schedules the
                // change instead of running it right away.
                transaction.replace(R.id.fragmentcontainer, saveEventFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                // The record takes its title from the entry at position in eventList and its name
                // from the text field. Only the reminder fields change between the two branches.
                app.events.SaveEventFragment saveEventFragment2 = (app.events.SaveEventFragment) target;
                // Without a reminder time the record is stored with hour 0, minute 0 and a null
                // date. Otherwise it uses the selected hour, minute and formattedDate.
                if (((TextView) saveEventFragment2.binding.reminderTimeText).getText().toString().isEmpty()) {
                    saveEventFragment2.eventDao.insertUserRecord(0, 0, ((app.models.SavedAge) saveEventFragment2.eventList.get(saveEventFragment2.position)).title, ((EditText) saveEventFragment2.binding.eventNameInput).getText().toString(), saveEventFragment2.eventType, null);
                    Toast.makeText(saveEventFragment2.getContext(), saveEventFragment2.requireContext().getResources().getString(R.string.updated), Toast.LENGTH_SHORT).show();
                    // The dashboard is started with a plain intent, with no flags that clear the
                    // task, so it opens on top of the current screens.
                    saveEventFragment2.startActivity(new Intent(saveEventFragment2.requireActivity(), DashBoardActivity.class));
                    return;
                } else {
                    saveEventFragment2.eventDao.insertUserRecord(saveEventFragment2.selectedHour, saveEventFragment2.selectedMinute, ((app.models.SavedAge) saveEventFragment2.eventList.get(saveEventFragment2.position)).title, ((EditText) saveEventFragment2.binding.eventNameInput).getText().toString(), saveEventFragment2.eventType, saveEventFragment2.formattedDate);
                    Toast.makeText(saveEventFragment2.getContext(), saveEventFragment2.requireContext().getResources().getString(R.string.updated), Toast.LENGTH_SHORT).show();
                    saveEventFragment2.startActivity(new Intent(saveEventFragment2.requireActivity(), DashBoardActivity.class));
                    return;
                }
            }
        }
    }

    /**
     * The event is ignored. The only effect is dereferencing target.a, which throws
     * NullPointerException when that field is null.
     */
    @Override
    public final void c(mb.i_2 event) {
        ((ea.m_2) target).a.getClass();
    }

    /**
     * Ignores kind and forwards straight to the fragment's onPause.
     */
    @Override
    public final void d() {
        ((app.datepicker.CalculationFragment) target).onPause();
    }

    /**
     * Ignores kind. Keyboard-supplied content is wrapped as a ClipData and handed to the target
     * view through t0_2.j, and the flag bit and API level decide whether a permission request and
     * an extra bundle come first.
     */
    public final boolean commitContent(oa.c_2 inputContentInfo, int i, Bundle bundle) {
        View view = (View) target;
        l0.d_2 builder;
        // On API 25 and up, when bit 1 of the flags is set, permission is requested first. If that
        // request fails, the content is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((g_2) inputContentInfo.C).f();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The value from b() goes into the copied bundle, so the receiver can reach it under
            // the fixed extra key.
            Parcelable parcelable = (Parcelable) ((g_2) inputContentInfo.C).b();
            // The caller's bundle is copied rather than modified before the content-info extra is
            // added.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        // The clip holds a single item, built from c(), with the description from the same content
        // object.
        ClipData clipData = new ClipData(((g_2) inputContentInfo.C).getDescription(), new ClipData.Item(((g_2) inputContentInfo.C).c()));
        // API 31 and up uses l0.c_2 and older versions use l0.e_2. Both are given the same
        // ClipData and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new l0.c_2(clipData, 2);
        } else {
            builder = new l0.e_2(clipData, 2);
        }
        // The value from g() and the bundle are set on the builder before it is built. The bundle
        // is null when none was passed and the permission branch did not run.
        builder.c(((g_2) inputContentInfo.C).g());
        builder.b(bundle);
        // Only a null result from t0_2.j counts as accepted. Any other result returns false.
        if (t0_2.j(view, builder.a()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Kind 18 stores a native component once the provider supplies it. Any other kind copies the
     * provider's value into a j0_2 holder.
     */
    @Override
    public final void f(ha.c_2 provider) {
        switch (kind) {
            case 18:
                z8.b_2 nativeComponentHolder = (z8.b_2) target;
                nativeComponentHolder.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // The component is stored only once the provider delivers it. Until then, b holds
                // whatever it held before.
                z8.a_2 nativeComponent = (z8.a_2) provider.get();
                nativeComponentHolder.b.set(nativeComponent);
                return;
            default:
                j0_2 holder = (j0_2) target;
                holder.getClass();
                // Each call overwrites holder.a, so the most recent provider value wins.
                holder.a = provider.get();
                return;
        }
    }

    /**
     * Ignores both the task and kind and hands the target Intent to z_2.a.
     */
    @Override
    public final void e(c7.h_2 task) {
        z_2.a((Intent) target);
    }

    /**
     * Kind 19 reports whether an upload was enqueued, kind 20 releases a latch, and any other kind
     * turns a finished task's Bundle into a token string or an IOException.
     */
    @Override
    public final Object j(c7.h_2 task) {
        try {
            boolean enqueued;
            switch (kind) {
                case 19:
                    ((c9.u_2) target).getClass();
                    // Only a successful task returns true. A report file that cannot be deleted is
                    // logged but still counts as enqueued.
                    if (task.i()) {
                        // The task result carries an identifier in b, used only in the log line,
                        // and the report's file in c.
                        c9.a_2 report = (c9.a_2) task.g();
                        g4.b_2 logger = g4.b_2.Q;
                        logger.z("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                        File file = report.c;
                        // delete also returns false when the file is already gone, so a missing
                        // file is logged as not deleted.
                        if (file.delete()) {
                            logger.z("Deleted report file: " + file.getPath());
                        } else {
                            logger.D("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.f());
                        enqueued = false;
                    }
                    return enqueued;
                case 20:
                    ExecutorService executor = w_2.a;
                    ((CountDownLatch) target).countDown();
                    return null;
                default:
                    ((g9.b_2) target).getClass();
                    c7.o_2 taskImpl = (c7.o_2) task;
                    Object result;
                    // The task's state is read under its lock. A canceled task throws
                    // CancellationException, an IOException failure is rethrown unwrapped, and any
                    // other failure is wrapped in c7.f_2.
                    synchronized (taskImpl.a) {
                        ga.i_2.u("Task is not yet complete", taskImpl.c);
                        if (taskImpl.d) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        if (IOException.class.isInstance(taskImpl.f)) {
                            throw (Throwable) IOException.class.cast(taskImpl.f);
                        }
                        Exception exception = taskImpl.f;
                        if (exception != null) {
                            throw new c7.f_2(exception);
                        }
                        result = taskImpl.e;
                    }
                    // The stored result must be a Bundle or null. Any other type throws
                    // ClassCastException here.
                    Bundle bundle = (Bundle) result;
                    if (bundle != null) {
                        // "registration_id" takes precedence over "unregistered", and either one
                        // is returned as the result.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                        }
                        if (string != null) {
                            // Example: a bundle with "registration_id" = "abc" returns "abc", and
                            // one holding only "unregistered" = "x" returns "x".
                            return string;
                        }
                        String string2 = bundle.getString("error");
                        // An "RST" error becomes INSTANCE_ID_RESET, and any other error text is
                        // thrown as is.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        // A new Throwable is passed so the log records the stack at this point
                        // along with the unexpected bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // A null bundle and a bundle with neither a value nor an error both end as
                    // SERVICE_NOT_AVAILABLE.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 10 runs a store operation with a time cutoff and returns its count, 11 runs another
     * store operation and returns null, 12 reads the dropped-event counts inside a transaction,
     * and any other kind passes each stored context to the uploader.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 10:
                k_2 eventStore = (k_2) ((b5.d_2) target);
                // The cutoff is the current clock value minus E.d. For example, 1,000,000 -
                // 600,000 = 400,000.
                long cutoff = ((d5.b_2) eventStore.C).a() - eventStore.E.d;
                // The store's c result is unboxed and boxed again, so it must be a non-null
                // Integer.
                return Integer.valueOf(((Integer) eventStore.c(new b5.e_2(eventStore, cutoff))).intValue());
            case 11:
                k_2 eventStore2 = (k_2) ((a5.i_2) target).i;
                eventStore2.getClass();
                // The operation's result is discarded, and this branch always returns null.
                eventStore2.c(new b5.g_2(eventStore2, 0));
                return null;
            case 12:
                k_2 eventStore3 = (k_2) ((b5.c_2) target);
                eventStore3.getClass();
                int metricsDefault = y4.a_2.e;
                h_2 accumulator = new h_2(4);
                HashMap hashMap = new HashMap();
                SQLiteDatabase sQLiteDatabase = eventStore3.a();
                // The read runs inside a transaction. If b0 throws before
                // setTransactionSuccessful, endTransaction in the finally rolls it back.
                sQLiteDatabase.beginTransaction();
                try {
                    // Each row's log_source, reason and events_dropped_count is gathered through
                    // the w1.i_2 callback into hashMap and the accumulator, and b0 turns the query
                    // result into the metrics object.
                    y4.a_2 metrics = (y4.a_2) k_2.b0(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new w1.i_2(eventStore3, hashMap, accumulator, 7));
                    sQLiteDatabase.setTransactionSuccessful();
                    // Returning inside the try still runs the finally block, so the transaction
                    // ends after being marked successful.
                    return metrics;
                } finally {
                    sQLiteDatabase.endTransaction();
                }

            default:
                a5.k_2 uploader = (a5.k_2) target;
                k_2 eventStore4 = (k_2) uploader.b;
                eventStore4.getClass();
                // Each context returned by the store query is passed to uploader.c with 1 and
                // false, one call per context.
                for (v4.i_2 context : (Iterable<v4.i_2>) eventStore4.c(new o_2(17))) {
                    ((a5.d_2) uploader.c).a(context, 1, false);
                }
                return null;
        }

    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
