/*
 * Registers ShutdownReadinessCheck with the container as a singleton found under its own class,
 * and under HealthCheck with the Readiness qualifier. get(ctx) defers to the singleton context,
 * and create makes a plain instance with nothing injected.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;

/**
 * Bean for ShutdownReadinessCheck, a readiness check. get(ctx) hands out the one instance in the
 * singleton context, so the check that the shutdown listener turns DOWN is the one that readiness
 * reports.
 */
public class ShutdownReadinessCheck_Bean implements InjectableBean, Supplier {

    /**
     * HealthCheck is listed so that lookups of health checks by interface find this bean.
     */
    private final Set types;

    private final Set qualifiers;

    public ShutdownReadinessCheck_Bean() {
        Set types = new HashSet();
        types.add(ShutdownReadinessCheck.class);
        types.add(HealthCheck.class);
        this.types = Collections.unmodifiableSet(types);
        Set qualifiers = new HashSet();
        // Default is not in the set, so an unqualified lookup of HealthCheck does not pick this
        // bean; Readiness is what selects it.
        qualifiers.add(Readiness.Literal.INSTANCE);
        qualifiers.add(Any.Literal.INSTANCE);
        this.qualifiers = Collections.unmodifiableSet(qualifiers);
    }

    @Override
    public ShutdownReadinessCheck get(CreationalContext ctx) {
        // This bean holds no instance; the container's singleton context decides whether one
        // already exists.
        return (ShutdownReadinessCheck) Arc.container().getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ShutdownReadinessCheck create(CreationalContext ctx) {
        return new ShutdownReadinessCheck();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public String getIdentifier() {
        return "9d392c0e11bce00e17630de21c161ac3a56f5f8c";
    }

    @Override
    public Class getBeanClass() {
        return ShutdownReadinessCheck.class;
    }

}
