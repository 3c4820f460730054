// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();
    void onError(VungleError vungleError);
}
