/*
 * Runs a one-time in-app purchase query and later logs and clears the cached purchases. initialize
 * picks a billing client by version. For V2_V4 it reuses ShareDialog.instance or falls back to
 * T_2.i(context), and for V5_V7 it reuses LogoBoxPositioner.instance or falls back to
 * factory.create. It then queries in-app purchases with one of two callbacks, chosen by a feature
 * check. flushCaches logs the in-app and subscription sets from the store for that version, then
 * clears both, wrapping the work in first-launch start and finish calls when the preferences lack
 * the launched key. Any class that CrashShield flags as crashing is skipped, and throwables go to
 * CrashShield.handleThrowable instead of propagating.
 */
package app.iap.cache

import android.content.Context
import app.crashshield.CrashShield
import app.iap.flags.AutoLoggingFlags
import com.applovin.impl.D0_2
import com.facebook.E_2
import com.facebook.T_2
import com.facebook.internal.t_2
import com.facebook.internal.w_2
import java.util.concurrent.atomic.AtomicBoolean

/** Entry point for initializing and flushing the purchase cache. */
object PurchaseCacheManager {
    /**
     * Checked at the start of initialize; within this object it is set only when no client could
     * be obtained, so later calls then return at once.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Synchronized so two threads cannot both pass the flag check and query twice.
     */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context, version: BankSelectCallback) {
        if (CrashShield.isObjectCrashing(PurchaseCacheManager::class.java)) {
            return
        }
        try {
            if (initialized.get()) {
                return
            }
            var cache: ItemCallbackFactory? = null
            // Any other version leaves cache null, which reaches the early return below with the
            // flag set.
            if (version == BankSelectCallback.V2_V4) {
                // Reading the existing instance and creating a fallback happen under the same
                // lock.
                synchronized(ShareDialog.lock) {
                    if (!CrashShield.isObjectCrashing(ShareDialog::class.java)) {
                        try {
                            // If this read throws, cache stays null and the fallback below creates
                            // one.
                            cache = ShareDialog.instance
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(ShareDialog::class.java, t)
                        }
                    }
                    if (cache == null) {
                        cache = T_2.i(context)
                    }
                }
            } else if (version == BankSelectCallback.V5_V7) {
                val factory = LogoBoxPositioner.factory
                synchronized(factory) {
                    if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                        try {
                            cache = LogoBoxPositioner.instance
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                        }
                    }
                    if (cache == null) {
                        cache = factory.create(context)
                    }
                }
            }
            // Copied into a val so that, after the null check, the calls below can use it as
            // non-null.
            val localCache = cache
            if (localCache == null) {
                initialized.set(true)
                return
            }

            // skipSubscriptions is true only when AutoLoggingFlags is not flagged, its skip flag
            // is set and the version is not V2_V4. For example, V5_V7 with the flag set falls
            // through to the plain callback, while V2_V4 always takes the D0_2 callback here.
            if (w_2.b(t_2.AndroidIAPSubscriptionAutoLogging)) {
                val skipSubscriptions = !CrashShield.isObjectCrashing(AutoLoggingFlags::class.java) &&
                    AutoLoggingFlags.skipSubscriptionQuery && version != BankSelectCallback.V2_V4
                if (!skipSubscriptions) {
                    localCache.queryPurchases(
                        FeedbackViewModel.INAPP, D0_2(
                            10, localCache, version, context
                        )
                    )
                    // Returning here keeps the plain query below from also running.
                    return
                }
            }
            localCache.queryPurchases(
                FeedbackViewModel.INAPP,
                ActivityResultHandler(version, context, 0)
            )
        } catch (t: Throwable) {
            CrashShield.handleThrowable(PurchaseCacheManager::class.java, t)
        }
    }

    fun flushCaches(version: BankSelectCallback, label: String?) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // True until the first launch has been recorded in the IAP cache preferences.
            var firstLaunch = false
            // If this class is flagged or the preference read throws, firstLaunch stays false and
            // both first-launch calls are skipped.
            if (!CrashShield.isObjectCrashing(PurchaseCacheSync::class.java)) {
                try {
                    firstLaunch = !E_2.a()
                        .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
                        .contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(PurchaseCacheSync::class.java, t)
                }
            }
            // Started before any logging so the logPurchases calls below run inside the
            // first-launch window.
            if (firstLaunch) {
                PurchaseCacheSync.startFirstLaunch()
            }
            // The boolean argument separates the two sets: false marks the in-app call and true
            // marks the subscription call. Both calls receive T_2.z() as their details.
            if (version == BankSelectCallback.V2_V4) {
                PurchaseCacheSync.logPurchases(
                    T_2.p(), T_2.z(), false, label, version, firstLaunch
                )
                PurchaseCacheSync.logPurchases(
                    T_2.A(), T_2.z(), true, label, version, firstLaunch
                )
                // Cleared only after both log calls, so a later flush does not log the same
                // entries again.
                T_2.p().clear()
                T_2.A().clear()
            } else {
                // Each LogoBoxPositioner read is guarded on its own, so a failed read passes null
                // for that argument only.
                PurchaseCacheSync.logPurchases(
                    if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                        try {
                            LogoBoxPositioner.inAppPurchases
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                            null
                        }
                    } else null,
                    if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                        try {
                            LogoBoxPositioner.productDetails
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                            null
                        }
                    } else null,
                    false, label, version, firstLaunch
                )
                PurchaseCacheSync.logPurchases(
                    if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                        try {
                            LogoBoxPositioner.subscriptionPurchases
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                            null
                        }
                    } else null,
                    if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                        try {
                            LogoBoxPositioner.productDetails
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                            null
                        }
                    } else null,
                    true,
                    label,
                    version,
                    firstLaunch
                )
                (if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                    // If this yields null, the !! throws and the outer catch hands the throwable
                    // to CrashShield, so the remaining clear and finishFirstLaunch do not run.
                    try {
                        LogoBoxPositioner.inAppPurchases
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                        null
                    }
                } else null)!!.clear()
                (if (!CrashShield.isObjectCrashing(LogoBoxPositioner::class.java)) {
                    try {
                        LogoBoxPositioner.subscriptionPurchases
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(LogoBoxPositioner::class.java, t)
                        null
                    }
                } else null)!!.clear()
            }
            // Paired with startFirstLaunch and reached only after both sets were logged and
            // cleared.
            if (firstLaunch) {
                PurchaseCacheSync.finishFirstLaunch()
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }
}
