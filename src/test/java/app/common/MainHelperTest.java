/*
 * Tests MainHelper's static helpers under Robolectric, each with fixed inputs and exact expected
 * outputs. The helpers cover making, formatting and splitting dates in a fixed zone whatever the
 * default, and checking UTF-8 byte ranges. They also cover judging text direction and the shared
 * continuation and encoder-registration instances.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.date.DateComponents;

import encoder.json.JsonEncoderBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.SectionTwentyTwoEncoder;
import report.SectionTwentyTwoImpl;
import tasks.ResultTask;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class MainHelperTest {

    @Test
    public void datesAreTokyoTimeWithOneBasedMonths() {
        // The default zone is set to UTC and restored in finally. A Tokyo-time result therefore
        // cannot come from the default zone, and later tests keep their own zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Month 13 of 2024 rolls over to January 2025; 08:30 in Tokyo is 23:30 UTC the day before.
            Date date = MainHelper.makeDate(2024, 13, 1, 8, 30);
            assertEquals(1735687800000L, date.getTime());
            // Formatting and toDateFields read the date back in that same zone, and the month
            // field is 1 for January.
            assertEquals("2025/01/01 08:30", MainHelper.formatDate(date, "yyyy/MM/dd HH:mm"));
            DateComponents fields = MainHelper.toDateFields(date);
            assertEquals("2025 1 1 8 30", fields.year + " " + fields.month + " " + fields.day + " " + fields.hour + " " + fields.minute);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void utf8CheckAndTextDirection() {
        // The four characters take 1, 2, 3 and 4 bytes, 10 in all. Dropping the last byte leaves
        // an unfinished 4-byte sequence, and stopping after 2 bytes splits é.
        byte[] text = "aé€😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(MainHelper.isValidUtf8(text, 0, text.length));
        assertFalse(MainHelper.isValidUtf8(text, 0, text.length - 1));
        assertFalse(MainHelper.isValidUtf8(text, 0, 2));
        // The next three inputs break UTF-8 rules: an overlong two-byte form, an encoded
        // surrogate, and a code point above U+10FFFF.
        assertFalse(MainHelper.isValidUtf8(new byte[]{(byte) 0xC0, (byte) 0x80}, 0, 2));
        assertFalse(MainHelper.isValidUtf8(new byte[]{(byte) 0xED, (byte) 0xA0, (byte) 0x80}, 0, 3));
        assertFalse(MainHelper.isValidUtf8(new byte[]{(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, 0, 4));
        // Digits and space carry no direction, so the Hebrew letters decide 0. With count 3, "12
        // abc" ends before any letter and gives 2.
        assertEquals(0, MainHelper.instanceM.checkDirection("12 שלום", 7));
        assertEquals(2, MainHelper.instanceM.checkDirection("12 abc", 3));
    }

    @Test
    public void continuationsAndEncoders() throws Exception {
        Bundle bundle = new Bundle();
        // A successful task's own result passes through unchanged.
        assertSame(bundle, MainHelper.instanceN.then(new ResultTask(bundle)));
        Exception cause = new IllegalStateException("down");
        Task failed = new Task() {
            public boolean isSuccessful() { return false; }
            public Object getResult() { return null; }
            public Exception getException() { return cause; }
        };
        // A failed task's exception comes back as the cause of an IOException.
        IOException error = assertThrows(IOException.class, () -> MainHelper.instanceN.then(failed));
        assertSame(cause, error.getCause());
        bundle.putString("google.messenger", "m");
        assertNull(MainHelper.instanceO.onSuccess(bundle).getResult());

        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        MainHelper.instanceP.registerEncoders(builder);
        assertEquals(44, builder.encoders.size());
        assertSame(SectionTwentyTwoEncoder.INSTANCE, builder.encoders.get(SectionTwentyTwoImpl.class));
    }
}
