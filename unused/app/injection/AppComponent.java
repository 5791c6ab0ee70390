/*
 * Builds a graph of providers when constructed. Most bindings are a factory wrapped by
 * Memoizer.memoize and stored in a public field, so other code such as SwitchingProvider can call
 * get on it. Several providers are passed into later factories, so initialize must create them in
 * dependency order. All of that runs inside the constructor, before the two module holders are
 * stored.
 */
package app.injection;

import core.ComposedFactory;
import core.IntKeyedFactory;
import core.MergedFactory;

import util.DebugLogger;

import modules.ClientFactory;
import modules.ConverterModule;
import modules.DataSourceFactory;
import modules.LimiterFactory;
import modules.LimiterModule;
import modules.LookupFactory;
import modules.ModuleFactory;
import modules.PluginFactory;
import modules.RepositoryModule;
import modules.StoreFactory;
import modules.StoreModule;

import config.ConfigModule;

import holder.ModuleHolder;

import memo.Memoizer;

import resources.ResourceModule;

import provider.Provider;

public final class AppComponent {

  public final ModuleHolder appModule;

  public final ModuleHolder dataModule;

  /**
   * The Provider fields are public and non-final. initialize assigns each one once, and
   * SwitchingProvider reads several of them directly.
   */
  public Provider applicationProvider;

  public Provider trackerProvider;

  public Provider clickHandlerProvider;

  public Provider clientProvider;

  public Provider converterProvider;

  public Provider factoryProvider;

  public Provider mapperProvider;

  public Provider limiterProvider;

  public Provider lookupProvider;

  public Provider statsProvider;

  public Provider registryProvider;

  public Provider observerRegistryProvider;

  public ModuleFactory dayLimiterSource;

  public Provider pluginProvider;

  public Provider lifecycleProvider;

  public Provider sessionProvider;

  public Provider prefsProvider;

  public Provider dispatcherProvider;

  public Provider notifierProvider;

  /**
   * Takes eleven modules but forwards only ten to initialize. dataModule2 is used only for the
   * dataModule field, and the appModule field comes from appModule2, not from the first parameter.
   */
  public AppComponent(ModuleHolder appModule, ConfigModule resourceModule,
               RepositoryModule dataModule, ConfigModule configModule,
               LimiterModule limiterModule, ResourceModule facModule,
               ConfigModule interceptorModule, ModuleHolder appModule2,
               ModuleHolder dataModule2, StoreModule converterModule,
               ConverterModule notifierModule) {
    initialize(appModule, resourceModule,dataModule, configModule,
            limiterModule, facModule,interceptorModule,
            appModule2, converterModule,notifierModule);

    // Both final fields are set after initialize returns. initialize reads only its parameters, so
    // it never sees these fields unset.
    this.appModule = appModule2;
    this.dataModule = dataModule2;
  }


  // Wires every binding; the int handed to each factory selects what it builds.
  private void initialize(ModuleHolder appModule, ConfigModule resourceModule,
                          RepositoryModule dataModule, ConfigModule configModule,
                          LimiterModule limiterModule, ResourceModule facModule,
                          ConfigModule interceptorModule, ModuleHolder appModule2,
                          StoreModule converterModule,
                          ConverterModule notifierModule) {

    // Comes first because trackerProvider, mapperProvider, pluginProvider and the three
    // LookupFactory sources all receive applicationProvider as an argument. Java evaluates that
    // argument at the call, so if any of them were built before this line they would get null.
    applicationProvider = Memoizer.memoize(new ModuleFactory(0, dataModule));
    trackerProvider = Memoizer.memoize(new IntKeyedFactory(applicationProvider, 2));

    // repositorySource stays local and is reachable only through clickHandlerProvider.
    Provider repositorySource = Memoizer.memoize(new ModuleFactory(1, appModule));
    this.clickHandlerProvider = Memoizer.memoize(new ComposedFactory(appModule, repositorySource, 4));

    // The three StoreFactory providers built from resourceModule, keyed 1, 0 and 2, are inputs to
    // factoryProvider, so they must be assigned before it.
    this.clientProvider = Memoizer.memoize(new StoreFactory(resourceModule, 1));
    this.converterProvider = Memoizer.memoize(new StoreFactory(resourceModule,  0));
    Provider mapperProviderObj = Memoizer.memoize(new StoreFactory(resourceModule, 2));

    this.factoryProvider = Memoizer.memoize(new MergedFactory(this.clientProvider, this.converterProvider, mapperProviderObj, 1));

    this.mapperProvider = Memoizer.memoize(new ComposedFactory(configModule, this.applicationProvider, 3));

    limiterProvider = Memoizer.memoize(new LimiterFactory(limiterModule, 0));
    lookupProvider = Memoizer.memoize(new LimiterFactory(limiterModule, 1));

    statsProvider = Memoizer.memoize(new PluginFactory(converterModule, 0));
    // registryProvider takes statsProvider as an input, which fixes the order of these two lines.
    registryProvider = Memoizer.memoize(new DataSourceFactory(facModule, this.statsProvider, 1));

    Memoizer.memoize(new DataSourceFactory(facModule, this.registryProvider, 0));

    this.observerRegistryProvider =  Memoizer.memoize(new PluginFactory(converterModule, 1));

    Provider deviceProvider =  Memoizer.memoize(new LookupFactory(interceptorModule,  applicationProvider, 0));
    // Kept as a plain ModuleFactory without memoize, and handed to both pluginProvider and
    // sessionProvider.
    this.dayLimiterSource = new ModuleFactory(3, appModule2);
    pluginProvider = Memoizer.memoize(new MergedFactory(deviceProvider, applicationProvider, dayLimiterSource, 0));

    Provider downloadSource = Memoizer.memoize(new LookupFactory(interceptorModule, applicationProvider, 1));
    this.lifecycleProvider = Memoizer.memoize(new IntKeyedFactory(downloadSource,  1));


    Memoizer.memoize(DebugLogger.defaultSink);

    Provider sessionSource = Memoizer.memoize(new LookupFactory(interceptorModule,  applicationProvider, 2));
    // Uses the two-argument ComposedFactory; the other ComposedFactory calls here also pass an
    // int.
    this.sessionProvider = Memoizer.memoize(new ComposedFactory(sessionSource, this.dayLimiterSource));

    Provider prefsSource = Memoizer.memoize(new ClientFactory(notifierModule, 0));

    this.prefsProvider = Memoizer.memoize(new ComposedFactory(dataModule, prefsSource, 2));

    // These two providers are what SwitchingProvider casts to Executor in getExecutor.
    this.dispatcherProvider = Memoizer.memoize(new ClientFactory(notifierModule, 2));
    this.notifierProvider = Memoizer.memoize(new ClientFactory(notifierModule, 1));

  }
}
