package com.garralix.ptg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Test help: the stand-in server on a free loopback port with the data a test writes, the app pointed at it, and
 * waiting for the answers to reach the screen.
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer start(String json) throws IOException {
        Path file = Files.createTempFile("stand-in", ".json");
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port.
        StandInServer server = new StandInServer(file).start(0);
        // The file is deleted right after start, so the server must read it while starting.
        Files.delete(file);
        // The app takes this property in place of its base_url resource.
        System.setProperty("ptg.baseUrl", server.getBaseUrl());
        return server;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds. Each round drains the main looper so server
        // answers posted to it reach the screen.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the last round, a condition still false fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
