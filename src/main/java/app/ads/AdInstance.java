/*
 * Marker type for ads that add nothing beyond AdInfo's own members.
 */
package app.ads;

public interface AdInstance extends AdInfo {

}
