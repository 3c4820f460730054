/*
 * Runnable that delivers a stored load-error event, with switching_field deciding where the
 * listener, index and period id come from. Modes 1 and unlisted modes read the index and payload
 * from a GetLinkCall owner. Mode 2 takes them from a Pair and routes to the analytics collector of
 * the holder's LoadResult. The IOException and canceled flag pass through unchanged in modes 1, 2
 * and the default.
 */
package player;

import mediaplayer.LoadResult;

import android.util.Pair;

import app.camera.GetLinkCall;

import dispatch.ListenerHolder;
import dispatch.PlayerListenerHolder;

import events.LoadListener;

import java.io.IOException;

public final class NotifyRunnable implements Runnable {
    public final int switching_field;
    public final Object owner;
    public final Object receiver;
    public final Object info;
    public final Object data;
    public final IOException error;
    public final boolean canceled;

    public NotifyRunnable(Object obj, Object obj2, Object obj3, Object obj4, IOException iOException, boolean canceled, int i) {
        this.switching_field = i;
        this.owner = obj;
        this.receiver = obj2;
        this.info = obj3;
        this.data = obj4;
        this.error = iOException;
        this.canceled = canceled;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        Object obj = this.data;
        Object obj2 = this.info;
        Object obj3 = this.receiver;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                ListenerHolder holder = (ListenerHolder) obj4;
                Pair pair = (Pair) obj3;
                ((LoadListener) holder.listener).getClass();
                ((Integer) pair.first).intValue();
                sources.PeriodId second = (sources.PeriodId) pair.second;
                throw null;
            case 1:
                GetLinkCall entry = (GetLinkCall) obj4;
                sources.LoadEventListener listener = (sources.LoadEventListener) obj3;
                sources.LoadEventInfo loadInfo = (sources.LoadEventInfo) obj2;
                sources.LogoBoxPositioner loadData = (sources.LogoBoxPositioner) obj;
                // entry.index and entry.payload supply the int and period id arguments, ahead of
                // the load info, data, error and canceled flag.
                listener.onLoadError(entry.index, (sources.PeriodId) entry.payload, loadInfo, loadData, this.error, this.canceled);
                return;
            case 2:
                PlayerListenerHolder playerHolder = (PlayerListenerHolder) obj4;
                Pair pair2 = (Pair) obj3;
                mediasources.CardOrientationViewModel mediaLoadInfo = (mediasources.CardOrientationViewModel) obj2;
                sources.LogoBoxPositioner loadData2 = (sources.LogoBoxPositioner) obj;
                // The collector is cast to DefaultAnalyticsCollector on use, so mode 2 needs that
                // concrete collector or throws ClassCastException.
                playeranalytics.AnalyticsCollector collector = ((LoadResult) playerHolder.owner).analytics;
                // Unboxing pair2.first throws NullPointerException if the pair holds no index.
                int intValue = (Integer) pair2.first;
                mediasources.FolderItemListener periodId = (mediasources.FolderItemListener) pair2.second;
                ((playeranalytics.DefaultAnalyticsCollector) collector).onLoadError(intValue, periodId, mediaLoadInfo, loadData2, this.error, this.canceled);
                return;
            default:
                GetLinkCall entry2 = (GetLinkCall) obj4;
                mediasources.SourceEventListener sourceListener = (mediasources.SourceEventListener) obj3;
                mediasources.CardOrientationViewModel mediaLoadInfo2 = (mediasources.CardOrientationViewModel) obj2;
                sources.LogoBoxPositioner loadData3 = (sources.LogoBoxPositioner) obj;
                // Same delivery as mode 1 but with mediasources types: the payload must be a
                // FolderItemListener and the listener a SourceEventListener.
                sourceListener.onLoadError(entry2.index, (mediasources.FolderItemListener) entry2.payload, mediaLoadInfo2, loadData3, this.error, this.canceled);
                return;
        }
    }
}
