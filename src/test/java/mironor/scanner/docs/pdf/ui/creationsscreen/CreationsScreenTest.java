package mironor.scanner.docs.pdf.ui.creationsscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import mironor.scanner.docs.pdf.StartApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The creations screen: it opens with no backend, its title and its list of the bundled creations. */
@RunWith(StartApp.AndroidRunner.class)
public class CreationsScreenTest {

    @Test
    public void theScreenOpensWithTheBundledCreations() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        TextView title = screen.getSupportActionBar().getCustomView()
                .findViewById(mironor.scanner.docs.core.R.id.tvActionbarTitle);
        assertEquals("Creations", title.getText().toString());
        int bundled;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources()
                .openRawResource(mironor.scanner.docs.pdf.R.raw.creations_data)) {
            bundled = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("items").length();
        }
        assertEquals(bundled, screen.binding.rvCreations.getAdapter().getItemCount());
    }
}
