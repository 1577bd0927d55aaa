/*
 * Describes MetricsRequestHandler to the Arc container. get(ctx) asks the active
 * application-scoped context for the one instance, and that context builds it through create(ctx)
 * when it holds none. create only calls the no-argument constructor and sets no fields, so this
 * bean injects nothing into the handler.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for MetricsRequestHandler. get(ctx) hands out the one instance in the application context.
 */
public class MetricsRequestHandler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MetricsRequestHandler_Bean() {
        Set types = new HashSet();
        types.add(MetricsRequestHandler.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public MetricsRequestHandler get(CreationalContext ctx) {
        return (MetricsRequestHandler) Arc.container().getActiveContext(ApplicationScoped.class).get(this, ctx);
    }

    @Override
    public Object get() {
        // Returns the bean itself, not a handler, as the Supplier view of this class.
        return this;
    }

    @Override
    public MetricsRequestHandler create(CreationalContext ctx) {
        return new MetricsRequestHandler();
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
        return "8a091810fbf8d37a6434ac899780042d9e2bb341";
    }

    @Override
    public Class getBeanClass() {
        return MetricsRequestHandler.class;
    }

}
