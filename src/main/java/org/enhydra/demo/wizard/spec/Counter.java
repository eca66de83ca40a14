package org.enhydra.demo.wizard.spec;

/** The visit counter. */
public interface Counter {

    /** Adds one to the stored count and returns the new value. */
    public int getCount();
}
