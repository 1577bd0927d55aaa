/*
 * Completes the HTTP router setup. It creates a graceful shutdown handler, wraps three handlers
 * from the startup context in prioritised filters, and passes them to
 * VertxHttpRecorder.finalizeRouter together with the router, the Vert.x supplier, the executor and
 * the configurations. It relies on values that earlier tasks store: proxykey173 from
 * initializeRouter78, proxykey135 from VertxCoreProcessor$build53, proxykey131 from
 * createExecutor55 and proxykey144 from cors52, so those tasks must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter80 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter80() {}

    @Override
    public void deploy(StartupContext context) {
        // Eleven slots: the recorder, three filters each with an alias slot, the filter list and
        // its alias, and the two configuration objects.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] instances) {
        instances[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) instances[0];
        // The handler stored here under proxykey185 is read back as a GracefulShutdownFilter in
        // the finalizeRouter call below, so this put must happen before that read.
        context.putValue("proxykey185", recorder.createGracefulShutdownHandler());
        // The list receives the filters in the order 300, 200, 100, which is the order of the add
        // calls below; slots 2, 4 and 6 refer to the same filter objects as slots 1, 3 and 5.
        instances[7] = new ArrayList();
        instances[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) instances[1]).setHandler((Handler) context.getValue("proxykey144"));
        ((Filters.SimpleFilter) instances[1]).setPriority(300);
        instances[2] = instances[1];
        instances[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) instances[3]).setHandler((Handler) context.getValue("proxykey152"));
        ((Filters.SimpleFilter) instances[3]).setPriority(200);
        instances[4] = instances[3];
        instances[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) instances[5]).setHandler((Handler) context.getValue("proxykey158"));
        ((Filters.SimpleFilter) instances[5]).setPriority(100);
        instances[6] = instances[5];
        ((Collection) instances[7]).add(instances[2]);
        ((Collection) instances[7]).add(instances[4]);
        ((Collection) instances[7]).add(instances[6]);
        // Slot 8 is the same list as slot 7, so all three filters reach finalizeRouter.
        instances[8] = instances[7];
        instances[9] = Config.HttpConfiguration_2;
        instances[10] = Config.ShutdownConfig_2;
        // The BeanContainer under proxykey177 is the same context entry that
        // SmallRyeMetricsProcessor$build83 uses, and the executor under proxykey131 comes from
        // createExecutor55.
        recorder.finalizeRouter((BeanContainer) context.getValue("proxykey177"), null, (List) instances[8], (Supplier) context.getValue("proxykey135"), (RuntimeValue) context.getValue("proxykey173"), "/", LaunchMode.NORMAL, false, null, (HttpConfiguration) instances[9], (GracefulShutdownFilter) context.getValue("proxykey185"), (ShutdownConfig) instances[10], (Executor) context.getValue("proxykey131"));
    }
}
