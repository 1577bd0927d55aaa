package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeReactiveMessagingProcessor$build82 implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build82() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    /**
     * Reads the bean container under proxykey177. The program holds no mediator, so the list of
     * mediator configurations is empty.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = new ArrayList();
        instances[0] = new SmallRyeReactiveMessagingRecorder();
        ((SmallRyeReactiveMessagingRecorder) instances[0]).registerMediators((List) instances[1], (BeanContainer) context.getValue("proxykey177"));
    }
}
