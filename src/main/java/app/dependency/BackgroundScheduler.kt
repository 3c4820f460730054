package app.dependency

/**
 * The app's background-work scheduler as CloudSpaceCheck (cloud.dalvetec) takes it: its one
 * implementation is db.WorkScheduler, to which that caller casts it before calling schedule().
 */
interface BackgroundScheduler
