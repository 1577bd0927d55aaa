/*
 * Wraps the value stored under "proxykey112" in a one-element list and passes that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP60 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Three slots: the recorder at 0, and the same list at 1 and 2.
        deploy_0(context, new Object[3]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        slots[1] = new java.util.ArrayList();
        Object object = slots[1];
        Object object2 = context.getValue("proxykey112");
        ((java.util.ArrayList) object).add(object2);
        slots[2] = object;
        slots[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        // The list is passed as java.util.List. Its single element is whatever was stored under
        // "proxykey112", which may be null if the key was absent.
        Object object3 = slots[2];
        Object object4 = slots[0];
        ((io.quarkus.runtime.BlockingOperationRecorder) object4).control(((java.util.List) object3));
    }

}
