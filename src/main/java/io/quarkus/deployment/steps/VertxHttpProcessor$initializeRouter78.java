/*
 * Creates the HTTP router and registers the metrics and health endpoints on it, each with
 * HandlerType.BLOCKING. The router is stored as proxykey173 first, and every addRoute reads it
 * back from the context, so the put has to come before them; finalizeRouter80 later reads the same
 * key. The metrics routes and handlers come from keys stored by
 * SmallRyeMetricsProcessor$createRoute64, while the four health routes are built here as
 * BasicRoute objects paired with new SmallRyeHealth handlers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter78 implements StartupTask {

    public VertxHttpProcessor$initializeRouter78() {}

    @Override
    public void deploy(StartupContext context) {
        // Seventeen slots: the recorder at index 0 and four slots per health endpoint (route,
        // route alias, handler, handler alias) at indices 1 to 16.
        deploy_0(context, new Object[17]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) instances[0];
        // initializeRouter needs the Vert.x supplier under proxykey135, so
        // VertxCoreProcessor$build53 must already have run.
        context.putValue("proxykey173", recorder.initializeRouter((Supplier) context.getValue("proxykey135"), LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        // The metrics matchers are read as Function and the handlers as Handler; if a key has no
        // entry, null is passed to addRoute.
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) context.getValue("proxykey150"), (Handler) context.getValue("proxykey159"), HandlerType.BLOCKING);
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) context.getValue("proxykey155"), (Handler) context.getValue("proxykey160"), HandlerType.BLOCKING);
        // Each health endpoint follows the same steps: a new BasicRoute with a path, a new
        // handler, then addRoute with BLOCKING. Each new object is also stored in the next slot,
        // for example the route in slots 1 and 2 and the handler in slots 3 and 4.
        instances[1] = new BasicRoute();
        ((BasicRoute) instances[1]).setPath("/health");
        instances[2] = instances[1];
        instances[3] = new SmallRyeHealthHandler();
        instances[4] = instances[3];
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) instances[2], (Handler) instances[4], HandlerType.BLOCKING);
        instances[5] = new BasicRoute();
        ((BasicRoute) instances[5]).setPath("/health/live");
        instances[6] = instances[5];
        instances[7] = new SmallRyeLivenessHandler();
        instances[8] = instances[7];
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) instances[6], (Handler) instances[8], HandlerType.BLOCKING);
        instances[9] = new BasicRoute();
        ((BasicRoute) instances[9]).setPath("/health/ready");
        instances[10] = instances[9];
        instances[11] = new SmallRyeReadinessHandler();
        instances[12] = instances[11];
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) instances[10], (Handler) instances[12], HandlerType.BLOCKING);
        instances[13] = new BasicRoute();
        ((BasicRoute) instances[13]).setPath("/health/group");
        instances[14] = instances[13];
        instances[15] = new SmallRyeHealthGroupHandler();
        instances[16] = instances[15];
        recorder.addRoute((RuntimeValue) context.getValue("proxykey173"), (Function) instances[14], (Handler) instances[16], HandlerType.BLOCKING);
    }
}
