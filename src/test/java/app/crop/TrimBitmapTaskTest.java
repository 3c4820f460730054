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
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrimBitmapTaskTest {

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
