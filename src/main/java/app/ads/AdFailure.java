/*
 * Marker outcome for a failed ad load; it carries no error details.
 */
package app.ads;

public final class AdFailure extends GetLinkCall {
}
