package org.enhydra.wlh.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import org.enhydra.wlh.Wizard;
import org.enhydra.xml.xmlc.XMLObject;
import org.w3c.dom.Node;

/**
 * Serves the welcome page with two random images, or the about page when the about parameter is
 * present.
 */
public class WelcomePresentation extends BasePO {

   XMLObject ret;

  public Node handleDefault() throws 
HttpPresentationException {
    // getParameter gives null only when the parameter is absent. Any value, even an empty one,
    // selects the about page.
    if (null == myComms.request.getParameter("about")) {
      // The Class object is resolved once and cached in the static field.
      ret = myComms.xmlcFactory.create(((welcomeHTMLClass == null) ? 
                                                    (welcomeHTMLClass = classForName("org.enhydra.wlh.presentation.WelcomeHTML")) : 
                                                     welcomeHTMLClass));
      // The first image path is passed into the second randomImage call.
      String img = ((Wizard)myComms.application).randomImage(null);
      ((WelcomeHTML)ret).getElementImage1().setAttribute("src", img);
      ((WelcomeHTML)ret).getElementImage2().setAttribute("src", 
                                                         ((Wizard)myComms.application).
                                                         randomImage(img));
    } else {
      ret = myComms.xmlcFactory.create(((aboutWizardHTMLClass == null) ? 
                                                    (aboutWizardHTMLClass = classForName("org.enhydra.wlh.presentation.AboutWizardHTML")) : 
                                                     aboutWizardHTMLClass));
    }
    
    return ret;
  }

  // Return false here so that this page is accessible via any user.
  protected boolean loggedInUserRequired() {
    return false;
  }

  // Field generated XMLC marker for building Class objects from names
  static Class welcomeHTMLClass;

  // Field generated XMLC marker for building Class objects from names
  static Class aboutWizardHTMLClass;

  // Convenience for constructing classes from their names
  static Class classForName(String name) {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
