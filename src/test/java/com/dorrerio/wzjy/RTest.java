package com.dorrerio.wzjy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsReadTheirTexts() {
        assertEquals("wzjy", context.getString(R.string.app_name));
        assertEquals("Charge money", context.getString(R.string.jy_charge_money));
        assertEquals("Verified", context.getString(R.string.jy_verified));
    }
}
