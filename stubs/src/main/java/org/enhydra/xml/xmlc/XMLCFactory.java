/*
 * Stand-in written for this project: the factory through which the stand-in application server
 * lets a page create its compiled HTML page classes.
 */
package org.enhydra.xml.xmlc;

public class XMLCFactory {

    /** A new instance of the page class, built from its template. */
    public XMLObject create(Class pageClass) {
        try {
            return (XMLObject) pageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + pageClass.getName(), e);
        }
    }
}
