/*
 * Publishes two event loop suppliers from a VertxCoreRecorder in the startup context. initStatic74
 * later reads them as the values of two EventLoopGroup synthetic beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoop46 implements StartupTask {

    public VertxCoreProcessor$eventLoop46() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new VertxCoreRecorder();
        // mainSupplier goes under proxykey110 and bossSupplier under proxykey113; readers depend
        // on these exact keys.
        context.putValue("proxykey110", ((VertxCoreRecorder) instances[0]).mainSupplier());
        context.putValue("proxykey113", ((VertxCoreRecorder) instances[0]).bossSupplier());
    }
}
