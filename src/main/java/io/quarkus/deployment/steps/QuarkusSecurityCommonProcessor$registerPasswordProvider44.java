/*
 * Passes the shared ShutdownContext to ElytronCommonRecorder.registerPasswordProvider.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuarkusSecurityCommonProcessor$registerPasswordProvider44 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder();
        slots[0] = object;
        // The ShutdownContext is looked up with its class name as the key and must be present
        // before this task runs.
        Object object2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder) object).registerPasswordProvider(((io.quarkus.runtime.ShutdownContext) object2));
    }

}
