package app.auth;

/**
 * The authentication states of the user
 */
public enum AuthState {
    /**
     * Declaration order fixes ordinal(): LOGGED_IN is 0, TOKEN_EXPIRED 1, LOGGED_OUT 2, API_FAILED
     * 3.
     */
    LOGGED_IN,

    TOKEN_EXPIRED,

    LOGGED_OUT,

    API_FAILED;
}
