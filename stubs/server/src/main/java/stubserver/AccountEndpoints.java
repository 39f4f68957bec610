/* Stand-in server (see StubServer): account endpoints (being written). */
package stubserver;

final class AccountEndpoints {
    static void register(StubServer s) {
    }
}
