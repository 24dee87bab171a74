/*
 * Checks that the text helper caches the measured width: a different string returns the first
 * width until setTextWidthDirty(true) forces a new measurement, which for longer text comes out
 * wider.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDrawableHelperTest {
    @Test
    public void widthIsCachedUntilMarkedDirty() {
        TextDrawableHelper helper = new TextDrawableHelper(null);
        float shortWidth = helper.getTextWidth("ab");
        assertEquals(shortWidth, helper.getTextWidth("a much longer text"), 0f);

        helper.setTextWidthDirty(true);
        assertTrue(helper.getTextWidth("a much longer text") > shortWidth);
    }
}
