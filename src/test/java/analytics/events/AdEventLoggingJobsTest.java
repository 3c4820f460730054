package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorvador.sdk.mediation.analytics.Event;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import app.ads.AdConfigLoader;
import app.ads.AdapterStatus;
import app.ads.AddDocumentsToListJobKt;
import app.ads.AdsLoadCallback;
import app.ads.AdManager;
import app.ads.AnalyticsEvent;
import app.ads.RemoteConfigHolder;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad analytics events (EventLogger, as the mediation manager builds it): with logging on in the
 * ad configuration (remote config of the "DorvadorSDK" app, key: the package name with '_'), an
 * event of an enabled type is kept on the device as a row of the analytics database until it is
 * sent, and the periodic upload (EventLoggerWorker) is scheduled; events the configuration filters
 * out keep no row.
 */
@RunWith(StartApp.AndroidRunner.class)
public class AdEventLoggingJobsTest {

    private static final String KEY = "mironor_scanner_docs_pdf";

    @After
    public void noAdConfiguration() {
        remoteConfig().setDefaultsAsync(Collections.singletonMap(KEY, ""));
    }

    @Test
    public void anEnabledEventIsKeptAsARowAndFilteredOnesAreNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventLogger logger = loggingManager(app).getEventTracker();

        logger.logEvent(event(AnalyticsEvent.AD_REQUEST, "BANNER", "home_banner"));
        List<String> rows = waitForRows(app, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("\"event_type\":\"AD_REQUEST\""));
        assertTrue(rows.get(0), rows.get(0).contains("\"placement_id\":\"home_banner\""));
        List<WorkInfo> upload = WorkManager.getInstance(app).getWorkInfosForUniqueWork("event_logger_worker").get();
        assertEquals(1, upload.size());

        // An event type outside enabledAdEventTypes, and an ad type outside enabledAdTypes of its
        // event type, keep nothing; an enabled pair is kept after them.
        logger.logEvent(event(AnalyticsEvent.AD_IMPRESSION, "BANNER", "home_banner"));
        logger.logEvent(event(AnalyticsEvent.AD_CLICKED, "BANNER", "home_banner"));
        logger.logEvent(event(AnalyticsEvent.AD_CLICKED, "NATIVE", "doc_native"));
        rows = waitForRows(app, 2);
        Thread.sleep(500);
        rows = readRows(app);
        assertEquals(2, rows.size());
        assertTrue(rows.get(1), rows.get(1).contains("\"event_type\":\"AD_CLICKED\""));
        assertTrue(rows.get(1), rows.get(1).contains("\"ad_type\":\"NATIVE\""));
    }

    /**
     * An ad event made before the ad configuration has loaded (remote config has none yet) keeps
     * nothing; once the configuration has loaded, the same tracker keeps the next event as a row.
     */
    @Test
    public void anEventBeforeTheConfigurationLoadsLeavesLaterEventsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        remoteConfig().setDefaultsAsync(Collections.singletonMap(KEY, ""));
        RemoteConfigHolder holder = new RemoteConfigHolder();
        EventLogger logger = new AdManager(app, holder, new AdConfigLoader(holder, app)).getEventTracker();

        logger.logEvent(event(AnalyticsEvent.AD_REQUEST, "BANNER", "home_banner"));
        Thread.sleep(500);
        assertEquals(0, readRows(app).size());

        loadLoggingConfiguration();
        logger.logEvent(event(AnalyticsEvent.AD_REQUEST, "BANNER", "home_banner"));
        List<String> rows = waitForRows(app, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("\"event_type\":\"AD_REQUEST\""));
    }

    /**
     * An event made right after start-up, before the background lookups of the advertising id and
     * the public address have run (here every IO thread is still busy when the first event is
     * made), leaves them running: a later event's row carries the advertising id that the lookup
     * found (with no Play services here, its fallback "000-000-000").
     */
    @Test
    public void anEventMadeBeforeTheLookupsRunLeavesThemToFillLaterEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = loggingManager(app);
        EventLogger logger = manager.getEventTracker();

        Executor io = ExecutorsKt.asExecutor(Dispatchers.getIO());
        int threads = Math.max(64, Runtime.getRuntime().availableProcessors());
        CountDownLatch busy = new CountDownLatch(threads);
        CountDownLatch release = new CountDownLatch(1);
        EventFactory factory;
        Event first;
        try {
            for (int i = 0; i < threads; i++) {
                io.execute(() -> {
                    busy.countDown();
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
            assertTrue(busy.await(30, TimeUnit.SECONDS));
            factory = manager.getEventLogger();
            first = adRequest(factory);
        } finally {
            release.countDown();
        }
        assertEquals("", first.getUserId());

        Event later = first;
        for (int i = 0; i < 50 && later.getUserId().isEmpty(); i++) {
            Thread.sleep(100);
            later = adRequest(factory);
        }
        logger.logEvent(later);
        List<String> rows = waitForRows(app, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("\"user_id\":\"000-000-000\""));
    }

    /**
     * The ads initialisation (as MediationAds.initialize starts it) makes each enabled partner's
     * adapter (AdapterFactory) and starts it: the Liftoff stand-in SDK and the Dorvador ad server's
     * adapter both answer ready, and the init listener hears both as ready.
     */
    @Test
    public void theConfiguredPartnersStartAndTheListenerHearsThemReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        remoteConfig().setDefaultsAsync(Collections.singletonMap(KEY,
                "{\"id\":\"cfg\",\"sdkVersion\":\"1.3.00\",\"config\":{\"adPartners\":["
                        + "{\"name\":\"liftoff\",\"isEnabled\":true,\"minSdkVersion\":\"1.0.0\",\"settings\":{\"key\":\"liftoff-app\"}},"
                        + "{\"name\":\"dorvador\",\"isEnabled\":true,\"minSdkVersion\":\"1.0.0\",\"settings\":{\"key\":\"dorvador-app\"}}],"
                        + "\"placements\":[],\"logging\":{\"isLogEnabled\":false,\"enabledAdEventTypes\":[],"
                        + "\"enabledAdTypes\":{},\"batchSize\":50}}}"));
        RemoteConfigHolder holder = new RemoteConfigHolder();
        AdManager manager = new AdManager(app, holder, new AdConfigLoader(holder, app));
        List<Object> statuses = new CopyOnWriteArrayList<>();
        AtomicBoolean heard = new AtomicBoolean();
        AdsLoadCallback listener = list -> {
            statuses.addAll(list);
            heard.set(true);
        };
        BuildersKt.launch(manager, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> AddDocumentsToListJobKt.addDocumentsToListJob(manager, app, false, listener, cont));
        for (int i = 0; i < 100 && !heard.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(heard.get());
        assertEquals(2, statuses.size());
        for (Object status : statuses) {
            assertTrue(((AdapterStatus) status).adapterName, ((AdapterStatus) status).ready);
        }
    }

    private static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("DorvadorSDK"));
    }

    /**
     * The ad manager under a configuration that logs ad requests of every ad type and clicks on
     * native ads only.
     */
    private static AdManager loggingManager(Application app) {
        loadLoggingConfiguration();
        RemoteConfigHolder holder = new RemoteConfigHolder();
        return new AdManager(app, holder, new AdConfigLoader(holder, app));
    }

    /** That configuration, as remote config holds it once loaded. */
    private static void loadLoggingConfiguration() {
        remoteConfig().setDefaultsAsync(Collections.singletonMap(KEY,
                "{\"id\":\"cfg\",\"sdkVersion\":\"1.3.00\",\"config\":{\"adPartners\":[],\"placements\":[],"
                        + "\"logging\":{\"isLogEnabled\":true,\"enabledAdEventTypes\":[\"AD_REQUEST\",\"AD_CLICKED\"],"
                        + "\"enabledAdTypes\":{\"AD_CLICKED\":[\"NATIVE\"]},\"batchSize\":50}}}"));
    }

    private static Event adRequest(EventFactory factory) {
        return factory.createEvent("req", AnalyticsEvent.AD_REQUEST, Collections.emptyMap(), "BANNER", "home_banner",
                "unit", "ADMOB", null);
    }

    private static Event event(AnalyticsEvent type, String adType, String placement) {
        return new Event("e-" + System.nanoTime(), "user", "mironor.scanner.docs.pdf", "1.3.00", "req", type,
                System.currentTimeMillis(), Collections.emptyMap(), adType, placement, "unit", "ADMOB", "agent",
                "NONE", "000-00-00-00", "session", Collections.emptyMap());
    }

    private static List<String> waitForRows(Application app, int count) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.size() < count; i++) {
            Thread.sleep(100);
            rows = readRows(app);
        }
        return rows;
    }

    private static List<String> readRows(Application app) {
        List<String> rows = new ArrayList<>();
        File file = app.getDatabasePath("dorvador-analytics-database");
        if (!file.exists()) return rows;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT log FROM analytics_events ORDER BY id", null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0));
        } catch (RuntimeException noTableYet) {
            // The table appears with the first event.
        } finally {
            db.close();
        }
        return rows;
    }
}
