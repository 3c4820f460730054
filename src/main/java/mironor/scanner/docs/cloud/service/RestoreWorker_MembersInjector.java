/*
 * Fills the dependency fields of a RestoreWorker that already exists, rather than constructing
 * one. injectMembers() takes one value from each of five providers and hands it to a static inject
 * method that assigns the matching field directly, so those fields must stay visible to this
 * package. The static methods can also be called alone to set a single field.
 */
package mironor.scanner.docs.cloud.service;

import app.config.PrefsStore;

import app.di.AuthDataSource;
import app.di.PlanRepository;

import sharedlink.BackupRepository;

import dagger.MembersInjector;

import app.module.DocumentRepository;

import javax.inject.Provider;

public final class RestoreWorker_MembersInjector implements MembersInjector<RestoreWorker> {
  /**
   * Raw providers: each value is cast in injectMembers(), so a wrong binding fails there with a
   * ClassCastException.
   */
  private final Provider backUpRepositoryProvider;

  private final Provider sharedPrefsProvider;

  private final Provider documentsRepositoryProvider;

  private final Provider authRepositoryProvider;

  private final Provider profileRepositoryProvider;

  public RestoreWorker_MembersInjector(Provider backUpRepositoryProvider,
      Provider sharedPrefsProvider, Provider documentsRepositoryProvider,
      Provider authRepositoryProvider, Provider profileRepositoryProvider) {
    this.backUpRepositoryProvider = backUpRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<RestoreWorker> create(
      Provider backUpRepositoryProvider, Provider sharedPrefsProvider,
      Provider documentsRepositoryProvider, Provider authRepositoryProvider,
      Provider profileRepositoryProvider) {
    return new RestoreWorker_MembersInjector(backUpRepositoryProvider, sharedPrefsProvider, documentsRepositoryProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  public static void injectAuthRepository(RestoreWorker instance,
      AuthDataSource authRepository) {
    // A null instance throws NullPointerException here, and a null dependency is stored as it is,
    // with no check.
    instance.authRepository = authRepository;
  }

  public static void injectBackUpRepository(RestoreWorker instance,
      BackupRepository backUpRepository) {
    instance.backUpRepository = backUpRepository;
  }

  public static void injectDocumentsRepository(RestoreWorker instance,
      DocumentRepository documentsRepository) {
    instance.documentsRepository = documentsRepository;
  }

  public static void injectProfileRepository(RestoreWorker instance,
      PlanRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSharedPrefs(RestoreWorker instance, PrefsStore sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @Override
  public void injectMembers(RestoreWorker instance) {
    // Runs the five assignments in this fixed order and calls each provider once per injected
    // worker. Two workers share a dependency only if its provider returns the same object.
    injectBackUpRepository(instance, (BackupRepository) backUpRepositoryProvider.get());
    injectSharedPrefs(instance, (PrefsStore) sharedPrefsProvider.get());
    injectDocumentsRepository(instance, (DocumentRepository) documentsRepositoryProvider.get());
    injectAuthRepository(instance, (AuthDataSource) authRepositoryProvider.get());
    injectProfileRepository(instance, (PlanRepository) profileRepositoryProvider.get());
  }
}
