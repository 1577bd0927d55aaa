/*
 * Maps two synthetic EventLoopGroup bean identifiers to suppliers from the startup context and
 * passes the map to ArcRecorder.initStaticSupplierBeans. proxykey113 holds the boss supplier and
 * proxykey110 holds the main supplier; VertxCoreProcessor$eventLoop46 stores both, so it must run
 * before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic74 implements StartupTask {

    public SyntheticBeansProcessor$initStatic74() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = new HashMap();
        ((Map) instances[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey113"));
        ((Map) instances[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey110"));
        // Slot 2 is the same map object as slot 1, so both puts are visible to
        // initStaticSupplierBeans.
        instances[2] = instances[1];
        instances[0] = new ArcRecorder();
        ((ArcRecorder) instances[0]).initStaticSupplierBeans((Map) instances[2]);
    }
}
