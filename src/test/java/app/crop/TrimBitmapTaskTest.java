package app.crop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The trim of a logo: the rows and columns of background around the drawing are cut away. */
@RunWith(TrimBitmapTaskTest.PlainRunner.class)
@Config(application = Application.class)
public class TrimBitmapTaskTest {

    /**
     * Robolectric with the manifest's content providers left off (its default): the sandbox is
     * shared with the app's tests, whose runner turns them on, and the app's providers need the
     * app (MironorApp), which this test does not start.
     */
    public static class PlainRunner extends RobolectricTestRunner {
        public PlainRunner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
                java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            Object environment = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, false);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    private static Bitmap background(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    private static Bitmap trim(Bitmap bitmap) {
        return (Bitmap) new TrimBitmapTask(bitmap, Color.WHITE, null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void cutsTheBackgroundAroundTheContent() {
        Bitmap bitmap = background(10, 8);
        bitmap.setPixel(3, 2, Color.BLACK);
        bitmap.setPixel(6, 5, Color.RED);

        Bitmap trimmed = trim(bitmap);

        assertEquals(4, trimmed.getWidth());
        assertEquals(4, trimmed.getHeight());
        assertEquals(Color.BLACK, trimmed.getPixel(0, 0));
        assertEquals(Color.RED, trimmed.getPixel(3, 3));
    }

    @Test
    public void keepsABitmapOfBackgroundOnlyWhole() {
        Bitmap trimmed = trim(background(5, 3));

        assertEquals(5, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
    }
}
