package app.ads;

/**
 * A loaded rewarded ad of one network, as the mediation cache holds it: what it is, which network
 * served it, its price and when it was loaded. It is the type that AdResponseCallback's rewarded
 * variant casts a loaded ad to.
 */
public interface RewardedAd extends ClickDismissListener {
}
