/*
 * Takes the raw command-line argument supplier held under
 * "io.quarkus.runtime.StartupContext.raw-command-line-args" and passes it through
 * ArcRecorder.initCommandLineArgs. The result is stored under "proxykey142", which the
 * bean-container task puts first in its list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class CommandLineArgumentsProcessor$commandLineArgs43 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object object = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object object2 = slots[0];
        // The stored value is cast to Supplier; any other type makes the cast throw
        // ClassCastException.
        Object commandLineArgs = ((io.quarkus.arc.runtime.ArcRecorder) object2).initCommandLineArgs(((java.util.function.Supplier) object));
        context.putValue("proxykey142", commandLineArgs);
    }

}
