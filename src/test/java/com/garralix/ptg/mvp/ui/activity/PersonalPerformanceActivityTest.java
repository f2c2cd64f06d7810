package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalPerformanceActivityTest {

    @Test
    public void startsWithItsTitle() {
        PersonalPerformanceActivity activity = Robolectric.buildActivity(PersonalPerformanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalPerformanceActivity.class)).setup().get();
        assertEquals("个人业绩", activity.getTitle().toString());
    }
}
