/*
 * Hands the Infinispan client runtime config from Config.InfinispanClientRuntimeConfig_2 to
 * InfinispanRecorder.configureRuntimeProperties. Nothing is read from or stored in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class InfinispanClientProcessor$configureRuntimeProperties66 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Two slots: the recorder at 0 and the config at 1.
        deploy_0(context, new Object[2]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = Config.InfinispanClientRuntimeConfig_2;
        slots[1] = object;
        Object object2 = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
        slots[0] = object2;
        ((io.quarkus.infinispan.client.runtime.InfinispanRecorder) object2).configureRuntimeProperties(((io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig) object));
    }

}
