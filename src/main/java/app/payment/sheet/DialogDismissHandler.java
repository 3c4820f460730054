/*
 * Konfetti particle-system listener bound to one dialog: a system starting does nothing, and the
 * dialog is dismissed from the end callback that reports zero active systems. An end reported
 * while other systems still run, such as the first of two bursts ending with one left, keeps the
 * dialog open.
 */
package app.payment.sheet;

import android.app.Dialog;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener;

public final class DialogDismissHandler implements OnParticleSystemUpdateListener {
    public final Dialog dialog;
    public final int mode;
    
    public DialogDismissHandler(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onParticleSystemStarted(KonfettiView view, Party party, int activeSystems) {
    }

    /**
     * The claim dialog's confetti (ClaimSuccessDialogCollector, mode 1) has burnt out: the last
     * system ending closes the dialog.
     */
    @Override
    public void onParticleSystemEnded(KonfettiView view, Party party, int activeSystems) {
        if (activeSystems == 0) {
            this.dialog.dismiss();
        }
    }
}
