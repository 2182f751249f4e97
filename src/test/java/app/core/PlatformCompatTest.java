/*
 * Checks the clock formatter from PlatformCompat: hours get no leading zero while minutes and
 * seconds are padded to two digits. So 7:05:09 keeps its single-digit hour, and 13:45 prints with
 * :00 seconds.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void clockFormatterShowsHoursWithoutLeadingZero() {
        DateTimeFormatter formatter = PlatformCompat.createClockFormatter();
        assertEquals("7:05:09", formatter.format(LocalTime.of(7, 5, 9)));
        assertEquals("13:45:00", formatter.format(LocalTime.of(13, 45)));
    }
}
