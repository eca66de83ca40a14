/*
 * Stand-in written for this project: the OR-mapper's class loader for a class path given at run
 * time (a cache class from a jar of its own).
 */
package com.lutris.classloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class MultiClassLoader {

    private final ClassLoader parent;
    private ClassLoader loader;

    /** parent null: the loader of this class. */
    public MultiClassLoader(ClassLoader parent) {
        this.parent = parent != null ? parent : MultiClassLoader.class.getClassLoader();
        loader = this.parent;
    }

    /** Entries separated by the platform's path separator. */
    public void setClassPath(String path) throws MalformedURLException {
        String[] entries = path.split(File.pathSeparator);
        URL[] urls = new URL[entries.length];
        for (int i = 0; i < entries.length; i++) {
            urls[i] = new File(entries[i]).toURI().toURL();
        }
        loader = new URLClassLoader(urls, parent);
    }

    public Class loadClass(String name) throws ClassNotFoundException {
        return loader.loadClass(name);
    }
}
