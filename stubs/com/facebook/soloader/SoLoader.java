/*
 * Stand-in for SoLoader: loads a native library by name through System.loadLibrary, once per name.
 */
package com.facebook.soloader;

import java.util.HashSet;
import java.util.Set;

public final class SoLoader {
    private static final Set<String> loaded = new HashSet<>();

    /**
     * True when this call loaded the library, false when it was loaded before. A library that
     * cannot be found throws UnsatisfiedLinkError.
     */
    public static synchronized boolean l(int flags, String libName) {
        if (loaded.contains(libName)) {
            return false;
        }
        System.loadLibrary(libName);
        return loaded.add(libName);
    }
}
