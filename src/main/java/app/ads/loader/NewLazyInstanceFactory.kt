/*
 * Holds one ShareDialog, created on first read and reused afterwards.
 */
package app.ads.loader

internal val ShareDialogProvider: ShareDialog by lazy { ShareDialog() }
