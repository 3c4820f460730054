/*
 * Holds an optional SessionWrapper built from a platform LogSessionId. The no-argument form stores
 * null and is meant only for SDK levels below 31, which its checkState enforces.
 */
package app.dispatch3;

import platform.Util;

import android.media.metrics.LogSessionId;

import common.ResultKt;

public final class SessionHolder {
  static {
    if (Util.SDK_INT < 31) {
      new SessionHolder();
    } else {
      int unset = SessionWrapper.UNSET;
    }
  }

  public final SessionWrapper wrapper;

  public SessionHolder() {
    this((SessionWrapper) null);
    // Runs after the field is already set to null, so on SDK 31 or later the constructor fails
    // here.
    ResultKt.checkState(Util.SDK_INT < 31);
  }

  public SessionHolder(LogSessionId logSessionId) {
    this(new SessionWrapper(logSessionId));
  }

  public SessionHolder(SessionWrapper sessionWrapper) {
    this.wrapper = sessionWrapper;
  }
}
