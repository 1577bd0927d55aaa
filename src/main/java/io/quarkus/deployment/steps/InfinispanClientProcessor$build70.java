package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Properties;

public class InfinispanClientProcessor$build70 implements StartupTask {

    public InfinispanClientProcessor$build70() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    /**
     * Stores the listener that hands the client properties to the producer bean as proxykey164, which
     * generateResources77 adds to the bean container's listeners. No client properties ship with the
     * program, so the set is empty.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = new Properties();
        instances[0] = new InfinispanRecorder();
        context.putValue("proxykey164", ((InfinispanRecorder) instances[0]).configureInfinispan((Properties) instances[1]));
    }
}
