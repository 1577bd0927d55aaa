/*
 * Runs the application in a child JVM through Service. The child is started once for the class and
 * waited on until it logs its installed features, and one shared client sends it HTTP requests.
 * The tests cover the health routes and the readiness check list, metrics by scope and media type,
 * requests with and without Basic credentials, and CORS preflight answers. For the CORS case a
 * second child is started with CORS enabled.
 */
package dataindex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Optional;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The HTTP jobs, through the program started as its runner jar starts it.
 */
class HttpTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private static Service service;

    @BeforeAll
    static void start() throws Exception {
        service = Service.start();
        // awaitOutput also returns when the child exits or after 60 seconds. A failed start
        // therefore shows up in the tests as refused connections, not as an error here.
        service.awaitOutput("Installed features");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
    }

    @Test
    void healthRoutesAnswerUpAndReadinessListsTheShutdownCheck() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group" }) {
            HttpResponse<String> response = send(service, HttpRequest.newBuilder(uri(service, path)));
            assertEquals(200, response.statusCode(), path);
            // The match needs a space after the colon, so only the pretty-printed JSON form
            // passes.
            assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        }
        assertTrue(send(service, HttpRequest.newBuilder(uri(service, "/health/ready"))).body().contains("\"name\": \"Graceful Shutdown\""));
    }

    @Test
    void metricsAnswerTheirScopeAndAnUnknownScopeIsNotFound() throws Exception {
        String all = send(service, HttpRequest.newBuilder(uri(service, "/metrics")).header("Accept", "text/plain")).body();
        // The leading newline makes each prefix match only at the start of a line. This shows that
        // both base and vendor metric names appear in the text format.
        assertTrue(all.contains("\nbase_") && all.contains("\nvendor_"), all);
        HttpResponse<String> vendor = send(service, HttpRequest.newBuilder(uri(service, "/metrics/vendor")).header("Accept", "application/json"));
        assertEquals(200, vendor.statusCode());
        assertTrue(vendor.body().trim().startsWith("{") && vendor.body().contains("\"memoryPool.usage"), vendor.body());
        // An unknown scope answers 404, not an empty report.
        assertEquals(404, send(service, HttpRequest.newBuilder(uri(service, "/metrics/nope")).header("Accept", "text/plain")).statusCode());
    }

    @Test
    void requestsWithOrWithoutBasicCredentialsAreServedAsAnonymous() throws Exception {
        // The password is wrong, yet the route below still answers 200, so these routes do not
        // reject bad credentials.
        String credentials = Base64.getEncoder().encodeToString("alice:wrong".getBytes());
        assertEquals(200, send(service, HttpRequest.newBuilder(uri(service, "/health")).header("Authorization", "Basic " + credentials)).statusCode());
        assertEquals(200, send(service, HttpRequest.newBuilder(uri(service, "/metrics/base")).header("Accept", "*/*")).statusCode());
        assertEquals(404, send(service, HttpRequest.newBuilder(uri(service, "/nothing"))).statusCode());
    }

    @Test
    void corsAnswersPreflightOnlyWhenEnabled() throws Exception {
        // Without the CORS setting, the shared child answers the preflight with no Allow-Origin
        // header.
        assertEquals(Optional.empty(), preflight(service).headers().firstValue("Access-Control-Allow-Origin"));
        // This second child has the setting on. try-with-resources ends it even when an assertion
        // fails.
        try (Service cors = Service.start("-Dquarkus.http.cors=true")) {
            cors.awaitOutput("Installed features");
            HttpResponse<String> response = preflight(cors);
            assertEquals(Optional.of("http://example.org"), response.headers().firstValue("Access-Control-Allow-Origin"));
            assertFalse(response.headers().firstValue("Access-Control-Allow-Methods").orElse("").isEmpty());
        }
    }

    private static HttpResponse<String> preflight(Service target) throws Exception {
        return send(target, HttpRequest.newBuilder(uri(target, "/health")).method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org").header("Access-Control-Request-Method", "GET"));
    }

    private static URI uri(Service target, String path) {
        return URI.create("http://localhost:" + target.port + path);
    }

    private static HttpResponse<String> send(Service target, HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
