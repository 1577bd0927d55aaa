/*
 * Registers the base metrics and then the vendor metrics on a single SmallRyeMetricsRecorder
 * created for this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics63 implements StartupTask {

    public SmallRyeMetricsProcessor$registerBaseAndVendorMetrics63() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        // Both calls go to the recorder in slot 0, with base metrics first and vendor metrics
        // second.
        instances[0] = new SmallRyeMetricsRecorder();
        ((SmallRyeMetricsRecorder) instances[0]).registerBaseMetrics();
        ((SmallRyeMetricsRecorder) instances[0]).registerVendorMetrics();
    }
}
