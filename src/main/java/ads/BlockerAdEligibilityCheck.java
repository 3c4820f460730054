/*
 * A coroutine body that decides whether a blocker ad may be shown and returns a Boolean. It reads
 * the user's plan, the app's first-install time and counters in the default shared preferences. If
 * the stored day or month differs from today, it zeroes today's ad count. Showing then requires
 * non-empty blocker ad text, a user who was never premium, fewer than 3000 ads today, and no
 * interstitial dismissal within the last 60 seconds. If the app or repository was never injected,
 * it throws an uninitialized-property exception.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.di.PlanRepository;
import kotlin.jvm.functions.Function2;
import app.plan2.UserPlanRecord;
import androidx.preference.PreferenceManager;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BlockerAdEligibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockerAdManager manager;

    /**
     * Arity 2 stands for the scope and continuation arguments that invoke receives.
     */
    public BlockerAdEligibilityCheck(BlockerAdManager blockerAdManager, Continuation continuation) {
        super(2, continuation);
        this.manager = blockerAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockerAdEligibilityCheck(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the continuation. The body never suspends, so invoke
        // returns the Boolean computed by invokeSuspend directly.
        return ((BlockerAdEligibilityCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Everything is caught only to be rethrown unchanged through sneakyThrow, so
        // getPackageInfo's checked exception can leave this method.
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            BlockerAdManager blockerAdManager = this.manager;
            PlanRepository plan = blockerAdManager.profileRepository;
            if (plan == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
                throw null;
            }
            UserPlanRecord userPlanRecord = plan.getPlan();
            Date date = new Date();
            Context context = blockerAdManager.app;
            if (context != null) {
                long now = date.getTime();
                PackageManager packageManager = context.getPackageManager();
                Context context2 = blockerAdManager.app;
                if (context2 != null) {
                    // toDays truncates toward zero. A clock less than a day behind the install
                    // time still yields 0 and passes the later >= 0 test.
                    long daysSinceInstallation = TimeUnit.MILLISECONDS.toDays(now - packageManager.getPackageInfo(context2.getPackageName(), 0).firstInstallTime);
                    // -1 means an interstitial has never been dismissed.
                    // InterstitialDismissCallback writes this key with the current time.
                    long lastShown = PreferenceManager.getDefaultSharedPreferences(blockerAdManager.getSharedPrefs().application).getLong("lastInterstitialAdShown", -1L);
                    long blockerDay = PreferenceManager.getDefaultSharedPreferences(blockerAdManager.getSharedPrefs().application).getLong("SHARED_PREF_BLOCKER_DAY", 0L);
                    long blockerMonth = PreferenceManager.getDefaultSharedPreferences(blockerAdManager.getSharedPrefs().application).getLong("SHARED_PREF_BLOCKER_MONTH", 0L);
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                    // Calendar field 2 is MONTH and field 5 is DAY_OF_MONTH. If either differs
                    // from the stored blocker date, the counter is zeroed before it is read below.
                    // putLong2 takes the value first and the key second.
                    if (calendar.get(2) != ((int) blockerMonth) || calendar.get(5) != ((int) blockerDay)) {
                        blockerAdManager.getSharedPrefs().putLong2(0L, "SHARED_PREF_BLOCKER_AD_TODAY");
                    }
                    long adsToday = PreferenceManager.getDefaultSharedPreferences(blockerAdManager.getSharedPrefs().application).getLong("SHARED_PREF_BLOCKER_AD_TODAY", 0L);
                    boolean eligible = false;
                    // Example: text present, never premium, installed 5 days ago, 2 ads today and
                    // last dismissal 90 s ago gives true. A last dismissal 30 s ago gives false,
                    // because 30000 is not greater than 60000.
                    if ((userPlanRecord.blockerAdText != null && userPlanRecord.blockerAdText.length() != 0 && !userPlanRecord.everPremium && daysSinceInstallation >= 0 && adsToday < 3000) && (lastShown == -1 || System.currentTimeMillis() - lastShown > 60000)) {
                        eligible = true;
                    }
                    return Boolean.valueOf(eligible);
                }
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
