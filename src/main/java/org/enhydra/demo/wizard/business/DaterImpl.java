/*
 * Formats the current time of day in the default locale's medium time style.
 */
package org.enhydra.demo.wizard.business;

import java.text.DateFormat;
import java.util.Date;

import org.enhydra.demo.wizard.spec.Dater;

public class DaterImpl implements Dater
{

    public String getDate()
    {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM).
            format(new Date());
    }


}
