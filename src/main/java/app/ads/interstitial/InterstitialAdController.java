package app.ads.interstitial;

/**
 * The interstitial ad manager as the app hands it around (ads.InterstitialAdManager implements it;
 * NavigateToHomeCoroutine stores the manager under this type). Its callers call no member through it.
 */
public interface InterstitialAdController {
}
