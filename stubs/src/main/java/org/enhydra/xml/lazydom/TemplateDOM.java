/*
 * Stand-in written for this project: wraps the template document a compiled page class builds
 * once; each page document is a full copy of it.
 */
package org.enhydra.xml.lazydom;

public class TemplateDOM {

    private final LazyDocument document;

    public TemplateDOM(LazyDocument document) {
        this.document = document;
    }

    /** The template document; copy it, never change it. */
    public LazyDocument getDocument() {
        return document;
    }
}
