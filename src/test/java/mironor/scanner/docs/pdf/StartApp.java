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
        // the device's network has internet access, validated (what WorkManager's network constraint asks on API 26+)
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities validated = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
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
            // instance of an earlier test (its app, its database, its work) goes
            ClassLoader loader = sandbox.getRobolectricClassLoader();
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.startup.AppInitializer"), "sInstance", null);
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.work.impl.WorkManagerImpl"), "sDelegatedInstance", null);
            ReflectionHelpers.setStaticField(loader.loadClass("androidx.work.impl.WorkManagerImpl"), "sDefaultInstance", null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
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
