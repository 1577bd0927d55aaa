/*
 * Calls ArcRecorder.handleLifecycleEvents with the shared ShutdownContext and the bean container
 * stored under "proxykey177". It therefore has to run after the task that puts that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent86 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.arc.runtime.ArcRecorder();
        slots[0] = object;
        Object object2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The value is cast to BeanContainer; a value of another type fails with
        // ClassCastException.
        Object object3 = context.getValue("proxykey177");
        ((io.quarkus.arc.runtime.ArcRecorder) object).handleLifecycleEvents(((io.quarkus.runtime.ShutdownContext) object2), ((io.quarkus.arc.runtime.BeanContainer) object3));
    }

}
