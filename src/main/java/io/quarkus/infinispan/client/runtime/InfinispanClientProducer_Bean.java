/*
 * Tells the ArC container how to make and dispose of the application-scoped
 * InfinispanClientProducer. get(ctx) asks the active application context for the instance, create
 * builds it and sets its bean manager, and destroy runs the producer's own cleanup and then
 * releases ctx.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for InfinispanClientProducer. get(ctx) hands out the one instance in the application context,
 * and destroy stops the cache manager it made.
 */
public class InfinispanClientProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public InfinispanClientProducer_Bean() {
        Set types = new HashSet();
        types.add(InfinispanClientProducer.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public InfinispanClientProducer get(CreationalContext ctx) {
        // This bean caches no instance; the lookup goes through the context on every call.
        return (InfinispanClientProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, ctx);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public InfinispanClientProducer create(CreationalContext ctx) {
        // The bean manager field is written by its name as a string, so renaming beanManager in
        // InfinispanClientProducer is not caught by the compiler.
        InfinispanClientProducer instance = new InfinispanClientProducer();
        // The bean manager is injected into a private field.
        Reflections.writeField(InfinispanClientProducer.class, "beanManager", instance, Arc.container().beanManager());
        return instance;
    }

    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        ((InfinispanClientProducer) instance).destroy();
        // Runs only after the producer's destroy returns; if destroy throws, ctx is not released.
        ctx.release();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "522e21119dae9c5a5a61b345a29b4f7a976479e4";
    }

    @Override
    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }

}
