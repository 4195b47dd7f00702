/*
 * Intercepts System.exit by installing a SecurityManager whose checkExit throws an Exit carrying
 * the status, which run catches and returns. Every other permission check passes, so only the exit
 * is stopped. The previous manager is put back in finally whether the code exits, throws or
 * returns; a code path that returns without exiting ends in the AssertionError.
 */
package com.dorvotro.zhiyu.shell;

import java.security.Permission;

/**
 * Runs code that ends by killing the process (CustomActivityOnCrash calls System.exit after it
 * starts the next screen) and returns the exit status, keeping the test JVM alive.
 */
final class ProcessExit {
    private static final class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @SuppressWarnings("removal")
    static int run(Runnable code) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {}

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            code.run();
        } catch (Exit e) {
            return e.status;
        } finally {
            System.setSecurityManager(before);
        }
        throw new AssertionError("the process was not ended");
    }
}
