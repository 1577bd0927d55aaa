/*
 * Passes the ExecutorService stored under "proxykey131" to a new ArcRecorder's initExecutor. That
 * key must already be in the StartupContext, so the task that puts it has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor69 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // One slot suffices because the recorder is the only value kept.
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object object = context.getValue("proxykey131");
        Object object2 = slots[0];
        ((io.quarkus.arc.runtime.ArcRecorder) object2).initExecutor(((java.util.concurrent.ExecutorService) object));
    }

}
