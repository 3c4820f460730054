/*
 * Marker subtype of AdInfo; the rewarded branch of AdResponseCallback casts to it.
 */
package app.ads;

public interface ClickDismissListener extends AdInfo {
}
