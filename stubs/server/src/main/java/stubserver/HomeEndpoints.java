/* Stand-in server (see StubServer): the home screen — the account's menu (its roles and their sub-menus with permissions). */
package stubserver;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StubServer srv) {
        // RoleInfo list: {"request": role value (RoleType), "menuBeans": [{"request", "permission"}]}.
        srv.route("GET", "store/app/menu/list", req -> State.array(req.account(), "menus"));
    }
}
