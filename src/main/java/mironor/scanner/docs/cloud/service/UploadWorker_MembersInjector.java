/*
 * Injects six dependencies into an existing UploadWorker: an AwsUtil helper, document and backup
 * repositories, a preferences store, an analytics tracker and a token manager. The constructor or
 * create() keeps the providers, and injectMembers() resolves each one, casts the result and
 * assigns the worker field through a static inject method. Because the fields are written
 * directly, they must remain non-private, and the worker must be non-null.
 */
package mironor.scanner.docs.cloud.service;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;

import app.auth.TokenManager;
import app.auth.AwsUtil;

import sharedlink.BackupRepository;

import dagger.MembersInjector;

import app.module.DocumentRepository;

import javax.inject.Provider;

public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {
  /**
   * All six providers are raw, so the compiler does not check that each one supplies the type it
   * is cast to in injectMembers().
   */
  private final Provider awsUtilProvider;

  private final Provider documentsRepositoryProvider;

  private final Provider backupRepositoryProvider;

  private final Provider sharedPrefsProvider;

  private final Provider analyticsUtilsProvider;

  private final Provider tempTokenManagerProvider;

  public UploadWorker_MembersInjector(Provider awsUtilProvider,
      Provider documentsRepositoryProvider,
      Provider backupRepositoryProvider, Provider sharedPrefsProvider,
      Provider analyticsUtilsProvider, Provider tempTokenManagerProvider) {
    this.awsUtilProvider = awsUtilProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.tempTokenManagerProvider = tempTokenManagerProvider;
  }

  /**
   * Parameter order matters: the six raw providers have the same type, so swapping two of them
   * compiles but fails with a ClassCastException on the first injection.
   */
  public static MembersInjector<UploadWorker> create(Provider awsUtilProvider,
      Provider documentsRepositoryProvider,
      Provider backupRepositoryProvider, Provider sharedPrefsProvider,
      Provider analyticsUtilsProvider, Provider tempTokenManagerProvider) {
    return new UploadWorker_MembersInjector(awsUtilProvider, documentsRepositoryProvider, backupRepositoryProvider, sharedPrefsProvider, analyticsUtilsProvider, tempTokenManagerProvider);
  }

  public static void injectAnalyticsUtils(UploadWorker instance,
      AnalyticsTracker analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectAwsUtil(UploadWorker instance, AwsUtil awsUtil) {
    // Each static inject method sets only one field and can be used on its own, without the
    // providers.
    instance.awsUtil = awsUtil;
  }

  public static void injectBackupRepository(UploadWorker instance,
      BackupRepository backupRepository) {
    instance.backupRepository = backupRepository;
  }

  public static void injectDocumentsRepository(UploadWorker instance,
      DocumentRepository documentsRepository) {
    instance.documentsRepository = documentsRepository;
  }

  public static void injectSharedPrefs(UploadWorker instance, PrefsStore sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectTempTokenManager(UploadWorker instance,
      TokenManager tempTokenManager) {
    instance.tempTokenManager = tempTokenManager;
  }

  @Override
  public void injectMembers(UploadWorker instance) {
    // Providers are resolved in this order, one call each. A throwing provider leaves the earlier
    // fields set and the later ones at their previous values.
    injectAwsUtil(instance, (AwsUtil) awsUtilProvider.get());
    injectDocumentsRepository(instance, (DocumentRepository) documentsRepositoryProvider.get());
    injectBackupRepository(instance, (BackupRepository) backupRepositoryProvider.get());
    injectSharedPrefs(instance, (PrefsStore) sharedPrefsProvider.get());
    injectAnalyticsUtils(instance, (AnalyticsTracker) analyticsUtilsProvider.get());
    injectTempTokenManager(instance, (TokenManager) tempTokenManagerProvider.get());
  }
}
