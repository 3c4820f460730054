/*
 * Assigns four dependencies into an existing SharedLinkUpdateWorker: a shared-link repository, a
 * preferences store, a document repository and a token manager. injectMembers() pulls one value
 * from each provider, casts it and passes it to the matching static inject method, which writes
 * the worker's field directly.
 */
package mironor.scanner.docs.cloud.service;

import app.config.PrefsStore;

import app.auth.TokenManager;

import sharedlink.SharedLinkRepository;

import dagger.MembersInjector;

import app.module.DocumentRepository;

import javax.inject.Provider;

public final class SharedLinkUpdateWorker_MembersInjector implements MembersInjector<SharedLinkUpdateWorker> {
  /**
   * Stored as raw Provider, so type errors surface only at the casts in injectMembers().
   */
  private final Provider sharedLinkRepositoryProvider;

  private final Provider sharedPrefsProvider;

  private final Provider repositoryProvider;

  private final Provider tempTokenManagerProvider;

  public SharedLinkUpdateWorker_MembersInjector(
      Provider sharedLinkRepositoryProvider, Provider sharedPrefsProvider,
      Provider repositoryProvider, Provider tempTokenManagerProvider) {
    this.sharedLinkRepositoryProvider = sharedLinkRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.tempTokenManagerProvider = tempTokenManagerProvider;
  }

  public static MembersInjector<SharedLinkUpdateWorker> create(
      Provider sharedLinkRepositoryProvider, Provider sharedPrefsProvider,
      Provider repositoryProvider, Provider tempTokenManagerProvider) {
    return new SharedLinkUpdateWorker_MembersInjector(sharedLinkRepositoryProvider, sharedPrefsProvider, repositoryProvider, tempTokenManagerProvider);
  }

  /**
   * The field here is named repository, fed from repositoryProvider, and it receives a
   * DocumentRepository.
   */
  public static void injectRepository(SharedLinkUpdateWorker instance,
      DocumentRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedLinkRepository(SharedLinkUpdateWorker instance,
      SharedLinkRepository sharedLinkRepository) {
    instance.sharedLinkRepository = sharedLinkRepository;
  }

  public static void injectSharedPrefs(SharedLinkUpdateWorker instance,
      PrefsStore sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectTempTokenManager(SharedLinkUpdateWorker instance,
      TokenManager tempTokenManager) {
    // Overwrites any value already in the field. Calling injectMembers() twice replaces all four
    // fields with fresh provider results.
    instance.tempTokenManager = tempTokenManager;
  }

  @Override
  public void injectMembers(SharedLinkUpdateWorker instance) {
    // The order of provider calls is fixed. If a provider throws, the fields injected before it
    // stay set and the later ones are left untouched.
    injectSharedLinkRepository(instance, (SharedLinkRepository) sharedLinkRepositoryProvider.get());
    injectSharedPrefs(instance, (PrefsStore) sharedPrefsProvider.get());
    injectRepository(instance, (DocumentRepository) repositoryProvider.get());
    injectTempTokenManager(instance, (TokenManager) tempTokenManagerProvider.get());
  }
}
