package org.enhydra.demo.wizard.spec;

/** The time of day. */
public interface Dater {

    /** The current time of day as text. */
    public String getDate();
}
