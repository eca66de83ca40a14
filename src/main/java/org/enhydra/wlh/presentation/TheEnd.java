/*
 * Builds the closing page. Its eight links each ask DocumentPresentation for the same process in a
 * different output format, and each opens in a new window.
 */
package org.enhydra.wlh.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import org.w3c.dom.Node;

public class TheEnd extends BasePO{
    
    /**
     * Template class, loaded on first use and then cached.
     */
    static Class theEndHTMLClass;
    
    public Node handleDefault() throws HttpPresentationException {
	// The id goes into the links exactly as given; if the parameter is absent, string
	// concatenation writes the text null.
	String pro_Id = myComms.request.getParameter("pro_id");
	TheEndHTML ret = (TheEndHTML) myComms.xmlcFactory.create
	    (theEndHTMLClass == null
	     ? (theEndHTMLClass = classForName
		("org.enhydra.wlh.presentation.TheEndHTML"))
	     : theEndHTMLClass);
	
	// For process 42 this gives DocumentPresentation.po?format=fop-pdf&pro_id=42. There, the
	// format value becomes the suffix of the response MIME type.
	ret.getElementPdf().setHref("DocumentPresentation.po?format=fop-pdf&pro_id="+pro_Id+"");
	ret.getElementPdf().setAttribute("target","_blank");
	
	// Plain html, without the fop- prefix that the other formats carry.
	ret.getElementHtml().setHref("DocumentPresentation.po?format=html&pro_id="+pro_Id+"");
	ret.getElementHtml().setAttribute("target","_blank");

	ret.getElementTxt().setHref("DocumentPresentation.po?format=fop-txt&pro_id="+pro_Id+"");
	ret.getElementTxt().setAttribute("target","_blank");
	
	ret.getElementXml().setHref("DocumentPresentation.po?format=fop-xml&pro_id="+pro_Id+"");
	ret.getElementXml().setAttribute("target","_blank");
	
	ret.getElementSvg().setHref("DocumentPresentation.po?format=fop-svg&pro_id="+pro_Id+"");
	ret.getElementSvg().setAttribute("target","_blank");

	ret.getElementPs().setHref("DocumentPresentation.po?format=fop-ps&pro_id="+pro_Id+"");
	ret.getElementPs().setAttribute("target","_blank");
	
	ret.getElementPcl().setHref("DocumentPresentation.po?format=fop-pcl&pro_id="+pro_Id+"");
	ret.getElementPcl().setAttribute("target","_blank");
	
	ret.getElementMif().setHref("DocumentPresentation.po?format=fop-mif&pro_id="+pro_Id+"");
	ret.getElementMif().setAttribute("target","_blank");
	
	return ret;
    }

    protected boolean loggedInUserRequired() {
	return false;
    }

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
	    // Wraps the checked exception in an Error, so handleDefault needs no extra throws clause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
