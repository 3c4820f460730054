/*
 * Keeps its own ShareDialog, separate from ShareDialogProvider, built lazily on first access.
 */
package app.ads.loader

internal val ShareDialogProviderAlt: ShareDialog by lazy { ShareDialog() }
