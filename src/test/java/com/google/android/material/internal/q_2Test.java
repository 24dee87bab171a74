package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class q_2Test {
    @Test
    public void widthIsCachedUntilMarkedDirty() {
        q_2 helper = new q_2(null);
        float shortWidth = helper.f("ab");
        assertEquals(shortWidth, helper.f("a much longer text"), 0f);

        helper.i(true);
        assertTrue(helper.f("a much longer text") > shortWidth);
    }
}
