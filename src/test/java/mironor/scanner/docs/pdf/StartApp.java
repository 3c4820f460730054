package mironor.scanner.docs.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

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
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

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

    /** Starts the app and returns the activity of the screen that it stays on. */
    public static Activity start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // an intent with no component of the app (the system's permission request) leaves the app on its screen
        while (intent != null && intent.getComponent() != null) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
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
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        /** The backend's stand-in stays outside the sandbox: the one the JVM runs is the one that tests read. */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("mironor.backend").build();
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
