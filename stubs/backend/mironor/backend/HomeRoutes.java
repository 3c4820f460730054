/* Stand-in for the app's own backend (see Backend): the home screen's banner, carousels, rating setting and profile-type sheet, from the data file. */
package mironor.backend;

final class HomeRoutes {

    static void register() {
        Backend.route("GET", "/v1/home-banner", call -> call.ok(Backend.data.get("homeBanner")));
        Backend.route("GET", "/v0/carousel", call -> call.ok(Backend.data.get("carousel")));
        Backend.route("GET", "/v0/home-carousel", call -> call.ok(Backend.data.get("homeCarousel")));
        Backend.route("GET", "/v0/apprating-settings", call -> call.ok(Backend.data.get("appRating")));
        Backend.route("GET", "/v1/categories", call -> call.ok(Backend.data.get("categories")));
        Backend.route("GET", "/v1/user-profile-details", call -> call.ok(Backend.data.get("profileOptions")));
    }
}
