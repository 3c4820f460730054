package mironor.scanner.docs.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;
import org.robolectric.util.reflector.Static;

/**
 * The start command's host (see README): Robolectric plays Android. It creates the application
 * that the manifest names, starts the manifest's launcher activity, follows each activity that
 * the app starts in turn until the app stays on one screen, prints that screen's activity and
 * saves a picture of it as a PNG file (its path is printed too).
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static final List<Activity> screens = new ArrayList<>();

    /** Starts the app and returns the activity of the screen that it stays on. */
    public static Activity start() throws InterruptedException {
        // a start is a new process: the screens of an earlier start (an earlier test's) are gone, their
        // work stops and they no longer follow the app's shared events
        for (Activity old : screens) ((LifecycleRegistry) ((ComponentActivity) old).getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        screens.clear();
        Application app = RuntimeEnvironment.getApplication();
        // the device's network is validated, as WorkManager's network constraint asks (Robolectric's is not)
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = network.getNetworkCapabilities(network.getActiveNetwork());
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // an intent with no component of the app (the system's permission request) leaves the app on its screen
        while (intent != null && intent.getComponent() != null) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            screens.add(activity);
            intent = null;
            // the app's work on its dispatchers and the main looper's delayed messages run meanwhile
            for (int i = 0; i < 100 && intent == null && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent == null) intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** A page picture for the tests' documents: a 40x60 JPEG of one colour in the app's cache, its path. */
    public static String page(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** A user of that number signed in as the OTP sign-in leaves them (SignInJobsTest): the backend's user and the app's session. */
    public static mironor.backend.Store.User signIn(String mobile) {
        mironor.backend.Store.User user = mironor.backend.Backend.store.signIn(mobile);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("permaTokenAuth", user.longToken).putString("tempTokenAuth", user.tempToken)
                .putString("userMobile", mobile).commit();
        return user;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric as Android: it also starts the content providers that the manifest declares
     * before the application's onCreate (the libraries' start-up providers), which Robolectric
     * leaves off by default.
     */
    public static class AndroidRunner extends RobolectricTestRunner {
        public AndroidRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
                throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // OpenCV's JVM natives (linux x86_64/ARMv8; the AAR's are Android's) for the app's org.opencv classes
            sandbox.getRobolectricClassLoader().loadClass("nu.pattern.OpenCV").getMethod("loadLocally").invoke(null);
            // the app's backend: its stand-in (stubs/backend), one for the JVM, before the app
            mironor.backend.Backend.startOnce();
            // each test starts the app's process anew: the start-up initializers run again, and WorkManager's
            // instance of an earlier test (its app, its database, its work) goes, and so do FileProvider's parsed paths
            // and the ad events' database of an earlier test
            ClassLoader loader = sandbox.getRobolectricClassLoader();
            ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(loader.loadClass("androidx.core.content.FileProvider"), "sCache")).clear();
            ReflectionHelpers.setStaticField(loader.loadClass("com.dorvador.sdk.mediation.analytics.db.AnalyticsDatabase"), "instance", null);
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.startup.AppInitializer"), "sInstance", null);
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.work.impl.WorkManagerImpl"), "sDelegatedInstance", null);
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.work.impl.WorkManagerImpl"), "sDefaultInstance", null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
            // a device's layout: the public folders (Download, Documents, ...) lie under external storage
            File external = (File) loader.loadClass("android.os.Environment").getMethod("getExternalStorageDirectory").invoke(null);
            loader.loadClass("org.robolectric.shadows.ShadowEnvironment").getMethod("setExternalStoragePublicDirectory", java.nio.file.Path.class)
                    .invoke(null, external.toPath());
            // the media provider names its files as a device's MediaStore does (DeviceMediaStore)
            loader.loadClass("org.robolectric.Robolectric").getMethod("setupContentProvider", Class.class, String.class)
                    .invoke(null, loader.loadClass(DeviceMediaStore.class.getName()), "media");
        }

        /** The backend's stand-in stays outside the sandbox: the one the JVM runs is the one that tests read. */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("mironor.backend").build();
        }
    }

    /**
     * Android runs an application that names no process in the process named after its package;
     * Robolectric leaves its ApplicationInfo.processName null from SDK 28 on. WorkManager's scheduler
     * in the app (GreedyScheduler) runs work only in the app's default process, so with this the
     * app's enqueued work runs as on a device (on WorkManager's own executors; delayed and periodic
     * work when the main looper's clock reaches it). Registered in robolectric.properties.
     */
    @Implements(value = PackageParser.class, isInAndroidSdk = false)
    public static class DefaultProcess {
        @Implementation
        protected static String buildProcessName(String pkg, String defProc, CharSequence procSeq, int flags,
                String[] separateProcesses, String[] outError) {
            String name = Reflector.reflector(Parser.class).buildProcessName(pkg, defProc, procSeq, flags, separateProcesses, outError);
            return name != null ? name : pkg;
        }

        @ForType(PackageParser.class)
        interface Parser {
            @Static @Direct
            String buildProcessName(String pkg, String defProc, CharSequence procSeq, int flags,
                    String[] separateProcesses, String[] outError);
        }
    }

    /**
     * Android's MediaStore keeps an inserted file under its display name in its folder (Download/Tickets.pdf),
     * or, where that name is taken, under the first free one of Tickets (1).pdf, Tickets (2).pdf, ...; where
     * no name is given it keeps its own. Robolectric's media provider, to which this hands on, names the file
     * with a random number (Download/Tickets-123.pdf). Registered for the media authority by AndroidRunner.
     */
    public static class DeviceMediaStore extends android.content.ContentProvider {
        private final android.content.ContentProvider media = org.robolectric.shadows.ShadowContentResolver.getProvider(android.provider.MediaStore.AUTHORITY_URI);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, android.os.Bundle args, android.os.CancellationSignal signal) {
            return media.query(uri, columns, args, signal);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            return media.query(uri, columns, selection, args, order);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return media.getType(uri);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            android.net.Uri row = media.insert(uri, values);
            try (android.database.Cursor cursor = media.query(row, new String[] {"_data", "_display_name"}, null, null, null)) {
                cursor.moveToFirst();
                String name = cursor.getString(1);
                if (name == null) return row;
                File folder = new File(cursor.getString(0)).getParentFile();
                int dot = name.lastIndexOf('.');
                String base = dot > 0 ? name.substring(0, dot) : name, extension = dot > 0 ? name.substring(dot) : "";
                File file = new File(folder, name);
                for (int n = 1; taken(file); n++) file = new File(folder, base + " (" + n + ")" + extension);
                android.content.ContentValues data = new android.content.ContentValues();
                data.put("_data", file.getPath());
                data.put("_display_name", file.getName());
                media.update(row, data, null, null);
            }
            return row;
        }

        private boolean taken(File file) {
            try (android.database.Cursor rows = media.query(android.provider.MediaStore.Files.getContentUri("external"),
                    new String[] {"_id"}, "_data = ?", new String[] {file.getPath()}, null)) {
                return file.exists() || rows.getCount() > 0;
            }
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return media.delete(uri, selection, args);
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return media.update(uri, values, selection, args);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return media.openFile(uri, mode);
        }
    }

    /**
     * A device's app bundles OpenCV's native library, which `OpenCVLoader.initDebug()` loads; the host's
     * is `org.openpnp:opencv`'s (AndroidRunner loads it), so initDebug loads that one. Registered (with
     * OpenCVLoader instrumented) in robolectric.properties.
     */
    @Implements(value = org.opencv.android.OpenCVLoader.class, isInAndroidSdk = false)
    public static class BundledOpenCv {
        @Implementation
        protected static boolean initDebug() {
            nu.pattern.OpenCV.loadLocally();
            return true;
        }
    }

    @RunWith(AndroidRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Host {
        @Test
        public void start() throws Exception {
            Activity activity = StartApp.start();
            View root = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(System.getProperty("start.picture", "start-screen.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            System.out.println("Picture: " + file);
        }
    }
}
