/*
 * Stand-in written for this project: the extra calls a compiled page makes on the root element
 * of its template (giving it a template id).
 */
package org.enhydra.xml.lazydom;

import org.w3c.dom.Element;

public interface LazyElement extends Element {

    /** Gives this element the template id. */
    void makeTemplateNode(int nodeId);

    /** The pre-formatted start tag; not used, since pages are written from the DOM. */
    void setPreFormattedText(String text);
}
