/*
 * Gathers several single-method interfaces into one class selected by a kind code, and only apply
 * and invoke branch on it. apply turns work-spec records into their info objects, or forwards a
 * y4_2 value to one static library helper per kind. invoke, for any kind, only casts and
 * dereferences its listener.
 */
package app.dispatch3;

import app.bridge.WorkSpecMapping;
import app.bridge.WorkSpecRecord;

import callback.FinishListener;
import callback.Receiver;

import collections.Sizes;

import com.applovin.impl.d3_2;
import com.applovin.impl.k3;
import com.applovin.impl.m3;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;

import convert.Converter;

import core.ListenerEvent;

import flags.FlagBits;

import loading.FolderClickListener;

import mapping.Mapper;

import observe.PlayerObserver;

import scoring.Scored;
import scoring.Scorer;

import java.util.ArrayList;
import java.util.List;

public final class MultiFunction implements ListenerEvent, Scorer, Receiver, FinishListener, Converter, Mapper, k3.a_2 {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    public MultiFunction(AdLogEvent event, boolean flag, int index, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Unlisted kinds, 16 among them, reach the default branch even though it sits between the
        // cases.
        switch (this.kind) {
            case 14:
                List<WorkSpecRecord> records = (List) value;
                MultiFunction mapper = WorkSpecMapping.infoMapper;
                ArrayList result;
                // Kind 14 keeps null as null. Otherwise it maps each record through toInfo in list
                // order, into an ArrayList sized by Sizes.sizeOrDefault called with 10.
                if (records != null) {
                    result = new ArrayList<>(Sizes.sizeOrDefault(records, 10));
                    for (WorkSpecRecord record : records) {
                        result.add(record.toInfo());
                    }
                } else {
                    result = null;
                }
                return result;
            case 15:
                // Kinds 15 to 28 and the default each pass the value, cast to y4_2, to a separate
                // static method and return its result unchanged.
                return d3_2.i((y4_2) value);
            default:
                return u2_2.z((y4_2) value);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.z((y4_2) value);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.O((y4_2) value);
            case 19:
                return com.applovin.impl.sdk.ad.b_2.J((y4_2) value);
            case 20:
                return com.applovin.impl.sdk.ad.b_2.P((y4_2) value);
            case 21:
                return com.applovin.impl.sdk.ad.b_2.I((y4_2) value);
            case 22:
                return com.applovin.impl.sdk.ad.b_2.B((y4_2) value);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.u((y4_2) value);
            case 24:
                return AppLovinNativeAdImpl.u((y4_2) value);
            case 25:
                return u2_2.t((y4_2) value);
            case 26:
                return u2_2.w((y4_2) value);
            case 27:
                return u2_2.v((y4_2) value);
            case 28:
                return u2_2.x((y4_2) value);
        }
    }

    @Override // convert.Converter
    public Object convert(Object value) {
        // Casts the value to Long and returns whatever m3.c makes of it, and kind plays no part.
        return m3.c((Long) value);
    }

    @Override // scoring.Scorer
    public int score(Object value) {
        ((Scored) value).getClass();
        throw null;
    }

    @Override // callback.FinishListener
    public void consumeSession(Object value, FlagBits flags) {
        PlayerObserver observer = (PlayerObserver) value;
    }

    @Override // core.ListenerEvent
    public void invoke(Object value) {
        int kind = this.kind;
        // Each branch only casts to BankListAdapter and dereferences it, so a null listener throws
        // NullPointerException and nothing else happens.
        BankListAdapter listener = (BankListAdapter) value;
        switch (kind) {
            case 0:
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override // callback.Receiver
    public void accept(Object value) {
        ((FolderClickListener) value).getClass();
        throw null;
    }
}
