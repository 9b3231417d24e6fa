/*
 * Holds the app's C2D_MESSAGE permission name as a string constant inside a nested class.
 */
package com.ixdevel.doktorsitesi;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixdevel.doktorsitesi.permission.C2D_MESSAGE";
    }
}
