/*
 * Lists three storage choices: local only, cloud only, or cloud plus local.
 */
package app.startup;

public enum StorageMode {
    LOCAL,
    ONLY_CLOUD,
    CLOUD_LOCAL
}
