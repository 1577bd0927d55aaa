/*
 * Boots the application in two phases that share one StartupContext. The static initializer sets
 * JVM-wide properties, the launch mode and configuration, creates the context and runs the
 * static-init steps. doStart then stores the command-line arguments in that same context and runs
 * the runtime steps, ending with the openSocket step. Every step is invoked as deploy(context) in
 * a fixed order, so a step can only see what earlier steps left in the context. A failure in
 * either phase closes the context and rethrows, and doStop closes the context on a normal
 * shutdown.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources77;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor69;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner59;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP60;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs43;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties81;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth50;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms68;
import io.quarkus.deployment.steps.InfinispanClientProcessor$build70;
import io.quarkus.deployment.steps.InfinispanClientProcessor$configureRuntimeProperties66;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent86;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit62;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit48;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build71;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass49;
import io.quarkus.deployment.steps.QuarkusSecurityCommonProcessor$registerPasswordProvider44;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown85;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build79;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic45;
import io.quarkus.deployment.steps.SmallRyeHealthProcessor$build56;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$build83;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$createRoute64;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$dropRegistriesAtShutdown61;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$registerBaseAndVendorMetrics63;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build82;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime73;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic74;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor55;
import io.quarkus.deployment.steps.VertxCoreProcessor$build53;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop46;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount54;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector47;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler58;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors52;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter80;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter78;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket87;
import io.quarkus.deployment.steps.VertxProcessor$build84;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.InitialConfigurator;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.DelayedHandler;

public class ApplicationImpl extends Application {

    /**
     * Assigned in the static block after configuration is initialized; doStart relies on it to
     * report startup failures.
     */
    static Logger LOG;
    /**
     * the startup context
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // The outer catch passes any throwable, checked or not, out of the class initializer
        // unchanged through rethrow.
        try {
            // The log manager property is read when java.util.logging first initializes its
            // LogManager, so it is set before the logger below is created. doStart sets the same
            // three values again, so change both places together.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("io.netty.allocator.maxOrder", "1");
            System.setProperty("io.netty.noUnsafe", "true");
            // Set before Config.ensureInitialized so that anything reading ProfileManager during
            // configuration sees the normal launch mode.
            ProfileManager.setLaunchMode(LaunchMode.NORMAL);
            // Start mark for static init, paired with the startup time printed at the end of
            // doStart.
            Timing.staticInitStarted();
            Config.ensureInitialized();
            LOG = Logger.getLogger("io.quarkus.application");
            // The context created here is the one doStart fills and doStop closes, so it lives for
            // the whole application.
            STARTUP_CONTEXT = new StartupContext();
            // Steps run in exactly this order; moving one can make it miss a value an earlier step
            // put into the context.
            try {
                // static init steps
                new QuarkusSecurityCommonProcessor$registerPasswordProvider44().deploy(STARTUP_CONTEXT);
                new VertxCoreProcessor$eventLoop46().deploy(STARTUP_CONTEXT);
                new VertxCoreProcessor$ioThreadDetector47().deploy(STARTUP_CONTEXT);
                new LoggingResourceProcessor$setupLoggingStaticInit48().deploy(STARTUP_CONTEXT);
                new BlockingOperationControlBuildStep$blockingOP60().deploy(STARTUP_CONTEXT);
                new CommandLineArgumentsProcessor$commandLineArgs43().deploy(STARTUP_CONTEXT);
                new SmallRyeContextPropagationProcessor$buildStatic45().deploy(STARTUP_CONTEXT);
                new SmallRyeHealthProcessor$build56().deploy(STARTUP_CONTEXT);
                new HttpSecurityProcessor$setupAuthenticationMechanisms68().deploy(STARTUP_CONTEXT);
                new SmallRyeMetricsProcessor$createRoute64().deploy(STARTUP_CONTEXT);
                new NativeImageConfigBuildStep$build71().deploy(STARTUP_CONTEXT);
                new InfinispanClientProcessor$build70().deploy(STARTUP_CONTEXT);

                new SyntheticBeansProcessor$initStatic74().deploy(STARTUP_CONTEXT);

                new ArcProcessor$generateResources77().deploy(STARTUP_CONTEXT);

                new SmallRyeMetricsProcessor$build83().deploy(STARTUP_CONTEXT);

                new SmallRyeReactiveMessagingProcessor$build82().deploy(STARTUP_CONTEXT);
            } catch (Throwable t) {
                // The failure is reported to the application state listener first, then the
                // context is closed and the error is wrapped, so the class initializer fails.
                ApplicationStateNotification.notifyStartupFailed(t);
                STARTUP_CONTEXT.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // The outer catch rethrows whatever escapes the inner block, including the wrapped
        // RuntimeException, without declaring it.
        try {

            // Repeats the static block's three properties before any runtime step runs; keep both
            // sets identical.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("io.netty.allocator.maxOrder", "1");
            System.setProperty("io.netty.noUnsafe", "true");

            NativeImageRuntimePropertiesRecorder.doRuntime();
            // Timing mark that the startup-time line at the end of this block measures from.
            Timing.mainStarted();

            StartupContext startupContext = STARTUP_CONTEXT;
            // Arguments are stored before any step runs, so every runtime step can read them from
            // the context.
            startupContext.setCommandLineArguments(args);
            try {
                // Configuration steps come first so that the later steps run with bootstrap and
                // runtime configuration in place.
                new BootstrapConfigSetup().deploy(startupContext);
                new RuntimeConfigSetup().deploy(startupContext);
                new NettyProcessor$eagerlyInitClass49().deploy(startupContext);

                new BannerProcessor$recordBanner59().deploy(startupContext);

                new LoggingResourceProcessor$setupLoggingRuntimeInit62().deploy(startupContext);

                new VertxCoreProcessor$build53().deploy(startupContext);
                new VertxCoreProcessor$eventLoopCount54().deploy(startupContext);

                new InfinispanClientProcessor$configureRuntimeProperties66().deploy(startupContext);
                new VertxHttpProcessor$cors52().deploy(startupContext);

                new ThreadPoolSetup$createExecutor55().deploy(startupContext);
                new HttpSecurityProcessor$initBasicAuth50().deploy(startupContext);

                new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics63().deploy(startupContext);
                new SmallRyeMetricsProcessor$dropRegistriesAtShutdown61().deploy(startupContext);
                new VertxHttpProcessor$bodyHandler58().deploy(startupContext);

                new ArcProcessor$setupExecutor69().deploy(startupContext);
                new SyntheticBeansProcessor$initRuntime73().deploy(startupContext);
                new VertxHttpProcessor$initializeRouter78().deploy(startupContext);
                new SmallRyeContextPropagationProcessor$build79().deploy(startupContext);
                new ConfigBuildStep$validateConfigProperties81().deploy(startupContext);
                new VertxProcessor$build84().deploy(startupContext);

                // Router finalization follows the steps that add handlers and routes, such as the
                // body handler and router initialization above.
                new VertxHttpProcessor$finalizeRouter80().deploy(startupContext);

                new ShutdownListenerBuildStep$setupShutdown85().deploy(startupContext);
                new LifecycleEventsBuildStep$startupEvent86().deploy(startupContext);
                // The socket is opened last, after the shutdown listener and startup event steps,
                // so it only opens once every other step has been deployed.
                new VertxHttpProcessor$openSocket87().deploy(startupContext);

                // Logs the startup time with the application name, its versions, the installed
                // feature list and the active profile.
                Timing.printStartupTime("data-index-service", "0.11.0", "1.4.1.Final", "cdi, infinispan-client, mutiny, security, smallrye-context-propagation, smallrye-health, smallrye-metrics, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, smallrye-reactive-streams-operators, vertx, vertx-graphql, vertx-web", ProfileManager.getActiveProfile(), false);
            } catch (Throwable t) {
                LOG.error("Failed to start application", t);
                final DelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
                // If logging was never fully configured, the delayed handler would still be
                // holding records back. Giving it a console handler makes the failure logged above
                // visible.
                if (!delayedHandler.isActivated()) {
                    delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                // As in the static block, the context is closed before the wrapped error
                // propagates.
                startupContext.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same context the static block created and doStart filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name that doStart passes to printStartupTime.
        return "data-index-service";
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // declared return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

}
