package com.ixdevel.doktorsitesi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdevel.doktorsitesi.user.UserManager;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Starts a fresh stand-in API server (stubs/server) for each test, points the app's api.endpoint
 * setting at it and signs the in-memory session out, so no test sees another's data.
 */
public class ApiServerRule extends ExternalResource {

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer().start(0);
        System.setProperty("api.endpoint", server.baseUrl());
        new UserManager();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper, letting its clock move on 50 ms a turn, until the condition holds
     * (Retrofit answers arrive on it).
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
