/*
 * Link operations; FilterLinksCoroutine posts LOAD_LINKS with a Boolean flag.
 */
package sharedlinks;

public enum LinkAction {
    LOAD_LINKS,
    UPDATE_LINK,
    DELETE_LINK,
    DELETE_LINK_FAILED,
    UPDATE_LINK_FAILED
}
