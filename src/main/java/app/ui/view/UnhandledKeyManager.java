package app.ui.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The per-window record of unhandled key captures that HomeActivityUtils.dispatchCapturedKeyEvent
 * keeps under the view tag tag_unhandled_key_event_manager (before API 28): the views that
 * capture keys, the captured key codes with their view, and the last event seen (so each event is
 * handled once).
 */
public final class UnhandledKeyManager {
    public WeakHashMap<View, Boolean> capturedViews;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedEvent;
}
