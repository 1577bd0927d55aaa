/*
 * Calls NettyRecorder.eagerlyInitChannelId on a new recorder. It uses no StartupContext values and
 * stores none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass49 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // One slot, for the recorder.
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.netty.runtime.NettyRecorder();
        slots[0] = object;
        ((io.quarkus.netty.runtime.NettyRecorder) object).eagerlyInitChannelId();
    }

}
