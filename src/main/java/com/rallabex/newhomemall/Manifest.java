/*
 * Holds the custom permission name string for receiving messages.
 */
package com.rallabex.newhomemall;

public final class Manifest {

    public static final class permission {
        public static final String RECEIVE_MSG = "com.rallabex.newhomemall.permission.RECEIVE_MSG";
    }
}
