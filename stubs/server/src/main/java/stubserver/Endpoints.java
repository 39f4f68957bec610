/* Stand-in server (see StubServer): registers every endpoint module. */
package stubserver;

final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(StubServer s) {
        AccountEndpoints.register(s);
    }
}
