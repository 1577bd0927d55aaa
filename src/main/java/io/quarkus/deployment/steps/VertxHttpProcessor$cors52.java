/*
 * Builds the CORS handler from the HTTP configuration and stores it under proxykey144.
 * finalizeRouter80 wraps it in a filter with priority 300, the highest of its three filters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors52 implements StartupTask {

    public VertxHttpProcessor$cors52() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = Config.HttpConfiguration_2;
        instances[0] = new CORSRecorder();
        context.putValue("proxykey144", ((CORSRecorder) instances[0]).corsHandler((HttpConfiguration) instances[1]));
    }
}
