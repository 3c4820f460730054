/*
 * Common view of a period source: its timeline and an identity uid.
 */
package player;

import media.DocumentItemListener;

public interface PeriodInfoHolder {
    DocumentItemListener getTimeline();

    Object getUid();
}
