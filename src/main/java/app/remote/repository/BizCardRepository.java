/*
 * Holds the business-card API client together with the preferences store. It builds the retrofit
 * Call for one card by pairing the card id with the value stored under permaTokenAuth, or an empty
 * string if nothing is stored. The call is only built here, not executed.
 */
package app.remote.repository;

import app.common.ResultFetcher;

import app.config.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.utils.BizCardApi;

public final class BizCardRepository extends ResultFetcher {
    public final BizCardApi bizCardApi;
    public final PrefsStore sharedPrefs;

    public BizCardRepository(BizCardApi bizCardApi, PrefsStore prefsStore) {
        // Both null checks throw at construction, so a repository never holds a null API or store.
        Intrinsics.checkNotNullParameter(bizCardApi, "bizCardApi");
        Intrinsics.checkNotNullParameter(prefsStore, "sharedPrefs");
        this.bizCardApi = bizCardApi;
        this.sharedPrefs = prefsStore;
    }

    /** The call for one card's site (BizCardRedirectLambda runs it through getResult), as BizCardUrlFetch makes it. */
    public final retrofit2.Call<mironor.scanner.docs.pdf.data.entities.BizCardResponse> getBizCardUrl(String cardId) {
        // The token is read on every call, so a value stored after the repository was created is
        // still used.
        return this.bizCardApi.getBizCardUrl(this.sharedPrefs.getStringOr("permaTokenAuth", ""), cardId);
    }
}
