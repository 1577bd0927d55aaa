/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It uses the Vert.x supplier from
 * proxykey135, the event loop count from proxykey138, the HTTP configuration and the
 * ShutdownContext. Any Throwable goes to rethrow, so checked exceptions from startServer leave
 * deploy unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket87 implements StartupTask {

    public VertxHttpProcessor$openSocket87() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        try {
            instances[1] = Config.HttpConfiguration_2;
            instances[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) instances[0]).startServer((Supplier) context.getValue("proxykey135"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpConfiguration) instances[1], LaunchMode.NORMAL, false, true, (Supplier) context.getValue("proxykey138"), "graphql-ws");
        } catch (Throwable t) {
            // rethrow always throws, so this outer throw is never reached; it only makes the catch
            // block end without falling through.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // exception object is thrown unchanged.
        throw (T) t;
    }
}
