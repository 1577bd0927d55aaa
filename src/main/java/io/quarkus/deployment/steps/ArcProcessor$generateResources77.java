/*
 * Builds the bean container at startup. An ArcRecorder gets the container using the shared
 * ShutdownContext, and the container is published under "proxykey175". Two values that earlier
 * tasks put under "proxykey142" and "proxykey164" go into a list, and a fixed set of class names
 * is built. The container, list and set then go to initBeanContainer, whose result is stored under
 * "proxykey177". The StartupContext is the shared state here: the keys read must already be
 * present, and later tasks read "proxykey177", so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Implements StartupTask so that the startup sequence can call deploy with the shared
 * StartupContext.
 */
public class ArcProcessor$generateResources77 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Five slots are needed, indices 0 to 4: the recorder, the list twice and the set twice. A
        // shorter array would throw ArrayIndexOutOfBoundsException at slots[4].
        deploy_0(context, new Object[5]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        // The try wraps every call so that checked exceptions from recorder methods or casts can
        // leave through rethrow without a throws clause on deploy_0.
        try {
            slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // The ShutdownContext is looked up by its class name as the key and is expected to
            // have been put there before this task runs.
            Object object = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object recorder = slots[0];
            // The container is stored in the context before it is read back further down;
            // initBeanContainer receives the value taken from the context rather than a local
            // variable.
            context.putValue("proxykey175", ((io.quarkus.arc.runtime.ArcRecorder) recorder).getContainer(((io.quarkus.runtime.ShutdownContext) object)));
            // List order is kept: the value under "proxykey142" (put by the command-line-arguments
            // task) comes first, then the one under "proxykey164".
            slots[1] = new java.util.ArrayList();
            Object object3 = slots[1];
            Object object4 = context.getValue("proxykey142");
            ((java.util.ArrayList) object3).add(object4);
            Object object5 = context.getValue("proxykey164");
            ((java.util.ArrayList) object3).add(object5);
            // slots[1] and slots[2] refer to the same ArrayList object; no copy is made.
            slots[2] = object3;
            // class names handed to the bean container
            slots[3] = new java.util.HashSet();
            // A HashSet keeps no order and ignores repeated names, so the order of these adds has
            // no effect on the collection passed on.
            Object object6 = slots[3];
            ((java.util.HashSet) object6).add("java.lang.Float");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Histogram");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators");
            ((java.util.HashSet) object6).add("com.fasterxml.jackson.core.Versioned");
            ((java.util.HashSet) object6).add("io.smallrye.metrics.MetricProducer");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Meter");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.ConcurrentGauge");
            ((java.util.HashSet) object6).add("java.lang.Enum");
            ((java.util.HashSet) object6).add("java.lang.Character");
            ((java.util.HashSet) object6).add("java.lang.Long");
            ((java.util.HashSet) object6).add("io.quarkus.jackson.ObjectMapperProducer");
            ((java.util.HashSet) object6).add("java.lang.Short");
            ((java.util.HashSet) object6).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((java.util.HashSet) object6).add("java.lang.Byte");
            ((java.util.HashSet) object6).add("java.util.Collection");
            ((java.util.HashSet) object6).add("java.util.Set");
            ((java.util.HashSet) object6).add("java.io.Serializable");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Timer");
            ((java.util.HashSet) object6).add("java.util.List");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.MetricRegistry");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.messaging.Emitter");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Gauge");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators");
            ((java.util.HashSet) object6).add("java.lang.Double");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Metric");
            ((java.util.HashSet) object6).add("io.smallrye.reactive.messaging.extension.ChannelProducer");
            ((java.util.HashSet) object6).add("java.util.OptionalDouble");
            ((java.util.HashSet) object6).add("io.quarkus.runtime.LaunchMode");
            ((java.util.HashSet) object6).add("com.fasterxml.jackson.core.ObjectCodec");
            ((java.util.HashSet) object6).add("java.util.OptionalInt");
            ((java.util.HashSet) object6).add("java.lang.Iterable");
            ((java.util.HashSet) object6).add("io.smallrye.mutiny.Multi");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators");
            ((java.util.HashSet) object6).add("java.util.OptionalLong");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.SimpleTimer");
            ((java.util.HashSet) object6).add("io.reactivex.Flowable");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Counter");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators");
            ((java.util.HashSet) object6).add("java.lang.Number");
            ((java.util.HashSet) object6).add("javax.enterprise.context.control.RequestContextController");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Counting");
            ((java.util.HashSet) object6).add("com.fasterxml.jackson.core.TreeCodec");
            ((java.util.HashSet) object6).add("io.netty.channel.EventLoopGroup");
            ((java.util.HashSet) object6).add("org.reactivestreams.Publisher");
            ((java.util.HashSet) object6).add("com.fasterxml.jackson.databind.ObjectMapper");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Metered");
            ((java.util.HashSet) object6).add("org.eclipse.microprofile.metrics.Sampling");
            ((java.util.HashSet) object6).add("io.smallrye.reactive.messaging.annotations.Emitter");
            ((java.util.HashSet) object6).add("java.lang.Object");
            ((java.util.HashSet) object6).add("java.lang.Comparable");
            ((java.util.HashSet) object6).add("io.quarkus.arc.runtime.LaunchModeProducer");
            // slots[3] and slots[4] hold the same set object.
            slots[4] = object6;
            // This reads back the container stored under "proxykey175" at the start of this
            // method.
            Object object7 = context.getValue("proxykey175");
            Object object8 = slots[2];
            Object object9 = slots[4];
            // The local recorder is the instance from slots[0], so both recorder calls in this
            // method use one ArcRecorder. The set is passed as a plain Collection.
            Object beanContainer = ((io.quarkus.arc.runtime.ArcRecorder) recorder).initBeanContainer(((io.quarkus.arc.ArcContainer) object7), ((java.util.List) object8), ((java.util.Collection) object9));
            // The lifecycle-events and context-propagation tasks read this key, so it must be
            // stored before they run.
            context.putValue("proxykey177", beanContainer);
            return;
        } catch (Throwable e) {
            // rethrow always throws itself; the throw here only satisfies the compiler that this
            // path ends.
            throw rethrow(e);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown
        // unchanged, checked or not, with its own stack trace.
        throw (T) throwable;
    }

}
