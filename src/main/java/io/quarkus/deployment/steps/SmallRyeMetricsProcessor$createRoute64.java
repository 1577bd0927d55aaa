package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute64 implements StartupTask {

    public SmallRyeMetricsProcessor$createRoute64() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new SmallRyeMetricsRecorder();
        SmallRyeMetricsRecorder recorder = (SmallRyeMetricsRecorder) instances[0];
        context.putValue("proxykey150", recorder.route("/metrics/*"));
        context.putValue("proxykey155", recorder.route("/metrics"));
        // handler is called once per route, and the results are stored under separate keys;
        // initializeRouter78 pairs proxykey150 with proxykey159 and proxykey155 with proxykey160.
        context.putValue("proxykey159", recorder.handler("/metrics"));
        context.putValue("proxykey160", recorder.handler("/metrics"));
    }
}
