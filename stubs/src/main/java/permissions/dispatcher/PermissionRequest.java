// Stand-in for PermissionsDispatcher's PermissionRequest: a pending request that a rationale dialog goes on with or drops.
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
