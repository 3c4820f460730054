/*
 * Runs app start-up as a coroutine body that finishes in one pass without suspending. It stores
 * the application in PdfManager's static fields, builds a DependencyGraph whose view model
 * providers are keyed by class, and publishes that graph as PdfManager.sharedConfig. It then
 * starts PDFBox, OpenCV, the preference store, two PremiumFeatureNavigator handlers and both ad
 * SDKs, and creates the cache folder. Last, it enqueues two unique one-time workers. Later steps
 * read PdfManager.application and PdfManager.sharedConfig back, so those fields must be set before
 * anything that uses them.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import app.ads.MediationAds;
import app.ads.init.AdsInitListener;
import app.cardscan.CardOrientationViewModel;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.DoubleCheck;
import app.dependency.IndexedProvider;
import app.di2.SwitchingProvider;
import app.docs.callbacks.OpenCvLoaderCallback;
import app.docs.callbacks.PdfManager;
import app.docs.callbacks.SessionState;
import app.invalidation.DependencyGraph;
import app.network.bridge.SignatureDefaults;
import app.network.bridge.SignatureViewModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import app.permissions.PreferenceStore;
import app.permissions.ScanMode;
import app.scan.helpers.ScanViewModel;
import app.transform.TransformViewModel;
import kotlin.jvm.internal.Ref;
import androidx.work.WorkManager;

import org.opencv.android.OpenCVLoader;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.LinkedHashMap;

import mironor.scanner.docs.core.common.MironorCacheManagerWorker;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.ui.common.DeleteTempDocsWorker;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body holding the application; each invoke builds a fresh instance through create and
 * runs it at once.
 */
public final class AppInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MironorApp app;

   public AppInitializer(MironorApp app, Continuation completion) {
      super(2, completion);
      this.app = app;
   }

   /**
    * The scope argument is ignored; only the stored app and the new completion carry over.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new AppInitializer(this.app, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((AppInitializer) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; since the body never suspends, the
      // only resume is the first one, with Unit.
      ResultKt.throwOnFailure(result);
      ScanMode scanMode = PdfManager.scanMode;
      PdfManager manager = PdfManager.getInstance();

      MironorApp mironorApp = this.app;
      Intrinsics.checkNotNullParameter(mironorApp, "application");
      // Must happen before the OpenCV step and the preference store, which both read the
      // application back through PdfManager.
      PdfManager.application = mironorApp;
      new Ref.ObjectRef().element = mironorApp;
      // Wire up the dependency graph and its view model providers
      DependencyGraph graph = new DependencyGraph();
      // The graph serves as its own component, so providers built from it resolve against this
      // same instance.
      graph.component = graph;
      graph.application = mironorApp;
      // InstanceFactory hands out this exact app object, so every provider chained below sees the
      // running application and not a new one.
      dagger.internal.Factory applicationFactory = InstanceFactory.create(mironorApp);
      graph.applicationProvider = applicationFactory;
      // Each view model provider below takes appProvider as its dependency; the integer is passed
      // to SwitchingProvider as given.
      SwitchingProvider appProvider = new SwitchingProvider(applicationFactory, 21);
      graph.coreProvider = appProvider;
      graph.documentsViewModelProvider = new SwitchingProvider(appProvider, 20);
      graph.scanViewModelProvider = new SwitchingProvider(appProvider, 19);
      graph.cardOrientationViewModelProvider = new SwitchingProvider(appProvider, 18);
      // Sized for the five entries put next; a lookup by view model class returns that class's
      // provider.
      MapProviderFactory.Builder provMap = MapProviderFactory.builder(5);
      provMap.put(app.scan2.ScanViewModel.class, graph.documentsViewModelProvider);
      provMap.put(SignatureViewModel.class, SignatureDefaults.provider);
      provMap.put(TransformViewModel.class, new IndexedProvider(3));
      provMap.put(ScanViewModel.class, graph.scanViewModelProvider);
      provMap.put(CardOrientationViewModel.class, graph.cardOrientationViewModelProvider);
      MapProviderFactory registry = provMap.build();
      graph.viewModelMapProvider = registry;
      // DoubleCheck makes the factory provider create its instance once, on first use, and return
      // the same one afterwards.
      graph.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(registry, 17));

      // The PreferenceStore built below reads sharedConfig.application, so the graph has to be
      // published before that point.
      PdfManager.sharedConfig = graph;

      // PDFBox-Android needs its resource loader set up with a context before any PDF is loaded or
      // written.
      PDFBoxResourceLoader.init(mironorApp.getApplicationContext());
      SessionState.currentKey = "SCANNER_SHOW_ADS";
      // Read back from PdfManager rather than taken from mironorApp; it is null only if the
      // assignment above was removed.
      Application appCtx = PdfManager.application;
      if (appCtx == null) {
         Intrinsics.throwUninitializedPropertyAccessException("application");
         throw null;
      }
      OpenCvLoaderCallback loader = new OpenCvLoaderCallback(appCtx);
      // Fall back to the asynchronous loader when OpenCV is not bundled
      if (!OpenCVLoader.initDebug()) {
         Context context = PdfManager.application;
         if (context != null) {
            Context appContext = context.getApplicationContext();
            // The OpenCV in the build has no asynchronous manager (initAsync): the loader is told that
            // the initialisation failed.
            loader.onManagerConnected(org.opencv.android.LoaderCallbackInterface.INIT_FAILED);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
         }
      } else {
         loader.onManagerConnected(0);
      }

      // sharedConfig.application is the same app stored in the graph above, so the store is backed
      // by the running application.
      PreferenceStore store = new PreferenceStore(PdfManager.sharedConfig.application);
      manager.pdfOptions = store;
      PdfManager.getInstance();
      PdfManager.primaryHandler = new PremiumFeatureNavigator(mironorApp);
      PdfManager.getInstance();
      PdfManager.secondaryHandler = new PremiumFeatureNavigator(mironorApp);

      Lazy remoteConfig = MediationAds.remoteConfigHolder;
      Context ctx1 = mironorApp.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(ctx1, "applicationContext");
      // checkNotNullExpressionValue throws a NullPointerException if the application context is
      // null, before the ad SDK is touched.
      MediationAds.initialize(ctx1, new AdsInitListener());

      MobileAds.initialize(mironorApp);
      // mironorWorkScheduler must be injected by now. It is only checked here, not used.
      if (mironorApp.mironorWorkScheduler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mironorWorkScheduler");
         throw null;
      }

      File cacheDir = mironorApp.getCacheDir();
      File cacheFolder = new File(cacheDir, "mironor_cache");
      // The exists check lets repeated launches reuse the folder; mkdir creates only this one
      // level under the app's cache directory.
      if (!cacheFolder.exists()) {
         cacheFolder.mkdir();
      }

      OneTimeWorkRequest cacheManagerWorker = (new OneTimeWorkRequest.Builder(MironorCacheManagerWorker.class)).build();
      OneTimeWorkRequest deleteTempDocsWorker = (new OneTimeWorkRequest.Builder(DeleteTempDocsWorker.class)).build();
      // With KEEP, if work under this name is still enqueued or running, the new request is
      // dropped, so repeated launches never stack duplicate cache jobs.
      WorkManager.getInstance(mironorApp).beginUniqueWork("CACHE_MANAGER_WORKER_TAG", ExistingWorkPolicy.KEEP, cacheManagerWorker).enqueue();
      WorkManager.getInstance(mironorApp).beginUniqueWork("DELETE_TEMP_DOC_WORKER_TAG", ExistingWorkPolicy.KEEP, deleteTempDocsWorker).enqueue();
      // Returns Unit without ever returning COROUTINE_SUSPENDED, so callers get the result at
      // once.
      return Unit.INSTANCE;
   }
}
