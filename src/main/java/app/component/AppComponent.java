/*
 * Builds the application's object graph by hand in one constructor. The MironorApp instance is
 * wrapped as a provider, and network clients, the database and its DAOs, ads, repositories and
 * services are chained from it. Most are wrapped in Dagger's DoubleCheck, so every get() on them
 * returns one shared instance. View-model providers are then collected into a class-keyed
 * MapProviderFactory, over which one ViewModelProvider.Factory is built for screens. Alias fields
 * assigned at the end point at those same provider objects under other names. The public methods
 * hand out providers or build new helper objects from the providers' values on each call.
 */
package app.component;

import dagger.internal.MapProviderFactory;



import android.app.Application;

import app.mironor.ksearch.ocr.OcrBackupApi;
import app.mironor.ksearch.ocr.OcrDao;
import app.mironor.ksearch.ocr.OcrHelper_Factory;
import app.mironor.ksearch.ocr.OcrRepository;
import app.mironor.ksearch.ocr.OcrRepository_Factory;
import app.mironor.ksearch.ocr.OcrSaveIndexThisPageUseCase_Factory;

import binding.AdsModuleProvider;
import binding.ModuleProvider;

import ads.blocker.BlockerAdController;
import ads.blocker.BlockerAdState;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dependency.Providers;

import app.compress.CompressViewModel;

import app.config.AnalyticsTracker;
import app.config.CountryDetector;
import app.backpress.BackPressBottomSheet;
import app.config.PrefsStore;

import app.folders.dao.FolderDao;
import app.folders.dao.SortedFileDaoApi;

import db.WorkScheduler;

import defaults.DefaultViewModel;
import defaults.DefaultViewModelFactory;

import app.document.actions.DocumentViewModel;
import app.document.actions.ShareSheetFactory;

import app.documents.DocumentsViewModel;
import app.documents.ViewModelFactory;

import factories.SingleSourceFactory;

import app.sheets.FeedbackViewModel;

import app.folder.tasks.SharedLinkViewModel;
import app.folder.tasks.FolderViewModel;
import app.folder.tasks.FolderViewModelFactory;

import app.home2.DocumentsViewModelFactory;
import app.home2.HomeViewModel;
import app.home2.HomeViewModelProvider;

import app.imageview.ImageViewModel;

import java.util.LinkedHashMap;

import mironor.scanner.docs.cloud.service.CloudUtils_Factory;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewerViewModel;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewerViewModel_Factory;

import adapters2.AppComponentProvider;


import pageselector.SelectPageViewModel;

import app.ui.lambdas.PasswordViewModel;

import app.payment2.PaymentViewModel;

import app.pdftools.PdfToolsViewModel;

import app.coupon.PlansViewModel;
import app.coupon.PlansViewModel2;
import app.coupon.StateHolderViewModel;

import app.profile2.ProfileViewModel;

import app.di.providers.ApplicationServiceProvider;
import providers.DaoProvider;
import providers.DatabaseProvider;
import providers.DualDependencyProvider;
import app.di.providers.NetworkClientProvider;
import app.di.providers.RetrofitApiProvider;


import app.folders.SearchViewModel;
import app.folders.SearchViewModelFactory;

import app.di.DependencyFactory;
import app.di.ServiceFactory;

import sharedlinks.SharedLinksViewModel;
import sharedlinks.SharedLinksViewModelFactory;

import app.folders2.StartupViewModel;

import ads.ProviderFactory;

import dagger.internal.InstanceFactory;

import app.ralbetro.ui.YerViewModel;

/**
 * Dagger-style component that wires together all application-level dependencies.
 * Provides factory methods for repositories, services, and ViewModels.
 */
public final class AppComponent {

	/**
	 * Refers to this same object; getAppComponentImpl and getRootComponent return the identical
	 * reference, so any of the three reaches the same providers.
	 */
	public final AppComponent appComponent = this;
	public final AppComponentProvider appComponentProvider;
	public final MironorApp application;
	/**
	 * Dagger InstanceFactory over the application; its get() returns exactly the MironorApp given
	 * to the constructor. applicationServiceProvider is built over it, and several view-model and
	 * worker factories take it directly.
	 */
	public final dagger.internal.Factory instanceFactory;
	public final javax.inject.Provider applicationServiceProvider;
	/**
	 * The one memoized preferences store. sharedPrefsProvider, sharedPreferencesProvider,
	 * prefsProvider, sharedPrefs and preferenceStoreProvider are this same provider object, and
	 * sharedPrefs() and provideSharedPrefs() call its get(), so all of them reach one instance.
	 */
	public final javax.inject.Provider<PrefsStore> prefsStoreProvider;
	public final javax.inject.Provider gsonProvider;
	/**
	 * Kept as a bare factory, not memoized by this class; it feeds the OkHttp client setup and
	 * analyticsServiceFactory.
	 */
	public final SingleSourceFactory countryDetectorFactory;
	public final javax.inject.Provider sessionStoreProvider;
	/**
	 * One memoized OkHttp client. Every Retrofit built here, plus cloudStoreProvider and
	 * retrofitApiProvider, takes it, so a change to the client's setup reaches every API provider
	 * in this class.
	 */
	public final javax.inject.Provider okHttpClientProvider;
	public final javax.inject.Provider retrofitProvider;
	public final javax.inject.Provider authApiProvider;
	public final javax.inject.Provider userProfileRetrofitProvider;
	public final javax.inject.Provider userProfileApiProvider;
	public final javax.inject.Provider profileRetrofitProvider;
	public final javax.inject.Provider profileApiProvider;
	public final javax.inject.Provider localDbProvider;
	public final javax.inject.Provider folderDaoProvider;
	public final javax.inject.Provider pdfDaoProvider;
	public final javax.inject.Provider dependencyProvider;
	public final javax.inject.Provider firebaseAnalyticsProvider;
	public final javax.inject.Provider mixpanelProvider;
	public final javax.inject.Provider facebookProvider;
	public final app.config.ServiceFactory analyticsServiceFactory;
	public final javax.inject.Provider configProvider;
	public final javax.inject.Provider appConfigProvider;
	public final SingleSourceFactory cloudFactory;
	public final javax.inject.Provider documentDaoProvider;
	public final javax.inject.Provider sharedLinksDaoProvider;
	public final javax.inject.Provider pageDaoProvider;
	public final javax.inject.Provider ocrDaoProvider;
	public final javax.inject.Provider shareDaoProvider;
	public final javax.inject.Provider cloudDaoProvider;
	public final javax.inject.Provider adsProvider;
	public final javax.inject.Provider adLoaderProvider;
	public final javax.inject.Provider adManagerProvider;
	/**
	 * The single memoized document repository; most view-model factories in the map take it, and
	 * getDocumentRepository returns it cast to DocumentRepository.
	 */
	public final javax.inject.Provider documentsRepositoryProvider;
	public final javax.inject.Provider bannerApiProvider;
	public final javax.inject.Provider bannerProvider;
	public final javax.inject.Provider couponRetrofitProvider;
	public final javax.inject.Provider couponApiProvider;
	public final javax.inject.Provider couponProvider;
	public final javax.inject.Provider planRetrofitProvider;
	public final javax.inject.Provider planApiProvider;
	public final javax.inject.Provider sharedLinkApiProvider;
	public final javax.inject.Provider planProvider;
	public final javax.inject.Provider documentStoreProvider;
	public final javax.inject.Provider cloudUtilsProvider;
	public final javax.inject.Provider tokenManagerProvider;
	public final javax.inject.Provider syncServiceProvider;
	public final javax.inject.Provider dependencyFactoryProvider;
	public final app.module.ServiceFactory sessionServiceFactory;
	public final app.auth.ServiceFactory documentServiceFactory;
	public final javax.inject.Provider ocrDocumentProvider;
	public final javax.inject.Provider ocrDatabaseProvider;
	public final javax.inject.Provider ocrRetrofitProvider;
	public final javax.inject.Provider ocrBackupApiProvider;
	/**
	 * Kept as the generated factory type, unmemoized by this class. The OCR save use case,
	 * documentsViewModelFactory and pdfViewerViewModelFactory take it, while createOcrRepository
	 * builds a repository from the same four inputs directly.
	 */
	public final OcrRepository_Factory ocrRepositoryFactory;
	/**
	 * Memoized OCR helper, shared by the OCR service and worker factories and by most screen
	 * view-model factories.
	 */
	public final javax.inject.Provider ocrHelperProvider;
	public final ServiceFactory ocrServiceFactory;
	public final SingleSourceFactory fileStoreFactory;
	public final SingleSourceFactory fileHelperFactory;
	public final ServiceFactory ocrWorkerFactory;
	public final app.auth.ServiceFactory syncWorkerFactory;
	public final ServiceFactory pdfWorkerFactory;
	public final SingleSourceFactory pdfFactory;
	public final javax.inject.Provider pdfApiProvider;
	public final SingleSourceFactory pdfApiFactory;
	/**
	 * Provider registered for HomeViewModel in the view-model map and returned by
	 * getCreateDocumentShareViewModelInjectionKClass.
	 */
	public final HomeViewModelProvider homeViewModel;
	public final app.auth.ServiceFactory fileServiceFactory;
	public final FolderViewModelFactory folderViewModelFactory;
	public final SingleSourceFactory documentsRepoFactory;
	public final app.network2.RetrofitApiProvider uploadRetrofitProvider;
	public final SingleSourceFactory uploadApiFactory;
	public final ShareSheetFactory shareSheetFactory;
	public final SharedLinksViewModelFactory compressViewModelFactory;
	public final ProviderFactory imageViewModelProvider;
	public final ViewModelFactory documentsViewModelFactory;
	public final ProviderFactory selectPageViewModelProvider;
	public final app.module.ServiceFactory pdfToolsViewModelFactory;
	public final SingleSourceFactory passwordViewModelFactory;
	public final javax.inject.Provider yearRetrofitProvider;
	public final javax.inject.Provider yearApiProvider;
	public final javax.inject.Provider yearApiFactory;
	public final app.auth.ServiceFactory feedbackViewModelFactory;
	public final ProviderFactory profileViewModelProvider;
	public final PdfViewerViewModel_Factory pdfViewerViewModelFactory;
	public final DocumentsViewModelFactory homeDocumentsViewModelFactory;
	public final ViewModelFactory folderViewModelProvider;
	public final SharedLinksViewModelFactory sharedLinksViewModelFactory;
	public final SearchViewModelFactory searchViewModelFactory;
	public final SingleSourceFactory yearViewModelProvider;
	public final javax.inject.Provider cloudStoreProvider;
	public final javax.inject.Provider cloudRetrofitProvider;
	public final javax.inject.Provider cloudApiFactory;
	public final ServiceFactory plansViewModelFactory;
	public final app.config.ServiceFactory paymentServiceFactory;
	public final SingleSourceFactory plans2ViewModelFactory;
	public final SingleSourceFactory stateHolderViewModelFactory;
	public final javax.inject.Provider viewModelMapProvider;
	/**
	 * The ViewModelProvider.Factory that screens use, memoized over the class-keyed map;
	 * inject(BackPressBottomSheet) assigns its single instance.
	 */
	public final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
	public final javax.inject.Provider workerProvider;
	public final javax.inject.Provider retrofitApiProvider;
	public final javax.inject.Provider apiClientProvider;
	public final javax.inject.Provider mironorApiProvider;
	public final javax.inject.Provider cloudApiProvider;

	/**
	 * The names that the screens and services of the other modules read the same providers
	 * under (they were written against the component's interface, whose accessors carry the
	 * names of what they give); each is one of the providers above, typed.
	 */
	/** The OCR processor, under the page screen's name (the viewer's factory takes ocrDocumentProvider for it). */
	public final javax.inject.Provider ocrProcessorProvider;
	/**
	 * These four copies, like preferenceStoreProvider, are assigned prefsStoreProvider at the end
	 * of the constructor and are that same object.
	 */
	public final javax.inject.Provider<PrefsStore> sharedPrefsProvider;
	public final javax.inject.Provider<PrefsStore> sharedPreferencesProvider;
	public final javax.inject.Provider<PrefsStore> prefsProvider;
	public final javax.inject.Provider<PrefsStore> sharedPrefs;
	public final javax.inject.Provider<Application> applicationProvider;
	/**
	 * profileRepositoryProvider and planRepositoryProvider are both dependencyProvider, assigned
	 * from its raw type, so the PlanRepository type is asserted, not checked, until a value is
	 * used.
	 */
	public final javax.inject.Provider<app.di.PlanRepository> profileRepositoryProvider;
	public final javax.inject.Provider<app.di.PlanRepository> planRepositoryProvider;
	public final javax.inject.Provider<plans.PlansRepository> plansRepositoryProvider;
	/**
	 * Assigned syncServiceProvider, so a token manager read here is the same memoized object as
	 * the sync service.
	 */
	public final javax.inject.Provider<app.auth.TokenManager> tempTokenManagerProvider;
	public final javax.inject.Provider<app.dependency.LandingNavigation> bottomNavigationProvider;
	public final javax.inject.Provider<ads.BlockerAdManager> blockerAdManagerProvider;
	/**
	 * authUtilsProvider, authSessionManagerProvider and getSessionManagerProvider() all resolve to
	 * dependencyFactoryProvider and share its single instance.
	 */
	public final javax.inject.Provider<app.auth.AuthSessionManager> authUtilsProvider;
	public final javax.inject.Provider<app.auth.AuthSessionManager> authSessionManagerProvider;
	// The session manager under the name PlansInternationalFragment reads (session.SessionManager).
	public javax.inject.Provider<app.auth.AuthSessionManager> getSessionManagerProvider() { return this.authSessionManagerProvider; }
	/**
	 * Assigned tokenManagerProvider.
	 */
	public final javax.inject.Provider<app.auth.AwsUtil> awsUtilProvider;
	/** The restore screen's names: the preferences, the backup repository (planProvider's) and Remote Config. */
	public final javax.inject.Provider<PrefsStore> preferenceStoreProvider;
	public final javax.inject.Provider<sharedlink.BackupRepository> appRepositoryProvider;
	/**
	 * The only alias not taken from another field: a method reference, so each get() calls
	 * FirebaseRemoteConfig.getInstance() and nothing is memoized here.
	 */
	public final javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;
	/**
	 * Assigned apiClientProvider, the API built over retrofitApiProvider.
	 */
	public final javax.inject.Provider<mironor.scanner.docs.pdf.utils.BizCardApi> bizCardApiProvider;
	/** The referral and payment services (AuthRepository's), for MironorApp's referral graph. */
	public final javax.inject.Provider contextProvider;
	/**
	 * contextProvider is mironorApiProvider and sharedPrefProvider is cloudApiProvider; both are
	 * assigned at the end of the constructor.
	 */
	public final javax.inject.Provider sharedPrefProvider;

	/**
	 * Only application and appComponentProvider are kept as fields; the six other module
	 * parameters live on only inside the providers built here. The constructor itself calls get()
	 * on none of its providers, so DoubleCheck creates each object lazily on its first get(),
	 * possibly long after construction.
	 */
	public AppComponent(
			AppComponentProvider applicationModule,
			AppComponentProvider networkModule,
			AppComponentProvider cacheModule,
			AppComponentProvider appModule,
			AppComponentProvider settingsModule,
			AppComponentProvider adsWrapperFactory,
			AppComponentProvider appComponentProvider,
			MironorApp application) {
		super();

		this.appComponentProvider = appComponentProvider;
		this.application = application;
		// Runs after the two assignments above but before any provider is built, so a null
		// application ends construction with a NullPointerException carrying this message.
		dagger.internal.Preconditions.checkNotNull(application, "instance cannot be null");
		this.instanceFactory = InstanceFactory.create(application);

		// Root of most application-dependent providers: preferences, the database, the analytics
		// SDKs and ads read the application through this memoized provider rather than through
		// instanceFactory.
		this.applicationServiceProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, this.instanceFactory, 0));
		this.prefsStoreProvider = dagger.internal.DoubleCheck.provider(new SingleSourceFactory(this.applicationServiceProvider, 2));
		this.gsonProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(networkModule, 2));
		// Factories stored bare keep their own types. Only those passed through DoubleCheck.provider become
		// javax.inject.Provider fields.
		this.countryDetectorFactory = new SingleSourceFactory(this.applicationServiceProvider, 1);
		this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(settingsModule, 3));
		// Local and unwrapped; it is referenced only by the client provider on the next line,
		// which is memoized.
		ServiceFactory okHttpClientFactory = new ServiceFactory(this.applicationServiceProvider, this.countryDetectorFactory, this.sessionStoreProvider, 3);
		// Providers.timeoutHeaderStripInterceptor is an IndexedProvider whose get() builds a new
		// TimeoutHeaderStripInterceptor on each call; it is passed here alongside the factory
		// above.
		this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, okHttpClientFactory, Providers.timeoutHeaderStripInterceptor, 0));
		// Each NetworkClientProvider Retrofit takes the same Gson and OkHttp providers and is
		// memoized separately. APIs pick their Retrofit: authApi reads retrofitProvider;
		// userProfileApi and sharedLinkApi read userProfileRetrofitProvider; profileApi and
		// bannerApi read profileRetrofitProvider; planApi, pdfApi and uploadRetrofitProvider read
		// planRetrofitProvider.
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 1));
		this.authApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.retrofitProvider, 0));
		this.userProfileRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 7));
		this.userProfileApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.userProfileRetrofitProvider, 13));
		this.profileRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 3));
		this.profileApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.profileRetrofitProvider, 5));
		// One memoized database provider; every DAO provider below, including ocrDatabaseProvider,
		// takes it as its source.
		this.localDbProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.applicationServiceProvider, 0));
		// folderDaoProvider and pdfDaoProvider come from settingsModule's DaoProvider, while the
		// later DAOs come from cacheModule's DatabaseProvider, all over localDbProvider.
		this.folderDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(settingsModule, this.localDbProvider, 1));
		this.pdfDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(settingsModule, this.localDbProvider, 0));
		// These seven providers are passed by position and most share the javax.inject.Provider type, so
		// reordering them still compiles.
		this.dependencyProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this.authApiProvider, this.userProfileApiProvider, this.profileApiProvider, this.folderDaoProvider, this.pdfDaoProvider, this.sessionStoreProvider, this.prefsStoreProvider, 0));
		// The three SDK providers read the application. createAnalyticsTracker casts their values
		// to FirebaseAnalytics, MixpanelAPI and AppEventsLogger, so each must supply that type or
		// the tracker fails with a ClassCastException when built.
		this.firebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, this.applicationServiceProvider, 2));
		this.mixpanelProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, this.applicationServiceProvider, 6));
		this.facebookProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, this.applicationServiceProvider, 5));
		// Unmemoized analytics factory combining the three SDK providers, the application, the
		// country detector and preferences. It is passed to most service and view-model factories
		// below, so it must exist before them.
		this.analyticsServiceFactory = new app.config.ServiceFactory(this.firebaseAnalyticsProvider, this.mixpanelProvider, this.facebookProvider, this.applicationServiceProvider, this.countryDetectorFactory, this.prefsStoreProvider, 0);
		// configProvider is also exposed as blockerAdManagerProvider; appConfigProvider wraps it,
		// and createSettings casts appConfigProvider's value to BlockerAdController.
		this.configProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(this.applicationServiceProvider, this.prefsStoreProvider, this.dependencyProvider, this.analyticsServiceFactory, 0));
		this.appConfigProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, this.configProvider, 1));
		this.cloudFactory = new SingleSourceFactory(this.applicationServiceProvider, 12);
		this.documentDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 6));
		this.sharedLinksDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 3));
		this.pageDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 1));
		this.ocrDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 7));
		this.shareDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 2));
		this.cloudDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 5));
		// Ads are chained: adLoaderProvider reads adsProvider and adManagerProvider reads
		// adLoaderProvider, each memoized. The manager goes into the document repository and the
		// loader into the OCR save use case.
		this.adsProvider = dagger.internal.DoubleCheck.provider(new AdsModuleProvider(adsWrapperFactory, this.applicationServiceProvider, 2));
		this.adLoaderProvider = dagger.internal.DoubleCheck.provider(new AdsModuleProvider(adsWrapperFactory, this.adsProvider, 1));
		this.adManagerProvider = dagger.internal.DoubleCheck.provider(new AdsModuleProvider(adsWrapperFactory, this.adLoaderProvider, 0));
		// The repository takes six DAOs from the one database plus preferences, the application
		// and the ad manager, so all of these must be built above this line.
		this.documentsRepositoryProvider = dagger.internal.DoubleCheck.provider(new app.module.ServiceFactory(this.documentDaoProvider, this.sharedLinksDaoProvider, this.pageDaoProvider, this.ocrDaoProvider, this.shareDaoProvider, this.cloudDaoProvider, this.prefsStoreProvider, this.applicationServiceProvider, this.adManagerProvider, 0));
		this.bannerApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.profileRetrofitProvider, 10));
		this.bannerProvider = dagger.internal.DoubleCheck.provider(new SingleSourceFactory(this.bannerApiProvider, 5));
		this.couponRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 5));
		this.couponApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.couponRetrofitProvider, 7));
		// couponProvider combines the auth and coupon APIs with preferences; coupons feed
		// cloudUtilsProvider, syncServiceProvider and several viewer factories.
		this.couponProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this.authApiProvider, this.couponApiProvider, this.prefsStoreProvider, 0));
		this.planRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 2));
		this.planApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.planRetrofitProvider, 1));
		this.sharedLinkApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.userProfileRetrofitProvider, 12));
		// planProvider reads planApiProvider and sharedLinkApiProvider, which come from two
		// different Retrofit instances, plus sessionStoreProvider; it is also
		// appRepositoryProvider.
		this.planProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this.planApiProvider, this.sharedLinkApiProvider, this.sessionStoreProvider, 2));
		this.documentStoreProvider = dagger.internal.DoubleCheck.provider(new DualDependencyProvider(applicationModule, this.applicationServiceProvider, this.prefsStoreProvider, 0));
		// Eight memoized inputs go to the generated CloudUtils factory; cloudUtils() returns its
		// one instance cast to CloudUtils.
		this.cloudUtilsProvider = dagger.internal.DoubleCheck.provider(CloudUtils_Factory.create(this.prefsStoreProvider, this.analyticsServiceFactory, this.applicationServiceProvider, this.couponProvider, this.planProvider, this.documentsRepositoryProvider, this.documentStoreProvider, this.dependencyProvider));
		this.tokenManagerProvider = dagger.internal.DoubleCheck.provider(new app.auth.ServiceFactory(this.applicationServiceProvider, this.prefsStoreProvider, 0));
		this.syncServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this.couponProvider, this.prefsStoreProvider, this.analyticsServiceFactory, 1));
		// Reads dependencyProvider, tokenManagerProvider and syncServiceProvider, so those three
		// must be assigned first; its single instance is what the auth-session aliases return.
		this.dependencyFactoryProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this.prefsStoreProvider, this.analyticsServiceFactory, this.couponProvider, this.tokenManagerProvider, this.syncServiceProvider, this.dependencyProvider, this.applicationServiceProvider, 1));
		// Registered for StartupViewModel; unlike most factories here it takes cloudFactory,
		// bannerProvider and cloudUtilsProvider together with the raw instanceFactory.
		this.sessionServiceFactory = new app.module.ServiceFactory(this.prefsStoreProvider, this.analyticsServiceFactory, this.cloudFactory, this.documentsRepositoryProvider, this.bannerProvider, this.cloudUtilsProvider, this.dependencyFactoryProvider, this.instanceFactory, this.syncServiceProvider, 2);
		this.documentServiceFactory = new app.auth.ServiceFactory(this.instanceFactory, this.documentsRepositoryProvider, 3);
		// Memoized OCR document source from the ads module parameter. ocrProcessorProvider is this
		// same provider, and the use case, documents and PDF viewer factories take it.
		this.ocrDocumentProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(adsWrapperFactory, 0));
		this.ocrDatabaseProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(cacheModule, this.localDbProvider, 4));
		this.ocrRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 4));
		this.ocrBackupApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.ocrRetrofitProvider, 6));
		// The OCR repository factory reads the OCR, page and shared-link DAOs plus the OCR backup
		// API, in that order; createOcrRepository casts these same four to OcrDao,
		// SortedFileDaoApi, FolderDao and OcrBackupApi.
		this.ocrRepositoryFactory = OcrRepository_Factory.create(this.ocrDatabaseProvider, this.pageDaoProvider, this.sharedLinksDaoProvider, this.ocrBackupApiProvider);
		// The save-index use case factory is built inline and handed only to the helper factory.
		// That factory is memoized, so there is one OCR helper built on the use case.
		this.ocrHelperProvider = dagger.internal.DoubleCheck.provider(OcrHelper_Factory.create(OcrSaveIndexThisPageUseCase_Factory.create(this.ocrDocumentProvider, this.ocrRepositoryFactory, this.adLoaderProvider, this.documentsRepositoryProvider, this.applicationServiceProvider), this.documentsRepositoryProvider, this.analyticsServiceFactory));
		// ocrServiceFactory and ocrWorkerFactory take the same three inputs and differ only in
		// their trailing integer; both are unmemoized and passed to the screen factories below.
		this.ocrServiceFactory = new ServiceFactory(this.instanceFactory, this.documentsRepositoryProvider, this.ocrHelperProvider, 6);
		this.fileStoreFactory = new SingleSourceFactory(this.instanceFactory, 10);
		this.fileHelperFactory = new SingleSourceFactory(this.instanceFactory, 11);
		this.ocrWorkerFactory = new ServiceFactory(this.instanceFactory, this.documentsRepositoryProvider, this.ocrHelperProvider, 5);
		this.syncWorkerFactory = new app.auth.ServiceFactory(this.syncServiceProvider, this.planProvider, 4);
		this.pdfWorkerFactory = new ServiceFactory(this.syncServiceProvider, this.planProvider, this.documentsRepositoryProvider, 4);
		this.pdfFactory = new SingleSourceFactory(this.documentsRepositoryProvider, 8);
		this.pdfApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.planRetrofitProvider, 11));
		this.pdfApiFactory = new SingleSourceFactory(this.pdfApiProvider, 0);
		// Nineteen inputs, all built above: the repository, analytics, cloud and banner providers,
		// the OCR, file and worker factories, and more. It is the HomeViewModel entry in the map.
		this.homeViewModel = new HomeViewModelProvider(this.documentsRepositoryProvider, this.instanceFactory, this.analyticsServiceFactory, this.prefsStoreProvider, this.cloudUtilsProvider, this.bannerProvider, this.dependencyProvider, this.documentServiceFactory, this.ocrServiceFactory, this.fileStoreFactory, this.fileHelperFactory, this.ocrWorkerFactory, this.syncWorkerFactory, this.pdfWorkerFactory, this.pdfFactory, this.cloudDaoProvider, this.pdfApiFactory, this.ocrHelperProvider, this.syncServiceProvider);
		this.fileServiceFactory = new app.auth.ServiceFactory(this.applicationServiceProvider, this.prefsStoreProvider, 6);
		this.folderViewModelFactory = new FolderViewModelFactory(this.documentsRepositoryProvider, this.analyticsServiceFactory, this.prefsStoreProvider, this.dependencyProvider, this.documentServiceFactory, this.ocrServiceFactory, this.fileStoreFactory, this.fileHelperFactory, this.ocrWorkerFactory, this.syncWorkerFactory, this.pdfWorkerFactory, this.pdfFactory, this.cloudDaoProvider, this.pdfApiFactory, this.ocrHelperProvider, this.syncServiceProvider, this.fileServiceFactory);
		this.documentsRepoFactory = new SingleSourceFactory(this.documentsRepositoryProvider, 9);
		// Left unwrapped and built from appComponentProvider, the one module parameter also kept
		// as a field; uploadApiFactory reads it.
		this.uploadRetrofitProvider = new app.network2.RetrofitApiProvider(appComponentProvider, this.planRetrofitProvider, 0);
		this.uploadApiFactory = new SingleSourceFactory(this.uploadRetrofitProvider, 3);
		this.shareSheetFactory = new ShareSheetFactory(this.documentsRepositoryProvider, this.instanceFactory, this.analyticsServiceFactory, this.prefsStoreProvider, this.planProvider, this.documentServiceFactory, this.fileStoreFactory, this.fileHelperFactory, this.documentsRepoFactory, this.dependencyProvider, this.pdfApiFactory, this.ocrHelperProvider, this.uploadApiFactory, this.fileServiceFactory, this.syncServiceProvider);
		// SharedLinksViewModelFactory is used twice: with trailing 1 here for CompressViewModel,
		// and with 0 and different inputs for SharedLinksViewModel. The map key, not the field
		// name, decides which screen gets which.
		this.compressViewModelFactory = new SharedLinksViewModelFactory(this.documentsRepositoryProvider, this.instanceFactory, this.fileHelperFactory, this.dependencyProvider, this.ocrHelperProvider, 1);
		this.imageViewModelProvider = new ProviderFactory(this.documentsRepositoryProvider, this.instanceFactory, this.fileHelperFactory, this.ocrHelperProvider, 2);
		this.documentsViewModelFactory = new ViewModelFactory(this.documentsRepositoryProvider, this.instanceFactory, this.fileHelperFactory, this.dependencyProvider, this.ocrHelperProvider, this.ocrRepositoryFactory, this.prefsStoreProvider, this.couponProvider, this.fileServiceFactory, this.ocrDocumentProvider, 0);
		this.selectPageViewModelProvider = new ProviderFactory(this.documentsRepositoryProvider, this.instanceFactory, this.fileHelperFactory, this.ocrHelperProvider, 3);
		this.pdfToolsViewModelFactory = new app.module.ServiceFactory(this.documentsRepositoryProvider, this.syncServiceProvider, this.planProvider, this.dependencyProvider, this.documentServiceFactory, this.ocrServiceFactory, this.fileStoreFactory, this.fileHelperFactory, this.ocrHelperProvider, 1);
		this.passwordViewModelFactory = new SingleSourceFactory(this.prefsStoreProvider, 7);
		// The year Retrofit and API feed yearApiFactory, which only feedbackViewModelFactory
		// reads.
		this.yearRetrofitProvider = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(networkModule, this.gsonProvider, this.okHttpClientProvider, 6));
		this.yearApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.yearRetrofitProvider, 4));
		// yearApiFactory and cloudApiFactory pass a SingleSourceFactory through DoubleCheck.provider, unlike
		// the other SingleSourceFactory fields, which are stored bare.
		this.yearApiFactory = dagger.internal.DoubleCheck.provider(new SingleSourceFactory(this.yearApiProvider, 4));
		this.feedbackViewModelFactory = new app.auth.ServiceFactory(this.prefsStoreProvider, this.yearApiFactory, 2);
		this.profileViewModelProvider = new ProviderFactory(this.prefsStoreProvider, this.dependencyProvider, this.dependencyFactoryProvider, this.analyticsServiceFactory, 4);
		this.pdfViewerViewModelFactory = PdfViewerViewModel_Factory.create(this.documentsRepositoryProvider, this.dependencyProvider, this.couponProvider, this.documentServiceFactory, this.instanceFactory, this.ocrHelperProvider, this.ocrRepositoryFactory, this.ocrDocumentProvider);
		this.homeDocumentsViewModelFactory = new DocumentsViewModelFactory(this.documentsRepositoryProvider, this.instanceFactory, this.analyticsServiceFactory, this.prefsStoreProvider, this.cloudUtilsProvider, this.bannerProvider, this.dependencyProvider, this.documentServiceFactory, this.ocrServiceFactory, this.fileStoreFactory, this.fileHelperFactory, this.ocrWorkerFactory, this.syncWorkerFactory, this.pdfWorkerFactory, this.pdfFactory, this.ocrHelperProvider);
		// A second ViewModelFactory, trailing 1, registered for FolderViewModel;
		// documentsViewModelFactory is the same class with 0 and a different input list.
		this.folderViewModelProvider = new ViewModelFactory(this.documentsRepositoryProvider, this.analyticsServiceFactory, this.prefsStoreProvider, this.couponProvider, this.documentServiceFactory, this.ocrServiceFactory, this.fileStoreFactory, this.ocrWorkerFactory, this.pdfWorkerFactory, this.ocrHelperProvider, 1);
		// Registered for SharedLinksViewModel; it needs pdfApiFactory and syncServiceProvider,
		// both built above.
		this.sharedLinksViewModelFactory = new SharedLinksViewModelFactory(this.documentsRepositoryProvider, this.dependencyProvider, this.pdfApiFactory, this.instanceFactory, this.syncServiceProvider, 0);
		this.searchViewModelFactory = new SearchViewModelFactory(this.documentServiceFactory, this.ocrServiceFactory, this.prefsStoreProvider, this.fileStoreFactory, this.fileHelperFactory, this.pdfWorkerFactory, this.cloudDaoProvider, this.pdfApiFactory, this.ocrHelperProvider, this.dependencyProvider, this.documentsRepositoryProvider, this.adsProvider, this.syncServiceProvider, this.analyticsServiceFactory);
		// Registered for YerViewModel; it reads only documentsRepositoryProvider.
		this.yearViewModelProvider = new SingleSourceFactory(this.documentsRepositoryProvider, 22);
		// A separate chain for cloud plans: cloudStoreProvider is built from appModule over Gson
		// and OkHttp, then cloudRetrofitProvider, then the memoized cloudApiFactory. That factory
		// is used by both plans models, the payment model and plansRepositoryProvider.
		this.cloudStoreProvider = dagger.internal.DoubleCheck.provider(new DualDependencyProvider(appModule, this.gsonProvider, this.okHttpClientProvider, 1));
		this.cloudRetrofitProvider = dagger.internal.DoubleCheck.provider(new app.network2.RetrofitApiProvider(appModule, this.cloudStoreProvider, 1));
		this.cloudApiFactory = dagger.internal.DoubleCheck.provider(new SingleSourceFactory(this.cloudRetrofitProvider, 13));
		// plansViewModelFactory, paymentServiceFactory and plans2ViewModelFactory all read
		// cloudApiFactory; paymentServiceFactory also takes dependencyFactoryProvider and
		// syncServiceProvider.
		this.plansViewModelFactory = new ServiceFactory(this.cloudApiFactory, this.dependencyProvider, this.analyticsServiceFactory, 7);
		this.paymentServiceFactory = new app.config.ServiceFactory(this.cloudApiFactory, this.prefsStoreProvider, this.applicationServiceProvider, this.dependencyFactoryProvider, this.dependencyProvider, this.syncServiceProvider, 1);
		this.plans2ViewModelFactory = new SingleSourceFactory(this.cloudApiFactory, 15);
		this.stateHolderViewModelFactory = new SingleSourceFactory(this.dependencyProvider, 14);

		// Map of ViewModel classes to their factories.
		MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(23);
		// Keys are Class objects, so app.documents.DocumentsViewModel and
		// app.home2.DocumentsViewModel are separate entries. Every value except DefaultViewModel's
		// and SettingsViewModel's is a provider that a getCreate…InjectionKClass accessor also
		// returns.
		viewModelProviders.put(StartupViewModel.class, this.sessionServiceFactory);
		viewModelProviders.put(HomeViewModel.class, this.homeViewModel);
		viewModelProviders.put(SharedLinkViewModel.class, this.folderViewModelFactory);
		viewModelProviders.put(DocumentViewModel.class, this.shareSheetFactory);
		viewModelProviders.put(CompressViewModel.class, this.compressViewModelFactory);
		viewModelProviders.put(ImageViewModel.class, this.imageViewModelProvider);
		viewModelProviders.put(DocumentsViewModel.class, this.documentsViewModelFactory);
		viewModelProviders.put(SelectPageViewModel.class, this.selectPageViewModelProvider);
		viewModelProviders.put(PdfToolsViewModel.class, this.pdfToolsViewModelFactory);
		viewModelProviders.put(DefaultViewModel.class, DefaultViewModelFactory.INSTANCE);
		viewModelProviders.put(PasswordViewModel.class, this.passwordViewModelFactory);
		viewModelProviders.put(FeedbackViewModel.class, this.feedbackViewModelFactory);
		viewModelProviders.put(ProfileViewModel.class, this.profileViewModelProvider);
		viewModelProviders.put(PdfViewerViewModel.class, this.pdfViewerViewModelFactory);
		viewModelProviders.put(app.home2.DocumentsViewModel.class, this.homeDocumentsViewModelFactory);
		viewModelProviders.put(FolderViewModel.class, this.folderViewModelProvider);
		viewModelProviders.put(SharedLinksViewModel.class, this.sharedLinksViewModelFactory);
		viewModelProviders.put(SearchViewModel.class, this.searchViewModelFactory);
		viewModelProviders.put(YerViewModel.class, this.yearViewModelProvider);
		viewModelProviders.put(PlansViewModel.class, this.plansViewModelFactory);
		viewModelProviders.put(PaymentViewModel.class, this.paymentServiceFactory);
		viewModelProviders.put(PlansViewModel2.class, this.plans2ViewModelFactory);
		viewModelProviders.put(StateHolderViewModel.class, this.stateHolderViewModelFactory);
		// The settings screen's shared model (SettingsActivity and SettingsFragment), which has no state to inject.
		viewModelProviders.put(settings.SettingsViewModel.class, (javax.inject.Provider<settings.SettingsViewModel>) settings.SettingsViewModel::new);
		// The builder's entries are captured here, so a new view model must be put above this
		// line; viewModelFactoryProvider on the next line is the only user of the built map.
		MapProviderFactory viewModelMapFactory = viewModelProviders.build();
		this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new SingleSourceFactory(viewModelMapFactory, 6));
		// viewModelProviderFactory and workerFactory are locals. Afterwards they are reachable
		// only through viewModelMapProvider (the InterstitialAdManager; the field that screens
		// take their view-model factory from is viewModelFactoryProvider, the map's factory above)
		// and workerProvider (the LandingNavigator, which screens call bottomNavigationProvider).
		ProviderFactory viewModelProviderFactory = new ProviderFactory(this.prefsStoreProvider, this.dependencyProvider, this.analyticsServiceFactory, this.applicationServiceProvider, 1);
		this.viewModelMapProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, viewModelProviderFactory, 4));
		app.auth.ServiceFactory workerFactory = new app.auth.ServiceFactory(this.prefsStoreProvider, this.analyticsServiceFactory, 5);
		this.workerProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceProvider(applicationModule, workerFactory, 3));
		// retrofitApiProvider is built from the OkHttp client alone, without Gson.
		// apiClientProvider reads it and is also bizCardApiProvider.
		this.retrofitApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.okHttpClientProvider, 3));
		this.apiClientProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.retrofitApiProvider, 2));
		// mironorApiProvider reuses retrofitProvider, the same Retrofit as authApiProvider.
		// cloudApiProvider reads cloudStoreProvider instead.
		this.mironorApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.retrofitProvider, 9));
		this.cloudApiProvider = dagger.internal.DoubleCheck.provider(new RetrofitApiProvider(networkModule, this.cloudStoreProvider, 8));

		// Every alias below except remoteConfigProvider is the very same provider object as its
		// source, so get() through either name returns one memoized instance. Raw providers
		// assigned to generic fields compile unchecked, so a wrong type surfaces only as a
		// ClassCastException where the value is used.
		this.ocrProcessorProvider = this.ocrDocumentProvider;
		this.sharedPrefsProvider = this.prefsStoreProvider;
		this.sharedPreferencesProvider = this.prefsStoreProvider;
		this.prefsProvider = this.prefsStoreProvider;
		this.sharedPrefs = this.prefsStoreProvider;
		this.preferenceStoreProvider = this.prefsStoreProvider;
		this.appRepositoryProvider = this.planProvider;
		this.remoteConfigProvider = com.google.firebase.remoteconfig.FirebaseRemoteConfig::getInstance;
		this.applicationProvider = this.applicationServiceProvider;
		this.profileRepositoryProvider = this.dependencyProvider;
		this.planRepositoryProvider = this.dependencyProvider;
		this.plansRepositoryProvider = this.cloudApiFactory;
		this.tempTokenManagerProvider = this.syncServiceProvider;
		this.bottomNavigationProvider = this.workerProvider;
		this.blockerAdManagerProvider = this.configProvider;
		this.authUtilsProvider = this.dependencyFactoryProvider;
		this.authSessionManagerProvider = this.dependencyFactoryProvider;
		this.awsUtilProvider = this.tokenManagerProvider;
		this.bizCardApiProvider = this.apiClientProvider;
		this.contextProvider = this.mironorApiProvider;
		this.sharedPrefProvider = this.cloudApiProvider;

	}

	/**
	 * Builds a new BackgroundRemover on each call from the shared preferences store; bgRemover()
	 * is the same call under another name.
	 */
	public final app.auth.BackgroundRemover createBgRemover() {
		return new app.auth.BackgroundRemover(this.prefsStoreProvider.get());
	}

	public final app.auth.BackgroundRemover bgRemover() {
		return createBgRemover();
	}

	/** This component itself, as the passport-photo screen reads it (`appComponent.appComponentImpl`). */
	public final AppComponent getAppComponentImpl() {
		// The same object as the appComponent field and getRootComponent().
		return this;
	}

	/*
	 * The names the AI demo screen (DemoActivity) reads this component by: itself as the root
	 * component, its analytics, and each view model's provider of the map above
	 * (create<Name>InjectionKClass, the view model named in each comment).
	 */
	public final AppComponent getRootComponent() {
		return this;
	}

	/**
	 * A new AnalyticsTracker on each call, via createAnalyticsTracker.
	 */
	public final AnalyticsTracker analyticsManager() {
		return createAnalyticsTracker();
	}

	/** {@code StartupViewModel}. */
	public final javax.inject.Provider getCreateStartUpViewModelInjectionKClass() {
		// Each getCreate…InjectionKClass accessor returns the very provider registered in the
		// view-model map for the model named in its Javadoc, so both routes build that view model
		// from the same factory.
		return this.sessionServiceFactory;
	}

	/** {@code HomeViewModel}. */
	public final javax.inject.Provider getCreateDocumentShareViewModelInjectionKClass() {
		return this.homeViewModel;
	}

	/** {@code SharedLinkViewModel}. */
	public final javax.inject.Provider getCreatePdfViewerActivityViewModelInjectionKClass() {
		return this.folderViewModelFactory;
	}

	/** {@code DocumentViewModel}. */
	public final javax.inject.Provider getCreatePdfActionsViewModelInjectionKClass() {
		return this.shareSheetFactory;
	}

	/** {@code CompressViewModel}. */
	public final javax.inject.Provider getCreateCompressViewModelInjectionKClass() {
		return this.compressViewModelFactory;
	}

	/** {@code ImageViewModel}. */
	public final javax.inject.Provider getCreatePageLayoutViewModelInjectionKClass() {
		return this.imageViewModelProvider;
	}

	/** {@code app.documents.DocumentsViewModel}. */
	public final javax.inject.Provider getCreateExportViewModelInjectionKClass() {
		return this.documentsViewModelFactory;
	}

	/** {@code SelectPageViewModel}. */
	public final javax.inject.Provider getCreateSelectPageViewModelInjectionKClass() {
		return this.selectPageViewModelProvider;
	}

	/** {@code PdfToolsViewModel}. */
	public final javax.inject.Provider getCreatePdfToolsViewModelInjectionKClass() {
		return this.pdfToolsViewModelFactory;
	}

	/** {@code PasswordViewModel}. */
	public final javax.inject.Provider getCreatePasswordViewModelInjectionKClass() {
		return this.passwordViewModelFactory;
	}

	/** {@code FeedbackViewModel}. */
	public final javax.inject.Provider getCreateFeedbackViewModelInjectionKClass() {
		return this.feedbackViewModelFactory;
	}

	/** {@code ProfileViewModel}. */
	public final javax.inject.Provider getCreateProfileViewModelInjectionKClass() {
		return this.profileViewModelProvider;
	}

	/** {@code PdfViewerViewModel}. */
	public final javax.inject.Provider getCreateInjectionKClass() {
		return this.pdfViewerViewModelFactory;
	}

	/** {@code app.home2.DocumentsViewModel}. */
	public final javax.inject.Provider getCreateDocumentsViewModelInjectionKClass() {
		return this.homeDocumentsViewModelFactory;
	}

	/** {@code FolderViewModel}. */
	public final javax.inject.Provider getCreateFolderViewModelInjectionKClass() {
		return this.folderViewModelProvider;
	}

	/** {@code SharedLinksViewModel}. */
	public final javax.inject.Provider getCreateSharedLinksViewModelInjectionKClass() {
		return this.sharedLinksViewModelFactory;
	}

	/** {@code SearchViewModel}. */
	public final javax.inject.Provider getCreateSearchViewModelInjectionKClass() {
		return this.searchViewModelFactory;
	}

	/** {@code YerViewModel}. */
	public final javax.inject.Provider getCreateRalbeTroViewModelInjectionKClass() {
		return this.yearViewModelProvider;
	}

	/** {@code PlansViewModel}. */
	public final javax.inject.Provider getCreatePlanSelectionViewModelInjectionKClass() {
		return this.plansViewModelFactory;
	}

	/** {@code PaymentViewModel}. */
	public final javax.inject.Provider getCreateGenerateDataInjectionKClass() {
		return this.paymentServiceFactory;
	}

	/** {@code PlansViewModel2}. */
	public final javax.inject.Provider getCreatePlanSelectionViewModel2InjectionKClass() {
		return this.plans2ViewModelFactory;
	}

	/** {@code StateHolderViewModel}. */
	public final javax.inject.Provider getCreateStateHolderViewModelInjectionKClass() {
		return this.stateHolderViewModelFactory;
	}

	/**
	 * Builds a new tracker on each call from the memoized SDK, application and preferences
	 * instances plus a fresh CountryDetector from createAppInfo. analyticsManager, analyticsUtils,
	 * analyticsTracker and provideAnalyticsUtils all route here, so none of them caches a tracker.
	 */
	public final AnalyticsTracker createAnalyticsTracker() {
		return new AnalyticsTracker((FirebaseAnalytics) this.firebaseAnalyticsProvider.get(), (com.mixpanel.android.mpmetrics.MixpanelAPI) this.mixpanelProvider.get(), (AppEventsLogger) this.facebookProvider.get(), (Application) this.applicationServiceProvider.get(), createAppInfo(), this.prefsStoreProvider.get());
	}

	/**
	 * Builds a new BlockerAdState on each call and sets its manager to the single
	 * appConfigProvider instance cast to BlockerAdController; the three blocker-ad accessors below
	 * all return this.
	 */
	public final BlockerAdState createSettings() {
		BlockerAdState blockerAdState = new BlockerAdState();
		blockerAdState.manager = (BlockerAdController) this.appConfigProvider.get();
		PrefsStore prefsStore = this.prefsStoreProvider.get();
		return blockerAdState;
	}

	/**
	 * A new WorkScheduler per call from the application and preferences; mironorWorkScheduler()
	 * returns the same.
	 */
	public final WorkScheduler createDatabaseHelper() {
		return new WorkScheduler((Application) this.applicationServiceProvider.get(), this.prefsStoreProvider.get());
	}

	/** The component's accessors under the names that screens call them by. */
	public final BlockerAdState baseBlockerAdHostScreen() {
		return createSettings();
	}

	public final BlockerAdState createBaseBlockerAdHostScreen() {
		return createSettings();
	}

	public final BlockerAdState blockerAdHostScreen() {
		return createSettings();
	}

	public final AnalyticsTracker analyticsUtils() {
		return createAnalyticsTracker();
	}

	public final AnalyticsTracker analyticsTracker() {
		return createAnalyticsTracker();
	}

	public final AnalyticsTracker provideAnalyticsUtils() {
		return createAnalyticsTracker();
	}

	/**
	 * Both preference accessors return the one memoized store, the same object every preference
	 * alias yields.
	 */
	public final PrefsStore sharedPrefs() {
		return this.prefsStoreProvider.get();
	}

	public final PrefsStore provideSharedPrefs() {
		return this.prefsStoreProvider.get();
	}

	/** The home screen's back-press sheet's member from the component: the view-model factory. */
	public final void inject(BackPressBottomSheet dialog) {
		// Assigns the memoized factory, so every injected sheet shares one
		// ViewModelProvider.Factory instance built over the view-model map.
		dialog.viewModelFactory = this.viewModelFactoryProvider.get();
	}

	/**
	 * The page screen's country-code dependency, taken between its plan repository and its OCR
	 * processor as the viewer's members injector takes them: the same as countryCodeProvider().
	 */
	public final CountryDetector pageActivityDependency() {
		return countryCodeProvider();
	}

	/**
	 * Delegates to createAppInfo, so each call builds a new CountryDetector;
	 * pageActivityDependency goes through here too.
	 */
	public final CountryDetector countryCodeProvider() {
		return createAppInfo();
	}

	public final WorkScheduler mironorWorkScheduler() {
		return createDatabaseHelper();
	}

	public final mironor.scanner.docs.cloud.service.CloudUtils cloudUtils() {
		// Returns the single memoized CloudUtils, cast from the raw provider.
		return (mironor.scanner.docs.cloud.service.CloudUtils) this.cloudUtilsProvider.get();
	}

	public final CountryDetector createAppInfo() {
		// Built from the memoized application on every call, not cached.
		return new CountryDetector((Application) this.applicationServiceProvider.get());
	}

	public final OcrRepository createOcrRepository() {
		// Builds a new repository on each call from its four memoized inputs; the casts must match
		// what those providers supply or they throw here.
		return new OcrRepository((OcrDao) this.ocrDatabaseProvider.get(), (SortedFileDaoApi) this.pageDaoProvider.get(), (FolderDao) this.sharedLinksDaoProvider.get(), (OcrBackupApi) this.ocrBackupApiProvider.get());
	}

	// The names PDFContentProvider builds and reads the component by: a builder over
	// AppComponentBuilder, the FolderDao's provider (sharedLinksDaoProvider, see
	// createOcrRepository), the DocumentRepository's and the application.
	public static final class Builder {
		/**
		 * Each Builder owns its own AppComponentBuilder. application() passes the app on and
		 * returns this for chaining, and build() delegates to that inner builder.
		 */
		private final AppComponentBuilder builder = new AppComponentBuilder();

		public final Builder application(MironorApp application) {
			this.builder.setApplication(application);
			return this;
		}

		public final AppComponent build() {
			return this.builder.build();
		}
	}

	public final javax.inject.Provider<FolderDao> getFolderDao() {
		// Returns sharedLinksDaoProvider, not folderDaoProvider, matching the FolderDao cast in
		// createOcrRepository. The generic cast is unchecked, so a mismatch appears only where
		// get() is used.
		return (javax.inject.Provider<FolderDao>) this.sharedLinksDaoProvider;
	}

	public final javax.inject.Provider<app.module.DocumentRepository> getDocumentRepository() {
		// The same provider object as documentsRepositoryProvider, so callers share its single
		// repository; the cast is unchecked.
		return (javax.inject.Provider<app.module.DocumentRepository>) this.documentsRepositoryProvider;
	}

	/**
	 * The MironorApp given to the constructor, the same object instanceFactory yields.
	 */
	public final MironorApp getApplication() {
		return this.application;
	}
}
