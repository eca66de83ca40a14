/*
 * Stand-in written for this project: the type of a compiled page object, which is itself a DOM
 * node standing for its document.
 */
package org.enhydra.xml.xmlc;

import org.w3c.dom.Node;

public interface XMLObject extends Node {
}
