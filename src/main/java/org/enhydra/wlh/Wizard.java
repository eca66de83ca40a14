/*
 * Application class that adds a random picture chooser to the work-list handler, for use by pages.
 * The picture paths are a fixed list shared by all instances. startup must run before randomImage,
 * because the Random that randomImage draws from is created there.
 */
package org.enhydra.wlh;

import com.lutris.appserver.server.ApplicationException;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.util.Config;

import java.util.Random;

public class Wizard extends WorkListHandler{

	/**
	 * Image paths relative to the web root. randomImage returns one of these strings unchanged.
	 */
	private static String [] picNames = 
		{ "media/Winter_Sun_Lavacourt2__1879-1880.jpg",
		  "media/monet_sunrise.jpg",
		  "media/thm_monetpointedelaheveatlowtide18658x12.jpg",
		  "media/thm_monetpoppyfieldgiverny18918x12.jpg",
		  "media/thm_monetthemagpie1869.jpg",
		  "media/thm_monetthestudioboat1874.jpg",
		  "media/thm_monettheterraceatsainte-adresse1867.jpg",
		  "media/thm_monetveniceatdusk1908.jpg",
		  "media/thm_monetwaterloobridge21900.jpg" };
	
    private Random r;
    
    // *************************************************************************
    // Public Methods
    // *************************************************************************

    /**
     * Configures, and starts up an application instance (once per
     * instance).
     */
    public void startup (Config appConfig) throws ApplicationException {
        
        // Call startup() in base class.
        super.startup(appConfig);

        // Seeded from the current clock, so each start of the application gives a different
        // sequence of pictures.
        r = new Random(System.currentTimeMillis() / 23L);
    }


    public boolean requestPreprocessor (HttpPresentationComms comms)
        throws Exception
    {
        return super.requestPreprocessor(comms);
    }

    public String toHtml (){
        return "This is <I>wizard</I>";
    }
    
    /**
     * Return randomly selected image from ${picNames}. Must not be equal to
     * dontUseThisOne.
     */
    public String randomImage(String dontUseThisOne) {
    	// Uniform index from 0 to length-1; with nine entries, nextInt(9) yields 0 to 8.
    	int i = r.nextInt(Wizard.picNames.length);
    	
		// A hit on the excluded path draws again by recursing. A null argument never matches,
		// since String.equals returns false for null, so the first draw is returned.
		if (Wizard.picNames[i].equals(dontUseThisOne)) {
			return randomImage(dontUseThisOne);
			
		} else {
			return Wizard.picNames[i];
		}
    }
    

}
