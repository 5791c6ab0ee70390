/*
 * Bundles many unrelated callbacks into one class, where the kind chosen at construction picks a
 * behaviour and target holds the object that behaviour works on. Each interface method casts
 * target to the type it needs, so an instance must be built with a kind and target that match the
 * methods later called on it; a mismatch fails with a ClassCastException. One group names, finds
 * and writes files in a network cache directory, with getCachedFile and writeTempCacheFile both
 * building names through filenameForUrl and the directory through getNetworkCacheDir. Another
 * group drives analytics sessions, where updateSession and checkForegroundSession mark a session
 * as pending and hand off to startNewSession, all sharing the prefs of the target's service. The
 * rest forward menu, navigation, swipe, insets, loader, remote-call and task events to the target.
 */
package app.util;

import support.CharTables;

import swipe.DismissCallback;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.sc_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.datepicker.AddEventFragment;
import app.datepicker.CalculationFragment;
import app.datepicker.MoreFragment;
import app.datepicker.StringUtilsKt;
import app.datepicker.ToolsFragment;

import app.dispatch.ActionDispatcher;

import app.handlers.DashBoardRef;

import accessibility.ViewCommand;

import adcallback.AdCallbackHolder;

import adload.AdResult;

import adrequest.RequestBuilder;

import analytics.AnalyticsLogger;
import analytics.AnalyticsPrefs;
import analytics.AnalyticsService;
import analytics.EventRecorder;
import analytics.Flags;
import analytics.LogBridge;
import analytics.LogChannel;
import analytics.SessionComponent;

import api.StatusException;

import appset.AppSetClient;

import client.ClientHandle;
import client.ParcelPayload;
import client.ServiceClient;

import collection.SmallMap;

import common.AdLog;

import compat.DelegateImpl;
import compat.KindedHolder;

import coordinator.ChildParams;

import digest.DigestContainer;

import fetch.ContentFetcher;
import fetch.Rewinder;
import fetch.UriFetcher;

import inject.InjectFactory;

import installer.ProfileLogging;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlinsupport.Intrinsics;

import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LocalFetcherFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriModelLoader;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import nav.ItemSelectedListener;
import nav.NavBarView;

import parcel.ParcelSupport;

import pool.PoolFactory;

import profile.InstallCallback;

import provided.Dependency;

import provider.ValueProvider;

import remote.ClientCall;

import remoteservice.ServiceClientImpl;
import remoteservice.ServiceProxy;

import strings.TextJoiner;

import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.TaskContinuation;
import tasks.TaskSource;

import textsupport.TextViewHelper;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.LegacyInsetsController;
import viewcompat.ModernInsetsController;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsWrapper;

/**
 * Stateless apart from kind and target, so every behaviour depends entirely on how the instance
 * was constructed.
 */
public final class MultiTaskHolder implements InsetsListener, PresenterCallback, InstallCallback, Rewinder, PoolFactory, LoaderFactory, LocalFetcherFactory, r11, ClientCall, TaskContinuation, InjectFactory, ViewCommand, MenuCallback, ValueProvider {
   /**
    * Selects the branch in methods that switch on it (get, onApplyInsets, buildLoader) and is set
    * once per constructor.
    */
   public final int kind;
   /**
    * Holds the object that the selected behaviour works on; its runtime type differs by kind and
    * is not checked until a method casts it.
    */
   public Object target;

   /**
    * Kind 17 starts with an empty deque of initial capacity 0, kind 18 with no target at all, and
    * every other kind with an empty deque of default capacity.
    */
   public MultiTaskHolder(int kind) {
      this.kind = kind;
      if (kind != 17) {
         if (kind != 18) {
            this.target = new ArrayDeque<>();
            return;
         }
         this.target = null;
         return;
      }
      char[] chars = CharTables.chars;
      this.target = new ArrayDeque<>(0);
   }

   /**
    * Accepts only base64 image data URLs, for example "data:image/png;base64,AAAA", where the
    * header before the first comma must both begin with "data:image" and end with ";base64". Any
    * other shape throws IllegalArgumentException before decoding starts.
    */
   public static ByteArrayInputStream decodeDataUrl(String url) {
      if (!url.startsWith("data:image")) {
         throw new IllegalArgumentException("Not a valid image data URL.");
      }
      int commaIndex = url.indexOf(',');
      if (commaIndex == -1) {
         throw new IllegalArgumentException("Missing comma in data URL.");
      }
      if (!url.substring(0, commaIndex).endsWith(";base64")) {
         throw new IllegalArgumentException("Not a base64 image data URL.");
      }
      // Skips past the comma so only the payload is decoded; the header text is never passed to
      // the decoder.
      commaIndex++;
      // Flag 0 is the decoder's default mode, and malformed base64 makes the decoder throw rather
      // than return partial bytes.
      byte[] bytes = Base64.decode(url.substring(commaIndex), 0);
      return new ByteArrayInputStream(bytes);
   }

   // Sanitized URL, replaced by its MD5 hex digest when too long for a file name.
   public static String filenameForUrl(String url, CacheFileType type, boolean temporary) {
      // The temporary flag lengthens the extension by combining it with ".temp", so temporary and
      // final names for the same URL differ and the length limit below shrinks accordingly.
      String extension = type.extension;
      if (temporary) {
         extension = StringUtilsKt.concat(".temp", extension);
      }
      String name = url.replaceAll("\\W+", "");
      // The limit leaves room for the extension within 242 characters; an extension of 5
      // characters allows a name of at most 237.
      int maxLength = 242 - extension.length();
      if (name.length() > maxLength) {
         MessageDigest digest;
         try {
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            name = name.substring(0, maxLength);
            return TextJoiner.join("lottie_cache_", name, extension);
         }
         // MD5 yields 16 bytes, each formatted as two lowercase hex digits (negative bytes
         // included), giving a 32-character name that is well under the limit.
         byte[] hash = digest.digest(name.getBytes());
         StringBuilder builder = new StringBuilder();
         for (int i = 0; i < hash.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(hash[i])));
         }
         name = builder.toString();
      }
      return TextJoiner.join("lottie_cache_", name, extension);
   }

   /**
    * Must run on the analytics worker thread, checked first; when the service is disabled nothing
    * is stored or logged.
    */
   public final void startNewSession(boolean withExtraParam, long timeMillis) {
      ((SessionComponent) this.target).checkWorkerThread();
      if (!((AnalyticsService) ((SessionComponent) this.target).service).isEnabled()) {
         return;
      }
      AnalyticsPrefs prefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(prefs);
      // Stores the session start as the last session time before anything is logged, so a later
      // expiry check measures from this start.
      prefs.lastSessionTime.set(timeMillis);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      AnalyticsLogger logger = ((AnalyticsService) ((SessionComponent) this.target).service).logger;
      AnalyticsService.checkLogger(logger);
      Long elapsed = elapsedRealtime;
      logger.verbose.logValue(elapsed, "Session started, time");
      // The session id is the start time in whole seconds, so 5_250 ms gives id 5; it is written
      // both as the "_sid" user property and into prefs.
      Long sessionId = timeMillis / 1000L;
      EventRecorder events = ((AnalyticsService) ((SessionComponent) this.target).service).events;
      AnalyticsService.checkEvents(events);
      events.setUserProperty(timeMillis, sessionId, "auto", "_sid");
      AnalyticsPrefs sessionPrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(sessionPrefs);
      long sessionIdValue = sessionId;
      sessionPrefs.sessionId.set(sessionIdValue);
      AnalyticsPrefs pendingPrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(pendingPrefs);
      // Clears the pending flag set by updateSession or checkForegroundSession, so the same
      // pending session is not started twice.
      pendingPrefs.newSessionPending.set(false);
      Bundle params = new Bundle();
      params.putLong("_sid", sessionId);
      // "_aib" is added only when both the feature flag and the caller's withExtraParam are true.
      if (((AnalyticsService) ((SessionComponent) this.target).service).config.isFlagEnabled(null, Flags.sessionExtraParam) && withExtraParam) {
         params.putLong("_aib", 1L);
      }
      EventRecorder sessionEvents = ((AnalyticsService) ((SessionComponent) this.target).service).events;
      AnalyticsService.checkEvents(sessionEvents);
      sessionEvents.logEvent(timeMillis, params, "auto", "_s");
      e7_2.C.B.a();
      // A "_ssr" event carrying the stored referrer in "_ffr" is logged only when its flag is on
      // and a non-empty referrer was saved.
      if (((AnalyticsService) ((SessionComponent) this.target).service).config.isFlagEnabled(null, Flags.sessionReferrer)) {
         AnalyticsPrefs referrerPrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
         AnalyticsService.checkPrefs(referrerPrefs);
         String referrer = referrerPrefs.referrer.get();
         if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            EventRecorder referrerEvents = ((AnalyticsService) ((SessionComponent) this.target).service).events;
            AnalyticsService.checkEvents(referrerEvents);
            referrerEvents.logEvent(timeMillis, referrerParams, "auto", "_ssr");
         }
      }
   }

   @Override
   public final Object get() {
      // Kind 24 reads key/value rows from a content query; all other kinds delegate to another
      // ValueProvider held in target.
      switch (this.kind) {
      case 24: {
         k3_2 loader = (k3_2) this.target;
         Cursor cursor = loader.a.query(loader.b, k3_2.i, null, null, null);
         // A null cursor or one with zero rows yields an immutable empty map rather than a mutable
         // one.
         if (cursor == null) {
            return Collections.emptyMap();
         }
         Map values;
         try {
            int count = cursor.getCount();
            if (count == 0) {
               return Collections.emptyMap();
            }
            // Up to 256 rows go into a SmallMap; larger results use a HashMap sized to the row
            // count with load factor 1.0, so filling it never triggers a resize.
            if (count <= 256) {
               values = new SmallMap(count);
            } else {
               values = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
               // Column 0 is the key and column 1 the value; a repeated key keeps the value from
               // the later row.
               values.put(cursor.getString(0), cursor.getString(1));
            }
         } finally {
            // The cursor is closed in finally, including when reading a row throws.
            cursor.close();
         }
         return values;
      }
      default: {
         Dependency dependency = (Dependency) ((ValueProvider) this.target).get();
         // Null from the delegate is rejected here instead of being returned to callers that
         // expect a non-null dependency.
         if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         return dependency;
      }
      }
   }

   @Override
   public final Object create() {
      try {
         // SHA-256 is required on every Java platform, so the wrapped RuntimeException should not
         // occur in practice.
         return new DigestContainer(MessageDigest.getInstance("SHA-256"));
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final void execute(ClientHandle handle, Object result) {
      try {
         ServiceClient client = (ServiceClientImpl) handle;
         TaskSource source = (TaskSource) result;
         sc_2 proxy = (ServiceProxy) client.getService();
         Parcelable payload = (ParcelPayload) this.target;
         Parcel data = Parcel.obtain();
         // The parcel layout is interface token, then a 0/1 presence flag, then the payload only
         // when it is non-null; the receiving side must read in the same order.
         data.writeInterfaceToken(proxy.D);
         int marker = ParcelSupport.marker;
         if (payload == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            payload.writeToParcel(data, 0);
         }
         try {
            // Transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and no reply parcel,
            // so this call does not wait for the remote side to finish.
            proxy.C.transact(1, data, null, 1);
         } finally {
            // Recycled in finally so the parcel returns to the pool even when transact throws.
            data.recycle();
         }
         // Completes the task with null right after sending, since a one-way call produces no
         // reply to wait for.
         source.setResult(null);
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged through sneakyThrow, because execute
         // declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
      // Closing a submenu also closes its root menu, with false passed to close, before the close
      // event is forwarded.
      if (menu instanceof SubMenuModel) {
         menu.getRootMenu().close(false);
      }
      // Forwarding happens only when the target has a callback set; otherwise the close ends here.
      PresenterCallback callback = ((androidx.appcompat.widget.o_2) this.target).F;
      if (callback != null) {
         callback.onCloseMenu(menu, allMenusClosing);
      }
   }

   @Override
   public final void g(q60 value) {
      ((AdCallbackHolder) this.target).deliver(value);
   }

   @Override
   public final void cleanup() {
   }

   @Override
   public final boolean perform(View view) {
      // Nothing is moved or reported unless the behaviour's check on the view passes, in which
      // case this returns false.
      boolean canSwipe = ((SwipeDismissBehavior) this.target).r(view);
      if (canSwipe) {
         WeakHashMap tags = ViewSupport.tags;
         // Layout direction 1 is right-to-left; it flips which side the view leaves by.
         boolean isRtl = view.getLayoutDirection() == 1;
         int swipeDirection = ((SwipeDismissBehavior) this.target).e;
         // Dismisses to the left when direction 0 meets a right-to-left layout or direction 1
         // meets a left-to-right one; for example direction 0 in a left-to-right layout with width
         // 300 offsets the view by +300, to the right.
         boolean dismissToLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
         int width = view.getWidth();
         view.offsetLeftAndRight(dismissToLeft ? -width : width);
         // Moving by the full width and zeroing alpha leaves the view off-screen and invisible
         // before the dismiss callback fires.
         view.setAlpha(0.0F);
         DismissCallback callback = ((SwipeDismissBehavior) this.target).b;
         if (callback != null) {
            callback.onDismiss(view);
         }
         return true;
      }
      return false;
   }

   @Override
   public final Object then(PendingTask task) {
      AppSetClient client = (AppSetClient) this.target;
      // Successful and canceled tasks are returned unchanged; only failures are inspected.
      if (!task.isSuccessful() && !((PendingTaskImpl) task).canceled) {
         Exception exception = task.getException();
         if (exception instanceof StatusException) {
            int code = ((StatusException) exception).status.code;
            // Status codes 43001, 43002, 43003 and 17 fall back to a fresh fetch through the
            // client's delegate; 43000 and 15 become failed tasks with a readable message; any
            // other code, or a failure that is not a StatusException, returns the original task.
            if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
               Exception failure;
               if (code == 43000) {
                  failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
               } else {
                  if (code != 15) {
                     return task;
                  }
                  failure = new Exception("The operation to get app set ID timed out. Please try again later.");
               }
               task = AdLog.forException(failure);
            } else {
               task = client.delegate.fetchId();
            }
         }
      }
      return task;
   }

   @Override
   public final void onDiagnostic() {
      // Only logs; no state changes when this diagnostic is reported.
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   // Returns true only when the item was not handled by the dashboard.
   @Override
   public final boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
      NavBarView navBar = (NavBarView) this.target;
      int mode = NavBarView.MODE;
      ItemSelectedListener listener = navBar.itemSelectedListener;
      boolean unhandled = false;
      // With no listener attached nothing runs and false is returned.
      if (listener != null) {
         DashBoardRef ref = (DashBoardRef) navBar.itemSelectedListener;
         int flag = DashBoardActivity.DEFAULT_FLAG;
         DashBoardActivity activity = ref.activity;
         int handled;
         // Each known item swaps in its fragment and unchecks the other three bottom-bar items;
         // the selected item itself is not touched here.
         switch (item.getItemId()) {
         case R.id.AddEventFragment: {
            activity.replaceFragment(new AddEventFragment());
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               // An item that was never assigned throws from the property check, so this path
               // requires all four menu items to be set up beforehand.
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         case R.id.AgeCalFragment: {
            activity.replaceFragment(new CalculationFragment());
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         case R.id.MoreFragment: {
            activity.replaceFragment(new MoreFragment());
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            handled = 1;
            break;
         }
         case R.id.ToolsFragment: {
            activity.replaceFragment(new ToolsFragment());
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         default:
            // An unknown item id leaves the fragment and check states untouched and makes the
            // method return true.
            handled = 0;
            break;
         }
         if (handled == 0) {
            unhandled = true;
         }
      }
      return unhandled;
   }

   @Override
   public final UriFetcher buildFetcher(Uri uri) {
      // Opens content from the given URI through the target content resolver; the third argument
      // is passed as 0.
      return new ContentFetcher((ContentResolver) this.target, uri, 0);
   }

   @Override
   public final void onResult(int code, Object data) {
      // The result is logged before it is set as the receiver's result code.
      ProfileLogging.LOGGER.onResult(code, data);
      ((ProfileInstallReceiver) this.target).setResultCode(code);
   }

   /**
    * Looks for a finished download under the non-temporary names in the order JSON, ZIP, GZIP and
    * returns the first that exists, or null when none does.
    */
   public final File getCachedFile(String url) {
      File jsonFile = new File(this.getNetworkCacheDir(), filenameForUrl(url, CacheFileType.JSON, false));
      if (jsonFile.exists()) {
         return jsonFile;
      }
      File zipFile = new File(this.getNetworkCacheDir(), filenameForUrl(url, CacheFileType.ZIP, false));
      if (zipFile.exists()) {
         return zipFile;
      }
      File gzipFile = new File(this.getNetworkCacheDir(), filenameForUrl(url, CacheFileType.GZIP, false));
      if (gzipFile.exists()) {
         return gzipFile;
      }
      return null;
   }

   @Override
   public final boolean onOpenSubMenu(MenuModel subMenu) {
      androidx.appcompat.widget.o_2 menuView = (androidx.appcompat.widget.o_2) this.target;
      // Returns false without recording or forwarding when the submenu is the same object as the
      // target's D field.
      if (subMenu == menuView.D) {
         return false;
      }
      // Stores the opened submenu's item id on the target before the callback is asked.
      menuView.Z = ((SubMenuModel) subMenu).item.itemId;
      PresenterCallback callback = menuView.F;
      // Without a callback the submenu open is reported as not handled.
      return callback != null ? callback.onOpenSubMenu(subMenu) : false;
   }

   @Override
   public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
      switch (this.kind) {
      // Kind 1 lets the delegate recompute the top inset and replaces only the top value when it
      // changed, keeping left, right and bottom as received.
      case 1: {
         int top = insets.getTop();
         int adjustedTop = ((DelegateImpl) this.target).adjustForStatusBar(insets, null);
         return ViewSupport.dispatchApplyInsets(view, top != adjustedTop ? insets.replace(insets.getLeft(), adjustedTop, insets.getRight(), insets.getBottom()) : insets);
      }
      default: {
         CoordinatorLayout layout = (CoordinatorLayout) this.target;
         // Equal insets are ignored, so repeated dispatches of the same values do not trigger
         // another layout pass.
         if (!Objects.equals(layout.O, insets)) {
            layout.O = insets;
            boolean hasTopInset = insets.getTop() > 0;
            layout.P = hasTopInset;
            // The layout skips drawing only when there is no top inset and no background; a top
            // inset greater than 0 makes it draw.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
               int childCount = layout.getChildCount();
               for (int i = 0; i < childCount; i++) {
                  View child = layout.getChildAt(i);
                  WeakHashMap tags = ViewSupport.tags;
                  if (child.getFitsSystemWindows() && ((ChildParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                     break;
                  }
               }
            }
            // A layout pass is requested once per change so children are measured against the new
            // insets.
            layout.requestLayout();
         }
         // Insets are returned as received, unconsumed.
         return insets;
      }
      }
   }

   public final File getNetworkCacheDir() {
      // The target is an ActionDispatcher whose own target must be a Context.
      Context context = (Context) ((ActionDispatcher) this.target).target;
      File dir = new File(context.getCacheDir(), "lottie_network_cache");
      // A plain file at the directory path is removed first so the directory can be created in its
      // place.
      if (dir.isFile()) {
         dir.delete();
      }

      if (!dir.exists()) {
         dir.mkdirs();
      }

      // Each call runs these checks, so callers that call it repeatedly recreate the directory if
      // it was removed between calls.
      return dir;
   }

   @Override
   public final Loader buildLoader(MultiLoaderFactory factory) {
      switch (this.kind) {
      // Kind 15 builds resource loading on top of the factory's Uri to AssetFileDescriptor loader;
      // every other kind wraps this instance in a UriModelLoader.
      case 15:
         return new ResourceLoader((Resources) this.target, factory.loaderFor(Uri.class, AssetFileDescriptor.class));
      default:
         return new UriModelLoader(this);
      }
   }

   @Override
   public final void onMenuDismissed(MenuModel menu) {
   }

   @Override
   public final ParcelFileDescriptor rewindAndGet() {
      try {
         KindedHolder holder = (KindedHolder) this.target;
         try {
            // Seeks the descriptor back to offset 0 so each caller reads from the start, even
            // after an earlier read advanced it.
            Os.lseek(((ParcelFileDescriptor) holder.value).getFileDescriptor(), 0L, OsConstants.SEEK_SET);
         } catch (ErrnoException e) {
            // The errno failure is wrapped as an IOException, which the outer catch then rethrows
            // unchecked.
            throw new IOException(e);
         }
         return (ParcelFileDescriptor) holder.value;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final File writeTempCacheFile(String url, InputStream input, CacheFileType type) throws IOException {
      // The temporary name differs from the names getCachedFile checks, so a partly written file
      // is not returned as cached.
      String fileName = filenameForUrl(url, type, true);
      File file = new File(this.getNetworkCacheDir(), fileName);
      try {
         OutputStream output = new FileOutputStream(file);
         try {
            // Copies in 1 KB chunks until read returns -1.
            byte[] buffer = new byte[1024];
            while (true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }
               output.write(buffer, 0, read);
            }
            output.flush();
         } finally {
            // Both streams are closed in finally, the output inside and the input outside, so the
            // input is closed even when opening the output fails.
            output.close();
         }
      } finally {
         input.close();
      }
      return file;
   }

   public final void checkForegroundSession() {
      ((SessionComponent) this.target).checkWorkerThread();
      AnalyticsPrefs prefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(prefs);
      // Expiry is judged at the current wall-clock time, not a time passed in.
      if (prefs.isSessionExpired(System.currentTimeMillis())) {
         AnalyticsPrefs pendingPrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
         AnalyticsService.checkPrefs(pendingPrefs);
         pendingPrefs.newSessionPending.set(true);
         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         // Importance 100 is reported for a process in the foreground; only then is a session
         // started, with withExtraParam false.
         if (info.importance == 100) {
            AnalyticsLogger logger = ((AnalyticsService) ((SessionComponent) this.target).service).logger;
            AnalyticsService.checkLogger(logger);
            logger.verbose.log("Detected application was in foreground");
            // When not in the foreground the pending flag stays set, so a later updateSession
            // starts the session instead.
            this.startNewSession(false, System.currentTimeMillis());
         }
      }
   }

   public final void logMessage(int level, String message, List args, boolean fromService, boolean fromClient) {
      // Levels map to channels as 1 debug, 2 error, 4 verbose and 5 warning; any other level,
      // including 3, 0 or 6, goes to info.
      int index = level - 1;
      LogChannel channel;
      if (index != 0) {
         if (index != 1) {
            if (index != 3) {
               if (index != 4) {
                  AnalyticsLogger logger = ((AnalyticsService) ((LogBridge) this.target).service).logger;
                  AnalyticsService.checkLogger(logger);
                  channel = logger.info;
               } else {
                  AnalyticsService service = (AnalyticsService) ((LogBridge) this.target).service;
                  // Warnings and errors split by source: fromService wins first, then a message
                  // that is not fromClient goes to the internal channel, and only a client message
                  // goes to the plain channel. For example level 5 with fromService false and
                  // fromClient true logs as a warning.
                  if (fromService) {
                     AnalyticsLogger logger = service.logger;
                     AnalyticsService.checkLogger(logger);
                     channel = logger.serviceWarning;
                  } else if (!fromClient) {
                     AnalyticsLogger logger = service.logger;
                     AnalyticsService.checkLogger(logger);
                     channel = logger.internalWarning;
                  } else {
                     AnalyticsLogger logger = service.logger;
                     AnalyticsService.checkLogger(logger);
                     channel = logger.warning;
                  }
               }
            } else {
               AnalyticsLogger logger = ((AnalyticsService) ((LogBridge) this.target).service).logger;
               AnalyticsService.checkLogger(logger);
               channel = logger.verbose;
            }
         } else {
            AnalyticsService service = (AnalyticsService) ((LogBridge) this.target).service;
            if (fromService) {
               AnalyticsLogger logger = service.logger;
               AnalyticsService.checkLogger(logger);
               channel = logger.serviceError;
            } else if (!fromClient) {
               AnalyticsLogger logger = service.logger;
               AnalyticsService.checkLogger(logger);
               channel = logger.internalError;
            } else {
               AnalyticsLogger logger = service.logger;
               AnalyticsService.checkLogger(logger);
               channel = logger.error;
            }
         }
      } else {
         AnalyticsLogger logger = ((AnalyticsService) ((LogBridge) this.target).service).logger;
         AnalyticsService.checkLogger(logger);
         channel = logger.debug;
      }

      // One, two or three arguments use the matching formatted call; zero or more than three log
      // the bare message and drop the arguments.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               channel.log(message);
               return;
            }
            channel.logFormatted(message, args.get(0), args.get(1), args.get(2));
            return;
         }
         channel.logValues(args.get(0), args.get(1), message);
         return;
      }
      channel.logValue(args.get(0), message);
   }

   /**
    * Requires the worker thread and an initialized component, both checked before any pref is
    * read.
    */
   public final void updateSession(boolean withExtraParam, long timeMillis) {
      ((SessionComponent) this.target).checkWorkerThread();
      ((SessionComponent) this.target).checkInitialized();
      AnalyticsPrefs prefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(prefs);
      // Expiry is checked before this call overwrites lastSessionTime with timeMillis.
      if (prefs.isSessionExpired(timeMillis)) {
         AnalyticsPrefs pendingPrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
         AnalyticsService.checkPrefs(pendingPrefs);
         pendingPrefs.newSessionPending.set(true);
         m8_2.c();
         // The session controller is reset on expiry only when its flag is enabled.
         if (((AnalyticsService) ((SessionComponent) this.target).service).config.isFlagEnabled(null, Flags.sessionReset)) {
            ((AnalyticsService) ((SessionComponent) this.target).service).sessionController().onNewSession();
         }
      }

      AnalyticsPrefs timePrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(timePrefs);
      timePrefs.lastSessionTime.set(timeMillis);
      AnalyticsPrefs statePrefs = ((AnalyticsService) ((SessionComponent) this.target).service).prefs;
      AnalyticsService.checkPrefs(statePrefs);
      // A pending flag left by an earlier expiry or by checkForegroundSession also starts a
      // session here, not just one set in this call.
      if (statePrefs.newSessionPending.get()) {
         this.startNewSession(withExtraParam, timeMillis);
      }
   }

   /**
    * The caller must pair kind with a target of the type the intended methods cast to.
    */
   public MultiTaskHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final AdResult requestBanner() {
      RequestBuilder builder = (RequestBuilder) this.target;
      // Requests a "BANNER" format with an empty extras bundle and blocks on the outcome's resolve
      // for the result.
      return (AdResult) builder.build(builder.context, null, "BANNER", null, null, new Bundle()).outcome.resolve();
   }

   /**
    * Kind 12 wraps the descriptor in a KindedHolder, which rewindAndGet unwraps.
    */
   public MultiTaskHolder(ParcelFileDescriptor descriptor) {
      this.kind = 12;
      this.target = new KindedHolder(9, descriptor);
   }

   public MultiTaskHolder(View view) {
      this.kind = 6;
      // API 30 and later get the modern insets controller; older versions fall back to the legacy
      // one.
      this.target = Build.VERSION.SDK_INT >= 30 ? new ModernInsetsController(view) : new LegacyInsetsController(view);
   }

   public MultiTaskHolder(WindowInsetsController controller) {
      this.kind = 6;
      // A WindowInsetsController exists only on API 30 and later, so the modern controller is used
      // without a version check.
      this.target = new ModernInsetsController(controller);
   }

   public MultiTaskHolder(TextView view) {
      this.kind = 8;
      if (view == null) {
         // A null view is rejected here rather than when the helper first uses it.
         throw new NullPointerException("textView cannot be null");
      }
      this.target = new TextViewHelper(view);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
