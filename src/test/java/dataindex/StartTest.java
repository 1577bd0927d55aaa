/*
 * Starts the application as a child JVM for each test through Service and checks its log and exit.
 * On a normal start it expects the banner, started, listening and features lines. With the banner
 * disabled it expects no banner. An empty storage type must fail the start with a missing-config
 * message, and SIGTERM must produce the stopped line and exit code 143.
 */
package dataindex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;

import org.junit.jupiter.api.Test;

class StartTest {

    private static final String BANNER = "__  ____  __  _____   ___  __ ____  ______";

    @Test
    void printsBannerStartedLineAndFeaturesAndListensOnItsPort() throws Exception {
        try (Service service = Service.start()) {
            String output = service.awaitOutput("Installed features");
            assertTrue(output.contains(BANNER), output);
            assertTrue(output.contains("data-index-service 0.11.0 (powered by Quarkus 1.4.1.Final) started in "), output);
            assertTrue(output.contains("Listening on: http://0.0.0.0:" + service.port), output);
            assertTrue(output.contains("Installed features: [cdi, infinispan-client, mutiny, security,"), output);
            // Opening and closing a socket proves that something listens on the port. A refused
            // connection throws and fails the test.
            new Socket("localhost", service.port).close();
        }
    }

    @Test
    void bannerCanBeHidden() throws Exception {
        try (Service service = Service.start("-Dquarkus.banner.enabled=false")) {
            String output = service.awaitOutput("Installed features");
            assertTrue(output.contains("Listening on: http://0.0.0.0:" + service.port), output);
            assertFalse(output.contains(BANNER), output);
        }
    }

    @Test
    void emptyStorageTypeStopsTheStart() throws Exception {
        try (Service service = Service.start("-Dkogito.data-index.storage.type=")) {
            // The child exits on its own here, so the test waits for its exit code instead of for
            // output.
            int exitCode = service.exitCode();
            String output = service.output();
            assertTrue(output.contains("No config value of type [java.lang.String] exists for: kogito.data-index.storage.type"), output);
            assertFalse(output.contains("Listening on"), output);
            assertNotEquals(0, exitCode);
        }
    }

    @Test
    void sigtermLogsTheStoppedLineAndExits143() throws Exception {
        try (Service service = Service.start()) {
            service.awaitOutput("Installed features");
            // 143 is 128 plus 15, the signal number of SIGTERM, which is the exit status the JVM
            // reports after being stopped by that signal.
            assertEquals(143, service.terminate());
            assertTrue(service.output().contains("data-index-service stopped in "), service.output());
        }
    }
}
