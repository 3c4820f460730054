package app.ads;

/**
 * A loaded rewarded ad of one network, as the mediation cache holds it: what it is, which network
 * served it, its price and when it was loaded.
 */
public interface RewardedAd extends AdInfo {
}
