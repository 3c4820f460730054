package callbacks;

/**
 * Marks the holder of the loaded interstitials (ads.InterstitialAdManager). Nothing calls a member
 * through it.
 */
public interface InterstitialAdHost {
}
