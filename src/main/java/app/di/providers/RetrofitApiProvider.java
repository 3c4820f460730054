/*
 * Each get() call creates a backend service interface from a Retrofit taken from its provider, and
 * kind chooses which interface. Kind 3 is the exception: it builds a Retrofit itself from a
 * client. Every call returns a newly built object.
 */
package app.di.providers;

import adapters2.AppComponentProvider;

import app.mironor.ksearch.ocr.OcrBackupApi;

import javax.inject.Provider;

import mironor.scanner.docs.auth.data.network.AuthApi;
import mironor.scanner.docs.auth.data.network.HomeBannerApi;
import mironor.scanner.docs.auth.data.network.OtpApi;
import mironor.scanner.docs.auth.data.network.UserProfileApi;
import mironor.scanner.docs.cloud.data.network.BackupApi;
import mironor.scanner.docs.cloud.data.network.SharedLinkApi;
import mironor.scanner.docs.cloud.data.network.UserMetaApi;
import mironor.scanner.docs.pdf.data.network.FeedbackApi;
import mironor.scanner.docs.pdf.data.network.SettingsApi;
import mironor.scanner.docs.pdf.utils.BizCardApi;
import mironor.scanner.docs.referral.netwrok.PaymentApi;
import mironor.scanner.docs.referral.netwrok.ReferralApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module's backend services, each made by the Retrofit it is given; kind picks the
 * service (the consumers of each AppComponent slot cast it to that type). Kind 3 is the Retrofit
 * over the OkHttpClient alone (its own default Gson), which kind 2 serves.
 */
public final class RetrofitApiProvider implements Provider {

    public final AppComponentProvider module;

    /**
     * This provider must yield an OkHttpClient when kind is 3 and a Retrofit for every other kind;
     * a mismatch fails with ClassCastException inside get().
     */
    public final Provider retrofitProvider;

    public final int kind;

    public RetrofitApiProvider(AppComponentProvider module, Provider retrofitProvider, int kind) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // This Retrofit reads the same base URL as NetworkClientProvider on every call, but
        // GsonConverterFactory.create() with no argument parses with a default Gson instead of an
        // injected one.
        if (this.kind == 3) {
            return new Retrofit.Builder()
                    .baseUrl(NetworkClientProvider.backendUrl())
                    .client((OkHttpClient) this.retrofitProvider.get())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // The Retrofit is fetched only after the kind 3 branch has returned, because for that kind
        // the provider yields a client instead.
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        switch (this.kind) {
            case 0:
                return retrofit.create(AuthApi.class);
            case 1:
                return retrofit.create(BackupApi.class);
            case 2:
                return retrofit.create(BizCardApi.class);
            case 4:
                return retrofit.create(FeedbackApi.class);
            case 5:
                return retrofit.create(HomeBannerApi.class);
            case 6:
                return retrofit.create(OcrBackupApi.class);
            case 7:
                return retrofit.create(OtpApi.class);
            case 8:
                return retrofit.create(PaymentApi.class);
            case 9:
                return retrofit.create(ReferralApi.class);
            case 10:
                return retrofit.create(SettingsApi.class);
            case 11:
                return retrofit.create(SharedLinkApi.class);
            case 12:
                return retrofit.create(UserMetaApi.class);
            // The default branch covers kind 13 and every value not listed, including negatives,
            // so an unexpected kind still returns a UserProfileApi instead of failing.
            default:
                return retrofit.create(UserProfileApi.class);
        }
    }
}
