/*
 * Configures the Vert.x extension on the Vert.x supplier from proxykey135 using two empty maps. It
 * then calls forceStart on the same supplier and stores the result as proxykey187.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build84 implements StartupTask {

    public VertxProcessor$build84() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        // Slots 1 and 3 hold two separate empty HashMaps, and slots 2 and 4 refer to them; they
        // become the second and fifth arguments of configureVertx.
        instances[1] = new HashMap();
        instances[2] = instances[1];
        instances[3] = new HashMap();
        instances[4] = instances[3];
        instances[0] = new VertxRecorder();
        ((VertxRecorder) instances[0]).configureVertx((Supplier) context.getValue("proxykey135"), (Map) instances[2], LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) instances[4]);
        // forceStart is called only after configureVertx returns, and it receives the same
        // proxykey135 supplier.
        context.putValue("proxykey187", ((VertxRecorder) instances[0]).forceStart((Supplier) context.getValue("proxykey135")));
    }
}
