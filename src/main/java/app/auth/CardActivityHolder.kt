package app.auth

/**
 * The card screen (CardActivity) as the launcher results of its image (CardLauncherCallback) see
 * it: they take it back from the launchers' holder by this type.
 */
interface CardActivityHolder
