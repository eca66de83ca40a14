/*
 * Checks that DaterImpl gives the current time in the medium time style.
 */
package org.enhydra.demo.wizard.business;

import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;

/** The time of day. */
public class DaterImplTest {

    @Test
    public void givesTheTimeOfDayInMediumStyle() {
        // The time is formatted just before and just after the call, so the test passes even if
        // the second ticks over during it.
        DateFormat medium = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        String before = medium.format(new Date());
        String time = new DaterImpl().getDate();
        String after = medium.format(new Date());
        assertTrue(time, time.equals(before) || time.equals(after));
    }
}
