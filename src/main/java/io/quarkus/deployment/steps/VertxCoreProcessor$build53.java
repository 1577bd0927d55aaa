/*
 * Configures Vert.x through VertxCoreRecorder.configureVertx, using the Vert.x configuration,
 * NORMAL launch mode and the ShutdownContext, and stores the result as proxykey135. initRuntime73,
 * initializeRouter78, finalizeRouter80, openSocket87 and VertxProcessor$build84 all read that key
 * as a Supplier, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build53 implements StartupTask {

    public VertxCoreProcessor$build53() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = Config.VertxConfiguration_2;
        instances[0] = new VertxCoreRecorder();
        context.putValue("proxykey135", ((VertxCoreRecorder) instances[0]).configureVertx((VertxConfiguration) instances[1], LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }
}
