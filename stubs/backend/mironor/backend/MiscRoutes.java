/* Stand-in for the app's own backend (see Backend). */
package mironor.backend;

final class MiscRoutes {

    static void register() {
    }
}
