// Stand-in for Google Play services' OptionalModuleApi (play-services-base, served only by the Google Maven repository): a marker for APIs that live in an optional module.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
