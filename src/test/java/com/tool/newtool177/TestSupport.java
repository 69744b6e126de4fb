/*
 * Holds the helpers the tests share. reset() clears the app's singletons and stored preferences,
 * and ServerRule wraps each test with a reset, a local HTTP server and the "vtb.server" property.
 * idleUntil drives the main looper while asynchronous work finishes.
 */
package com.tool.newtool177;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sun.net.httpserver.HttpServer;
import com.tool.newtool177.dao.DatabaseManager;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

/** Shared by the tests: a fresh app state, the replacement server, and waiting for async work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Forgets what an earlier test left in the app's singletons. */
    public static void reset() throws Exception {
        // Nulls DatabaseManager's static instance so the next getInstance builds a new one instead
        // of reusing an earlier test's.
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // Passing true commits at once, so the next read already sees empty preferences.
        SPUtils.getInstance().clear(true);
        // UtilCode keeps its date formats, made in the locale of their time, across tests.
        Field formats = TimeUtils.class.getDeclaredField("SDF_THREAD_LOCAL");
        // remove() drops only the calling thread's value, which here is the test thread's.
        formats.setAccessible(true);
        ((ThreadLocal<?>) formats.get(null)).remove();
    }

    /** Around each test: a fresh app state, and the replacement server that "vtb.server" points at. */
    public static class ServerRule extends ExternalResource {
        private HttpServer server;

        @Override
        protected void before() throws Throwable {
            reset();
            // Port 0 lets the system pick a free port, and baseUrl reads back the one actually
            // bound.
            server = ReplacementServer.start(0, Paths.get("stubs/replacement/data"));
            // Set only after the server is up, so the app never gets a URL with nothing listening
            // behind it.
            System.setProperty("vtb.server", ReplacementServer.baseUrl(server));
        }

        @Override
        protected void after() {
            // The property is cleared before stopping, and stop(0) does not wait for open
            // exchanges.
            System.clearProperty("vtb.server");
            server.stop(0);
        }
    }

    /** Runs the main looper until the condition holds (background work included), 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms; on timeout it returns without failing, so callers assert the
        // condition themselves afterwards.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs even after the condition holds, so tasks posted as it turned true also
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
