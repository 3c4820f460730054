package app.ads.loader

/**
 * The ad loader's share dialog, made once on first use (ShareDialogProvider,
 * ShareDialogProviderAlt). Its callers only construct it.
 */
class ShareDialog
