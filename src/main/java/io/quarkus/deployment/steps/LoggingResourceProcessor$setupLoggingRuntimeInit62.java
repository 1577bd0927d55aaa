/*
 * Sets up runtime logging by passing four values to LoggingSetupRecorder.initializeLogging: the
 * LogConfig from Config.LogConfig_2, two new empty lists, and the banner value stored under
 * "proxykey126". The banner task must therefore run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingResourceProcessor$setupLoggingRuntimeInit62 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Six slots: the recorder at 0, the config at 1, the first list at 2 and 3, and the second
        // list at 4 and 5.
        deploy_0(context, new Object[6]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = Config.LogConfig_2;
        slots[1] = object;
        // Both lists start empty and are handed over as they are; nothing is added to them here.
        Object object2 = new java.util.ArrayList();
        slots[2] = object2;
        Object object3 = slots[2];
        slots[3] = object3;
        Object object4 = new java.util.ArrayList();
        slots[4] = object4;
        slots[5] = object4;
        Object object5 = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        slots[0] = object5;
        // The banner value is cast to RuntimeValue when passed as the last argument.
        Object object6 = context.getValue("proxykey126");
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) object5).initializeLogging(((io.quarkus.runtime.logging.LogConfig) object), ((java.util.List) object3), ((java.util.List) object4), ((io.quarkus.runtime.RuntimeValue) object6));
    }

}
