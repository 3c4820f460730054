/*
 * Reacts to audio devices being added or removed, with mode choosing how owner is treated. Mode 0
 * casts it to a BaseRenderer and checks its readiness. Any other mode recomputes an
 * audio.CapabilitiesReceiver's state from its source. The one-argument constructor fixes mode 1,
 * so listeners built that way always take the capabilities path.
 */
package player;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public int mode;
    public final Object owner;

    public AudioDeviceListener(audio.CapabilitiesReceiver audioCapabilitiesReceiver) {
        this(audioCapabilitiesReceiver, 1);
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BaseRenderer renderer = (BaseRenderer) obj;
                if (renderer.isReady()) {
                    renderer.getClass();
                    throw null;
                }
                return;
            default:
                audio.CapabilitiesReceiver receiver = (audio.CapabilitiesReceiver) obj;
                // The device array is not read. The receiver's state is re-resolved from its own
                // source and applied, the same as on removal.
                audio.CapabilitiesReceiver.apply(receiver, audio.ItemCallbackFactory.resolve(receiver.source));
                return;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BaseRenderer renderer = (BaseRenderer) obj;
                if (!renderer.isReady()) {
                    renderer.getClass();
                    throw null;
                }
                return;
            default:
                audio.CapabilitiesReceiver receiver = (audio.CapabilitiesReceiver) obj;
                // Identical to the addition path, so adding and removing a device both trigger a
                // full refresh.
                audio.CapabilitiesReceiver.apply(receiver, audio.ItemCallbackFactory.resolve(receiver.source));
                return;
        }
    }

    public AudioDeviceListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }
}
