/*
 * Lets one class stand in for many bindings. Each instance is fixed to a switchId. On get, it
 * reads the matching provider of an already built AppComponent, casts the result to the expected
 * type and passes it to DebugLogger.checkNotNull before returning it. Ids 5 and 12 share
 * getExecutor, and ids 2 and 14 share getDispatchService; in both helpers the id picks one of two
 * component providers. Ids 3 and 7 build a new object on every call. Any id without its own case
 * falls to the AdFactory default.
 */
package app.injection;

import android.app.Application;

import core.AdFactory;
import core.BaseLimiter;
import core.FrequencyLimiter;
import core.Notifier;
import core.PluginRegistry;
import core.PreferenceStore;
import core.SessionManager;
import core.Tracker;

import util.DebugLogger;

import dispatch.DispatchService;

import click.ClickHandler;

import observer.ObserverRegistry;

import policy.PolicyImpl;

import provider.Provider;

import ratelimit.RateLimitRule;

import remote.RemoteStore;

import text.StringUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Hands out one of the component's bindings, chosen by {@code switchId}. */
public final class SwitchingProvider implements Provider {
  /**
   * Fixed at construction. Ids 0 through 16 have cases in get, and every other int, negative ones
   * included, takes the default branch.
   */
  public final int switchId;

  /**
   * Must be a fully constructed component, because get reads provider fields that initialize fills
   * in during the AppComponent constructor.
   */
  public final AppComponent component;

  public SwitchingProvider(AppComponent component,int switchId) {
    this.switchId = switchId;
    this.component = component;
  }

  /**
   * Reached from get for ids 5 and 12. Id 5 reads notifierProvider; any other id, in practice 12,
   * reads dispatcherProvider. A result that is not an Executor fails the cast with
   * ClassCastException.
   */
  public final Executor getExecutor() {
    AppComponent appComponent = this.component;
    switch (switchId) {
      case 5: {
        Executor executor = (Executor) appComponent.notifierProvider.get();
        DebugLogger.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
        return executor;
      }
      default: {
        Executor executor = (Executor) appComponent.dispatcherProvider.get();
        DebugLogger.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
        return executor;
      }
    }
  }

  /**
   * Reached from get for ids 2 and 14. Id 2 reads mapperProvider; any other id, in practice 14,
   * reads limiterProvider.
   */
  public final DispatchService getDispatchService() {
    AppComponent appComponent = this.component;
    switch (switchId) {
      case 2: {
        DispatchService dispatchService = (DispatchService) appComponent.mapperProvider.get();
        DebugLogger.checkNotNull(dispatchService, "Cannot return null from a non-@Nullable component method");
        return dispatchService;
      }
      default: {
        DispatchService dispatchService = (DispatchService) appComponent.limiterProvider.get();
        DebugLogger.checkNotNull(dispatchService, "Cannot return null from a non-@Nullable component method");
        return dispatchService;
      }
    }
  }

  @Override
  public final Object get() {
    AppComponent appComponent = this.component;
    switch(switchId) {
      case 0: {
        // As in every component-backed case, a provider returning another type fails here with
        // ClassCastException.
        RemoteStore remoteStore = (RemoteStore) appComponent.statsProvider.get();
        DebugLogger.checkNotNull(remoteStore, "Cannot return null from a non-@Nullable component method");
        return remoteStore;
      }

      case 1: {
        BaseLimiter baseLimiter = (BaseLimiter) appComponent.registryProvider.get();
        DebugLogger.checkNotNull(baseLimiter, "Cannot return null from a non-@Nullable component method");
        return baseLimiter;
      }

      case 2:
      return getDispatchService();

      // Builds a new RateLimitRule on each call instead of sharing one. limit is 1 and
      // timeToLiveMillis is TimeUnit.DAYS.toMillis(1) = 86,400,000 ms. Both boxed values are
      // non-null, so no property name is appended and the IllegalStateException is not thrown.
      case 3: {
        Long limit = 1L;
        Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
        String missing = "";
        // Each null check appends the name of the missing property. A null limit alone would make
        // the exception message end with " limit".
        if (limit == null) {
          missing = "".concat(" limit");
        }
        if (timeToLiveMillis == null) {
          missing = StringUtil.concat(missing, " timeToLiveMillis");
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new RateLimitRule("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
      }

      case 4: {
        Application application = (Application) appComponent.applicationProvider.get();
        DebugLogger.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }

      case 5:
      return getExecutor();

      case 6: {
        PluginRegistry pluginRegistry = (PluginRegistry) appComponent.pluginProvider.get();
        DebugLogger.checkNotNull(pluginRegistry, "Cannot return null from a non-@Nullable component method");
        return pluginRegistry;
      }

      // Returns a new PolicyImpl each time, without touching the component.
      case 7:
      return new  PolicyImpl();

      case 8: {
        PreferenceStore preferenceStore = (PreferenceStore) appComponent.prefsProvider.get();
        DebugLogger.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
        return preferenceStore;
      }

      case 9: {
        ObserverRegistry observerRegistry = (ObserverRegistry) appComponent.observerRegistryProvider.get();
        DebugLogger.checkNotNull(observerRegistry, "Cannot return null from a non-@Nullable component method");
        return observerRegistry;
      }

      case 10: {
        ClickHandler clickHandler = (ClickHandler) appComponent.clickHandlerProvider.get();
        DebugLogger.checkNotNull(clickHandler, "Cannot return null from a non-@Nullable component method");
        return clickHandler;
      }

      case 11: {
        Notifier notifier = (Notifier) appComponent.lifecycleProvider.get();
        DebugLogger.checkNotNull(notifier, "Cannot return null from a non-@Nullable component method");
        return notifier;
      }

      // Shares getExecutor with id 5, where this id resolves to dispatcherProvider.
      case 12:
      return getExecutor();

      case 13: {
        Tracker tracker = (Tracker) appComponent.trackerProvider.get();
        DebugLogger.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
      }

      // Shares getDispatchService with id 2, where this id resolves to limiterProvider.
      case 14:
      return getDispatchService();

      case 15: {
        FrequencyLimiter frequencyLimiter = (FrequencyLimiter) appComponent.lookupProvider.get();
        DebugLogger.checkNotNull(frequencyLimiter, "Cannot return null from a non-@Nullable component method");
        return frequencyLimiter;
      }

      case 16: {
        SessionManager sessionManager = (SessionManager) appComponent.sessionProvider.get();
        DebugLogger.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        return sessionManager;
      }

      // Catches every id not matched above, out-of-range ones included, and returns the
      // factoryProvider result as an AdFactory.
      default: {
        AdFactory adFactory = (AdFactory) appComponent.factoryProvider.get();
        DebugLogger.checkNotNull(adFactory, "Cannot return null from a non-@Nullable component method");
        return adFactory;
      }
    }
  }
}
