/*
 * Keeps the test JVM alive when app code calls System.exit: every permission check is allowed, and
 * only an exit is refused, unless a surefire class is on the calling stack.
 */
package com.lornezo.store.testing;

import java.security.Permission;

/**
 * Installed for the test JVM (surefire argLine -Djava.security.manager=...): the app's CrashHandler ends the process
 * with System.exit on an uncaught error, as on a device; here that would end the whole test run with no report. The
 * exit is refused instead (the error then fails the test it happens in); surefire's own exit goes through.
 */
public class NoExitSecurityManager extends SecurityManager {
    /**
     * Empty overrides grant every permission, so installing this manager restricts nothing except
     * exit.
     */
    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }

    @Override
    public void checkExit(int status) {
        // An exit whose stack holds a surefire frame passes, so the test fork can end; any other
        // throws SecurityException back to the caller of System.exit.
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            if (frame.getClassName().startsWith("org.apache.maven.surefire.")) {
                return;
            }
        }
        throw new SecurityException("System.exit(" + status + ") refused in a test");
    }
}
