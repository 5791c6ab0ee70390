/*
 * Declares writing an entry under a key and looking up a key's file.
 */
package app.cache;

import g3.g_2;

import j3.k_2;

import java.io.File;

public interface DiskCache {

    void write(g_2 key, k_2 writer);
    File getFile(g_2 key);
}
