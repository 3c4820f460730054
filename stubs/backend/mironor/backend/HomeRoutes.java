/* Stand-in for the app's own backend (see Backend). */
package mironor.backend;

final class HomeRoutes {

    static void register() {
    }
}
