/*
 * Describes SmallRyeHealthReporter to the Arc container and builds it. get(ctx) asks the active
 * application-scoped context for the instance, and that context calls create(ctx) when it holds
 * none. create fills the reporter's fields from four selections of HealthCheck beans, two config
 * values with defaults, and the bean manager. The remaining methods tell the container the bean's
 * type, scope, identifier and class.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.Health;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

/**
 * Bean for SmallRyeHealthReporter. get(ctx) hands out the one instance in the application context,
 * given the health checks under each of its four qualifiers and its two settings.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    private final Set types;

    public SmallRyeHealthReporter_Bean() {
        Set types = new HashSet();
        types.add(SmallRyeHealthReporter.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext ctx) {
        return (SmallRyeHealthReporter) Arc.container().getActiveContext(ApplicationScoped.class).get(this, ctx);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext ctx) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // One Instance backs all four selections. Each select narrows it by a qualifier and finds
        // checks only when it is iterated.
        Instance<Object> beans = Arc.container().beanManager().createInstance();
        instance.healthChecks = beans.select(HealthCheck.class, new AnnotationLiteral<Health>() {});
        instance.livenessChecks = beans.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        instance.readinessChecks = beans.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        // Any matches every HealthCheck bean whatever its qualifiers, so a check marked Liveness
        // or Readiness is also in this set.
        instance.allHealthChecks = beans.select(HealthCheck.class, Any.Literal.INSTANCE);
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        // getOptionalValue gives an empty Optional when the property is unset, so each setting
        // falls back to its default. A value that is set is taken as it is here.
        instance.uncheckedExceptionDataStyle = config.getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause");
        instance.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        instance.beanManager = Arc.container().beanManager();
        return instance;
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
        return "a2d53dd3893a9336246a6c41ed1eece5830e3031";
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

}
