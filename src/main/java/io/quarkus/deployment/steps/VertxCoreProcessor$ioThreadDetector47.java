/*
 * Stores the I/O thread detector returned by VertxCoreRecorder.detector in the startup context
 * under proxykey112.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector47 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector47() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new VertxCoreRecorder();
        context.putValue("proxykey112", ((VertxCoreRecorder) instances[0]).detector());
    }
}
