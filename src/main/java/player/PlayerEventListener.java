/*
 * Marker interface adding no members to CameraRepository; BaseRenderer implements it.
 */
package player;

import media.CameraRepository;

public interface PlayerEventListener extends CameraRepository {
}
