/*
 * Drives the referral screen under Robolectric against a backend store seeded through
 * StartApp.signIn and its User fields, checking what each page shows and where its buttons lead.
 * Each test builds ReferralMainActivity and reads the current page with page(), which looks inside
 * the navigation host. It then either runs queued main-looper work with idle() or polls with
 * HomeJobsTest.waitFor until data loaded in the background reaches the views. User state such as
 * coins, used features and referrals is set before the activity is built.
 */
package mironor.scanner.docs.referral.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.referral.ui.referral.ReferralFragment;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The wallet (coins and referral) screen: signed out it offers a retry; signed in, coins earned by the backend's action items. */
@RunWith(StartApp.AndroidRunner.class)
public class WalletJobsTest {

    /** Signed out, the backend refuses the wallet: the failure is told and a retry offered. */
    @Test
    public void theWalletOfASignedOutUserOffersARetry() throws Exception {
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) page(activity);
        assertNotNull("the wallet is the screen's first page", wallet);
        // Polls at most 200 times, stopping as soon as the error layout is visible. Each pass
        // moves the paused main looper 50 ms of simulated time ahead and sleeps 20 ms of real time
        // so background work can post back. That bounds the wait at about 10 simulated and 4 real
        // seconds; on timeout the next assertion fails.
        for (int i = 0; i < 200 && wallet.binding.llError.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, wallet.binding.llError.getVisibility());
        // ShadowToast records toasts instead of drawing them, so a non-null latest toast means
        // some toast was shown during this test.
        assertNotNull("the failure is told", ShadowToast.getLatestToast());
    }

    /**
     * Redeem on the wallet navigates to the benefits list, and that page's back button pops the
     * list off the host's back stack, leaving the wallet shown again.
     */
    @Test
    public void redeemOpensTheBenefitsListAndItsBackReturnsToTheWallet() {
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) page(activity);
        wallet.binding.llRedeemBtn.performClick();
        // The navigation's fragment transaction runs on the main looper, so without idle() page()
        // would still return the wallet.
        idle();
        assertTrue("the benefits list is shown", page(activity) instanceof BenefitsListFragment);
        ((BenefitsListFragment) page(activity)).binding.imgBack.performClick();
        idle();
        assertTrue("back on the wallet", page(activity) instanceof WalletFragment);
    }

    @Test
    public void openedForTheReferralPageItShowsItAndItsBackClosesTheScreen() {
        // The "Screen" extra with "Referral" makes the activity open straight on the referral page
        // instead of the wallet.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReferralMainActivity.class)
                .putExtra("Screen", "Referral");
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class, intent).setup().get();
        idle();
        assertTrue("the referral page is shown", page(activity) instanceof ReferralFragment);
        ((ReferralFragment) page(activity)).binding.imgBack.performClick();
        // The referral page is the first page here, so back has nothing to pop and the activity
        // finishes instead.
        assertTrue("the referral page opened on its own closes the screen", activity.isFinishing());
    }

    @Test
    public void homesReferRowOpensTheWalletForASignedInUserInIndia() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the home activity started below reads showReferral and
        // permaTokenAuth when it builds its views.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("showReferral", true).putString("permaTokenAuth", "token").commit();
        // The SIM country code is what makes this user count as being in India.
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("in");
        android.app.Activity home = mironor.scanner.docs.pdf.StartApp.start();
        View row = home.findViewById(R.id.ll_refer_get_highlight);
        assertEquals("the highlighted refer row is shown", View.VISIBLE, row.getVisibility());
        row.performClick();
        // Robolectric records started intents instead of launching them, so the test builds the
        // activity itself from the recorded intent to keep its extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReferralMainActivity.class.getName(), next.getComponent().getClassName());
        ReferralMainActivity wallet = Robolectric.buildActivity(ReferralMainActivity.class, next).setup().get();
        assertTrue("the wallet is its first page", page(wallet) instanceof WalletFragment);
    }

    /** A user who compressed a PDF claims the wallet's Compress action (its row saying by when): the backend awards its coins and the wallet shows them. */
    @Test
    public void anActionItemsClaimEarnsItsCoins() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500004");
        // Marking compress as used is what lets the wallet offer the Compress action as claimable.
        user.used.add("compress");
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) page(activity);
        // A one-element array lets the lambda below store the row, since lambdas may only capture
        // effectively final locals.
        View[] claim = new View[1];
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = wallet.binding.rvActionList;
            // Rows are rescanned on every poll because RecyclerView children exist only for bound,
            // laid-out items.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if ("Compress".contentEquals(((android.widget.TextView) row.findViewById(R.id.tvFeatureTitle)).getText())) claim[0] = row;
            }
            return claim[0] != null;
        });
        assertEquals("Claim within 7 days", ((android.widget.TextView) claim[0].findViewById(R.id.tvFeatureDesc)).getText().toString());
        claim[0].findViewById(R.id.flActionBtn).performClick();
        // The coin text carries a leading space, so a balance of 20 reads " 20". The wait lasts
        // until the claim's response has updated it.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> " 20".contentEquals(wallet.binding.tvCoinValue.getText()));
        assertEquals("You have claimed 20 Reward Coins", ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvDesc)).getText().toString());
        assertEquals(" 20", wallet.binding.tvCoinValue.getText().toString());
        // Checking the store's user, not just the screen, shows the backend itself awarded the 20
        // coins.
        assertEquals(20, user.coins);
    }

    /** 30 coins shown on the wallet, a 40-coin benefit tapped in the benefits list: the redeem sheet says the coins are short, and the backend's wallet keeps them. */
    @Test
    public void buyingWithTooFewCoinsIsRefused() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500031");
        // With 30 coins against a 40-coin benefit, 30 < 40, so the sheet shows its not-enough
        // state.
        android.app.Dialog sheet = redeemSheetOfTheFortyCoinBenefit(user, 30);
        assertEquals("Not Enough Coins!", ((android.widget.TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        ((android.widget.TextView) sheet.findViewById(R.id.btnAction)).performClick();
        idle();
        // After the sheet's button and idle(), the balance is still 30: nothing was spent.
        assertEquals(30, user.coins);
    }

    /** 120 coins shown on the wallet, a 40-coin benefit tapped: the redeem sheet offers it, and Proceed buys it with 40 of the backend's coins. */
    @Test
    public void aBenefitTheCoinsCoverIsRedeemed() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500037");
        android.app.Dialog sheet = redeemSheetOfTheFortyCoinBenefit(user, 120);
        assertTrue(((android.widget.TextView) sheet.findViewById(R.id.tvTitle)).getText().toString().startsWith("NO ADS FOR 7 DAYS"));
        ((android.widget.TextView) sheet.findViewById(R.id.btnAction)).performClick();
        // 120 − 40 = 80. The purchase completes in the background, so the test polls the store
        // until it reaches that value.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> user.coins == 80);
        assertEquals(80, user.coins);
    }

    /** The wallet opened with the user's coins on the backend, shown; redeem, and the 40-coin benefit tapped: its redeem sheet. */
    private static android.app.Dialog redeemSheetOfTheFortyCoinBenefit(mironor.backend.Store.User user, int coins) throws Exception {
        // Coins are set before the activity is built so the wallet's first load returns them.
        user.coins = coins;
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) page(activity);
        // Waiting for the balance to appear, e.g. " 30", ensures the wallet has loaded it before
        // redeem is tapped.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> (" " + coins).contentEquals(wallet.binding.tvCoinValue.getText()));
        assertEquals(" " + coins, wallet.binding.tvCoinValue.getText().toString());
        wallet.binding.llRedeemBtn.performClick();
        idle();
        BenefitsListFragment benefits = (BenefitsListFragment) page(activity);
        View[] row = new View[1];
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = benefits.binding.rvBenefits;
            for (int i = 0; i < list.getChildCount(); i++)
                if ("40".contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvCoins)).getText())) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        row[0].findViewById(R.id.llSubscribeBtn).performClick();
        idle();
        // ShadowDialog keeps the most recently shown dialog, which after the click and idle() is
        // the redeem sheet.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The referral page's history lists each friend who signed up with the user's code and the coins earned for them. */
    @Test
    public void theReferralHistoryShowsTheCoinsEarned() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500026");
        // The entry holds the friend's name before the '|'. Only that part is expected in the
        // history row.
        user.referred.add("User 0027|2026-12-15");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReferralMainActivity.class)
                .putExtra("Screen", "Referral");
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class, intent).setup().get();
        idle();
        ReferralFragment referral = (ReferralFragment) page(activity);
        // History rows arrive in the background, so the test waits until at least one is laid out.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> referral.binding.rvRewardHistory.getChildCount() > 0);
        View row = referral.binding.rvRewardHistory.getChildAt(0);
        assertEquals("User 0027", ((android.widget.TextView) row.findViewById(R.id.tv_referral_name)).getText().toString());
        // The row shows the coins earned for this one friend as "+50".
        assertEquals("+50", ((android.widget.TextView) row.findViewById(R.id.tv_reward_value)).getText().toString());
    }

    /** Loaded lists show no state views: the wallet's actions without "Nothing here yet" or the error, the benefits without Retry or the redeem toast. */
    @Test
    public void loadedListsShowNoEmptyErrorOrToastViews() throws Exception {
        StartApp.signIn("919876500040");
        ReferralMainActivity activity = Robolectric.buildActivity(ReferralMainActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) page(activity);
        // Visibility of the state views is checked only after rows exist. Earlier, GONE could hold
        // simply because loading had not finished.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> wallet.binding.rvActionList.getChildCount() > 0);
        assertEquals(View.GONE, wallet.binding.tvNoData.getVisibility());
        assertEquals(View.GONE, wallet.binding.llError.getVisibility());
        wallet.binding.llRedeemBtn.performClick();
        idle();
        BenefitsListFragment benefits = (BenefitsListFragment) page(activity);
        // The same wait-then-check order applies to the benefits list: rows first, then the Retry
        // button and the toast layout.
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> benefits.binding.rvBenefits.getChildCount() > 0);
        assertEquals(View.GONE, benefits.binding.ibRetry.getVisibility());
        assertEquals(View.GONE, benefits.binding.llToast.getVisibility());
    }

    /** The cloud info screen of a signed-in user: the backend's referral link shown; its copy button puts it on the clipboard. */
    @Test
    public void theCloudInfoScreenShowsTheUsersReferralLinkAndCopiesIt() throws Exception {
        mironor.backend.Store.User user = mironor.scanner.docs.pdf.StartApp.signIn("919876500008");
        // The expected link is built from the store's referral code for this user.
        String link = "https://docs-app.example/r/" + user.referralCode();
        mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity info =
                Robolectric.buildActivity(mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity.class).setup().get();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> link.contentEquals(info.binding.referralUrlText.getText()));
        assertEquals(link, info.binding.referralUrlText.getText().toString());
        assertTrue(info.binding.referralCodeText.getText().toString().contains(user.referralCode()));
        info.binding.ibCopyUrl.performClick();
        android.content.ClipboardManager clipboard = info.getSystemService(android.content.ClipboardManager.class);
        // The copy button's text is read back from the first item of the clipboard's primary clip.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The page the screen's navigation host shows. */
    private static Fragment page(ReferralMainActivity activity) {
        // The host fragment is found by its container id in the activity's fragment manager.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The shown page is looked up under the same id in the host's child fragment manager,
        // where the host places its destinations.
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock, enough for
     * posted fragment transactions but not for delayed work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
