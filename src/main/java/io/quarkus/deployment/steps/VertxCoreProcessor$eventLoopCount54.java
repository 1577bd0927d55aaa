/*
 * Computes the event loop thread count from the Vert.x configuration and stores it as proxykey138.
 * openSocket87 reads that key back as a Supplier for startServer, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount54 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount54() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        // VertxCoreProcessor$build53 also reads Config.VertxConfiguration_2, so both tasks work
        // from the same configuration object.
        instances[1] = Config.VertxConfiguration_2;
        instances[0] = new VertxCoreRecorder();
        context.putValue("proxykey138", ((VertxCoreRecorder) instances[0]).calculateEventLoopThreads((VertxConfiguration) instances[1]));
    }
}
