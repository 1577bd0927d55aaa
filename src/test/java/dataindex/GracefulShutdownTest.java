/*
 * Starts the application in this JVM with a five-second shutdown timeout and adds a slow route to
 * its router. It then stops the application from another thread while a request on that route is
 * in flight. The test polls a health route until it answers 503, which shows that new requests are
 * turned away while the stop is under way. The slow request must still end with its full body
 * after the readiness report has gone down.
 */
package dataindex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.RuntimeValue;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.ext.web.Router;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The program started in this JVM with a shutdown timeout, stopped while a request runs.
 */
class GracefulShutdownTest {

    @Test
    void shutdownTurnsReadinessDownThenRefusesNewRequestsWhileRunningOnesFinish() throws Exception {
        int port = Service.freePort();
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.shutdown.timeout", "5");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        // a request that runs for a while, on a route of the program's router
        Router router = ((RuntimeValue<Router>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey173")).getValue();
        // The latch holds back the stop until the handler has begun, so the request is really in
        // flight when shutdown starts.
        CountDownLatch started = new CountDownLatch(1);
        router.route("/slow").blockingHandler(event -> {
            started.countDown();
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            event.response().end("finished");
        });
        SmallRyeHealthReporter reporter = Arc.container().instance(SmallRyeHealthReporter.class).get();
        assertFalse(reporter.getReadiness().isDown());
        HttpClient client = HttpClient.newHttpClient();
        CompletableFuture<HttpResponse<String>> running = client.sendAsync(request(port, "/slow"), HttpResponse.BodyHandlers.ofString());
        assertTrue(started.await(10, TimeUnit.SECONDS));

        CompletableFuture<Void> stopped = CompletableFuture.runAsync(application::stop);
        int status = 0;
        // There are up to 50 polls spaced 20 ms apart, about one second plus request time, which
        // is well inside the 1.5 s the slow handler sleeps. status stays 0 until the first answer
        // arrives.
        for (int i = 0; i < 50 && status != 503; i++) {
            Thread.sleep(20);
            status = client.send(request(port, "/health/live"), HttpResponse.BodyHandlers.ofString()).statusCode();
        }
        assertEquals(503, status);
        assertTrue(reporter.getReadiness().isDown());
        assertFalse(running.isDone());
        assertEquals("finished", running.get().body());
        stopped.get();
    }

    private static HttpRequest request(int port, String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build();
    }
}
