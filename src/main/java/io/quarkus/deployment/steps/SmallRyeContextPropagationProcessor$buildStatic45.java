/*
 * Builds two lists and passes both to SmallRyeContextPropagationRecorder.configureStaticInit. The
 * first holds a new ArcContextProvider; the second holds a new MutinyContextManagerExtension and
 * then a new RxJava2ContextPropagator. The StartupContext is not used.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic45 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Eleven slots: the recorder at 0, and each of the other five objects stored at two
        // consecutive indices (1–2, 3–4, 5–6, 7–8, 9–10).
        deploy_0(context, new Object[11]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        slots[3] = new java.util.ArrayList();
        slots[1] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        Object object = slots[1];
        slots[2] = object;
        Object object2 = slots[3];
        ((java.util.ArrayList) object2).add(object);
        slots[4] = object2;
        slots[9] = new java.util.ArrayList();
        slots[5] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        Object object3 = slots[5];
        slots[6] = object3;
        slots[7] = new io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator();
        Object object4 = slots[7];
        slots[8] = object4;
        // The Mutiny extension is added before the RxJava2 propagator, which fixes their order in
        // the second list.
        Object object5 = slots[9];
        ((java.util.ArrayList) object5).add(object3);
        ((java.util.ArrayList) object5).add(object4);
        slots[10] = object5;
        Object object6 = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        slots[0] = object6;
        // The provider list is the first argument and the extension list the second; swapping them
        // changes what configureStaticInit receives.
        Object object7 = slots[4];
        Object object8 = slots[10];
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) object6).configureStaticInit(((java.util.List) object7), ((java.util.List) object8));
    }

}
