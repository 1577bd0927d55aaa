/*
 * Tells the ArC container how to make a LifecycleEventRunner: the type it is found under, its
 * dependent scope, a fixed identifier and a create step that fills the runner's startup and
 * shutdown event fields. Because the scope is dependent, get(ctx) goes past any context and calls
 * create directly.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for LifecycleEventRunner. Each get(ctx) creates a new instance with its two events injected.
 */
public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {

    /**
     * Wrapped unmodifiable in the constructor, so callers of getTypes cannot change which types
     * the bean matches; it holds only LifecycleEventRunner.
     */
    private final Set types;

    public LifecycleEventRunner_Bean() {
        Set types = new HashSet();
        types.add(LifecycleEventRunner.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public LifecycleEventRunner get(CreationalContext ctx) {
        return create(ctx);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public LifecycleEventRunner create(CreationalContext ctx) {
        LifecycleEventRunner instance = new LifecycleEventRunner();
        // Each event is fired with no qualifier but @Any, which the event adds to the set it is given.
        instance.startup = new EventProvider(StartupEvent.class, new HashSet()).get(CreationalContextImpl.child(ctx));
        // Each of the two event providers gets its own child of ctx, never ctx itself.
        instance.shutdown = new EventProvider(ShutdownEvent.class, new HashSet()).get(CreationalContextImpl.child(ctx));
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public String getIdentifier() {
        return "ae976a9943dffe3a143cbb6e6537dc71c1f29d58";
    }

    @Override
    public Class getBeanClass() {
        return LifecycleEventRunner.class;
    }

}
