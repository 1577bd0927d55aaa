/*
 * Creates a SmallRyeMetricsRecorder at startup and has it create the metric registries. It passes
 * the BeanContainer stored in the startup context under proxykey177, which finalizeRouter80 also
 * reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build83 implements StartupTask {

    public SmallRyeMetricsProcessor$build83() {}

    @Override
    public void deploy(StartupContext context) {
        // deploy_0 uses a single slot, index 0, for the recorder.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new SmallRyeMetricsRecorder();
        ((SmallRyeMetricsRecorder) instances[0]).createRegistries((BeanContainer) context.getValue("proxykey177"));
    }
}
