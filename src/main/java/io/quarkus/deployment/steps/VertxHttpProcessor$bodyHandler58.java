/*
 * Creates the request body handler from the HTTP configuration and stores it in the startup
 * context under proxykey154.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler58 implements StartupTask {

    public VertxHttpProcessor$bodyHandler58() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        // cors52, finalizeRouter80 and openSocket87 pass on the same Config.HttpConfiguration_2
        // object, so every HTTP task here shares one configuration.
        instances[1] = Config.HttpConfiguration_2;
        instances[0] = new VertxHttpRecorder();
        context.putValue("proxykey154", ((VertxHttpRecorder) instances[0]).createBodyHandler((HttpConfiguration) instances[1]));
    }
}
