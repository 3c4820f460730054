package mironor.scanner.docs.referral.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The wallet (coins and referral) screen with its backend out of reach. */
@RunWith(StartApp.AndroidRunner.class)
public class WalletJobsTest {

    @Test
    public void theWalletWithNoBackendOffersARetry() throws Exception {
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull("the wallet is the screen's first page", wallet);
        for (int i = 0; i < 200 && wallet.binding.llError.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, wallet.binding.llError.getVisibility());
        assertNotNull("the failure is told", ShadowToast.getLatestToast());
    }
}
