package mironor.scanner.docs.pdf.ui.creationsscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    /** The posters screen opens (its tabs and pager, of the types it binds) and stays open. */
    @Test
    public void thePostersScreenOpens() throws Exception {
        mironor.scanner.docs.creations.ui.home.PostersBaseActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.home.PostersBaseActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.tab_layout_posters)
                instanceof com.google.android.material.tabs.TabLayout);
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.view_pager_posters)
                instanceof androidx.viewpager2.widget.ViewPager2);
    }

    /** A card template opened as the posters screen opens it: the editor is up and kept out of screenshots. */
    @Test
    public void aCardTemplateOpensInASecureWindow() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class)
                .putExtra("TEMPLATE_TYPE", "visiting_card")
                .putExtra("TEMPLATE_NAME", "Visiting card")
                .putExtra("TEMP_INDEX", 0)
                .putExtra("IS_ONBOARDING", false);
        mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue((screen.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
