/* Stand-in server (see StubServer): registers every endpoint module. */
package stubserver;

final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(StubServer s) {
        AccountEndpoints.register(s);
        HomeEndpoints.register(s);
        AppointmentEndpoints.register(s);
        MessageEndpoints.register(s);
        CateringEndpoints.register(s);
        HotelPayEndpoints.register(s);
        BusinessTicketEndpoints.register(s);
        Speech.register(s);
        CouponEndpoints.register(s);
        LineOrderEndpoints.register(s);
        MemberEndpoints.register(s);
    }
}
