package session

/**
 * The signed-in session that the plans screens take from the app component: the app's
 * AuthSessionManager (AppComponent.sessionManagerProvider gives it).
 */
typealias SessionManager = app.auth.AuthSessionManager
