/*
 * Builds CloudUtils objects for Dagger from eight dependency providers. The constructor or
 * create() stores the providers. Each get() call asks every provider for a value, casts it to the
 * type the CloudUtils constructor expects and passes all eight through newInstance(). Nothing is
 * cached here, so each get() returns a new CloudUtils, and whether the dependencies are shared
 * depends on how the providers were bound.
 */
package mironor.scanner.docs.cloud.service;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;

import android.app.Application;

import javax.inject.Provider;

import app.di.AuthDataSource;
import app.di.PlanRepository;

import sharedlink.BackupRepository;

import db.WorkScheduler;

import dagger.internal.Factory;

import app.module.DocumentRepository;

public final class CloudUtils_Factory implements Factory<CloudUtils> {
  /**
   * Providers are raw types, so a provider bound to the wrong type is caught only by the cast in
   * get(), as a ClassCastException at run time.
   */
  private final Provider sharedPrefsProvider;

  private final Provider analyticsUtilsProvider;

  private final Provider mironorAppProvider;

  private final Provider authRepositoryProvider;

  private final Provider backupRepositoryProvider;

  private final Provider documentsRepositoryProvider;

  private final Provider mironorWorkSchedulerProvider;

  private final Provider profileRepositoryProvider;

  public CloudUtils_Factory(Provider sharedPrefsProvider,
      Provider analyticsUtilsProvider, Provider mironorAppProvider,
      Provider authRepositoryProvider, Provider backupRepositoryProvider,
      Provider documentsRepositoryProvider,
      Provider mironorWorkSchedulerProvider,
      Provider profileRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.mironorAppProvider = mironorAppProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.mironorWorkSchedulerProvider = mironorWorkSchedulerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor. All eight parameters share the same raw type, so
   * swapping two of them compiles without error and fails only at the casts in get().
   */
  public static CloudUtils_Factory create(Provider sharedPrefsProvider,
      Provider analyticsUtilsProvider, Provider mironorAppProvider,
      Provider authRepositoryProvider, Provider backupRepositoryProvider,
      Provider documentsRepositoryProvider,
      Provider mironorWorkSchedulerProvider,
      Provider profileRepositoryProvider) {
    return new CloudUtils_Factory(sharedPrefsProvider, analyticsUtilsProvider, mironorAppProvider, authRepositoryProvider, backupRepositoryProvider, documentsRepositoryProvider, mironorWorkSchedulerProvider, profileRepositoryProvider);
  }

  /**
   * Builds a CloudUtils directly from ready objects, without the providers. Since get() funnels
   * through here, a change to the CloudUtils constructor needs to be made only in this call.
   */
  public static CloudUtils newInstance(PrefsStore sharedPrefs, AnalyticsTracker analyticsUtils,
      Application mironorApp, AuthDataSource authRepository, BackupRepository backupRepository,
      DocumentRepository documentsRepository, WorkScheduler mironorWorkScheduler,
      PlanRepository profileRepository) {
    return new CloudUtils(sharedPrefs, analyticsUtils, mironorApp, authRepository, backupRepository, documentsRepository, mironorWorkScheduler, profileRepository);
  }

  @Override
  public CloudUtils get() {
    // Calls the providers in argument order, one get() each, so building one CloudUtils makes
    // eight provider calls.
    return newInstance((PrefsStore) sharedPrefsProvider.get(), (AnalyticsTracker) analyticsUtilsProvider.get(), (Application) mironorAppProvider.get(), (AuthDataSource) authRepositoryProvider.get(), (BackupRepository) backupRepositoryProvider.get(), (DocumentRepository) documentsRepositoryProvider.get(), (WorkScheduler) mironorWorkSchedulerProvider.get(), (PlanRepository) profileRepositoryProvider.get());
  }
}
