/*
 * Creates a LoggingSetupRecorder and calls initializeLoggingForImageBuild. It takes no input from
 * the StartupContext and puts nothing into it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingStaticInit48 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // One slot, for the recorder.
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        slots[0] = object;
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) object).initializeLoggingForImageBuild();
    }

}
