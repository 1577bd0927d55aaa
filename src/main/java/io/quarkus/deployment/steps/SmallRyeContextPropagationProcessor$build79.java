/*
 * Passes the bean container stored under "proxykey177" and the executor stored under "proxykey131"
 * to configureRuntime. Both keys must be put by earlier tasks; the executor is the same one the
 * setupExecutor task hands to ArcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build79 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        slots[0] = object;
        // The two values are cast to BeanContainer and ExecutorService; a wrong type fails with
        // ClassCastException.
        Object object2 = context.getValue("proxykey177");
        Object object3 = context.getValue("proxykey131");
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) object).configureRuntime(((io.quarkus.arc.runtime.BeanContainer) object2), ((java.util.concurrent.ExecutorService) object3));
    }

}
