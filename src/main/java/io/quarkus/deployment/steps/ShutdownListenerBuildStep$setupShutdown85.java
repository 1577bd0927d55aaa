/*
 * Builds a list of shutdown listeners, a new ShutdownReadinessListener followed by the value
 * stored under "proxykey185". It then passes that list, together with the ShutdownConfig from
 * Config.ShutdownConfig_2, to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ShutdownListenerBuildStep$setupShutdown85 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Six slots: the recorder at 0, the listener at 1 and 2, the list at 3 and 4, and the
        // config at 5.
        deploy_0(context, new Object[6]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        slots[3] = new java.util.ArrayList();
        slots[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        Object object = slots[1];
        slots[2] = object;
        Object object2 = slots[3];
        ((java.util.ArrayList) object2).add(object);
        Object object3 = context.getValue("proxykey185");
        ((java.util.ArrayList) object2).add(object3);
        slots[4] = object2;
        Object object4 = Config.ShutdownConfig_2;
        slots[5] = object4;
        Object object5 = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        slots[0] = object5;
        Object object6 = slots[4];
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) object5).setListeners(((java.util.List) object6), ((io.quarkus.runtime.shutdown.ShutdownConfig) object4));
    }

}
