/*
 * Holds the settings API client that HomeCarouselFetch and InAppReviewSettingsFetch call through
 * the public field, and rejects null at construction.
 */
package app.remote.repository;

import app.common.ResultFetcher;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.data.network.SettingsApi;

public final class SettingsRepository extends ResultFetcher {
    public final SettingsApi settingsApi;

    public SettingsRepository(SettingsApi settingsApi) {
        Intrinsics.checkNotNullParameter(settingsApi, "settingsApi");
        this.settingsApi = settingsApi;
    }
}
