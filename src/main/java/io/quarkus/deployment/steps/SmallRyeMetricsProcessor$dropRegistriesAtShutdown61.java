/*
 * Uses a new SmallRyeMetricsRecorder to register the dropping of the metric registries with the
 * ShutdownContext, which is taken from the startup context under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$dropRegistriesAtShutdown61 implements StartupTask {

    public SmallRyeMetricsProcessor$dropRegistriesAtShutdown61() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        // If the context has no ShutdownContext entry, null reaches the recorder, because casting
        // null succeeds.
        instances[0] = new SmallRyeMetricsRecorder();
        ((SmallRyeMetricsRecorder) instances[0]).dropRegistriesAtShutdown((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }
}
