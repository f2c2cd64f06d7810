/*
 * Checks that creating the application, which Robolectric does before each test, starts
 * DemoService: the first service start the application recorded must name it.
 */
package com.garralix.ptg.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoServiceTest {
    @Test
    public void theAppStartsTheLocalService() {
        assertEquals(DemoService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
