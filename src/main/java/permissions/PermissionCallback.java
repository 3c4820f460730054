package permissions;

/**
 * What a PermissionRequester reports back to: the requesting screen's own holder (ActivityBinding),
 * which the requester casts back to act on the screen once the permission is answered.
 */
public interface PermissionCallback {
}
