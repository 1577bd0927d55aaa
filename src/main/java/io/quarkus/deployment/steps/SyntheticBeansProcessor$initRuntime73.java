/*
 * Collects runtime values from the startup context into a map keyed by synthetic bean identifier
 * and hands the map to ArcRecorder.initRuntimeSupplierBeans. The Vertx entry comes from
 * proxykey135, which VertxCoreProcessor$build53 stores, so that task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime73 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime73() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = new HashMap();
        ((Map) instances[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey135"));
        ((Map) instances[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey147"));
        // Slot 2 refers to the same map as slot 1, with no copy made, so the recorder sees the two
        // entries added above.
        instances[2] = instances[1];
        instances[0] = new ArcRecorder();
        ((ArcRecorder) instances[0]).initRuntimeSupplierBeans((Map) instances[2]);
    }
}
