/*
 * Callers get a client proxy from get(ctx), which this bean builds once and reuses. The proxy asks
 * the application context for the real manager, and create builds that manager by giving a fresh
 * creator the container's selections of identity providers and augmentors and calling ipm.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.TypeLiteral;

/**
 * Bean for the IdentityProviderManager that IdentityProviderManagerCreator produces. get(ctx) hands
 * out a shared client proxy, and create calls the producer method on a creator given the identity
 * providers and augmentors that are beans.
 */
public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Made lazily in get(ctx); volatile so another thread that reads it sees a fully built proxy.
     */
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    public IdentityProviderManagerCreator_Bean() {
        Set types = new HashSet();
        types.add(IdentityProviderManager.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public IdentityProviderManager get(CreationalContext ctx) {
        IdentityProviderManagerCreator_ClientProxy proxy = this.proxy;
        // Two threads may both see null and each build a proxy; the last write stays, and both act
        // alike since each holds only this bean.
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManager create(CreationalContext ctx) {
        Instance<Object> beans = Arc.container().beanManager().createInstance();
        IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
        // The anonymous TypeLiteral keeps the generic type IdentityProvider<?>, which a Class
        // literal cannot express.
        creator.identityProviders = beans.select(new TypeLiteral<IdentityProvider<?>>() {});
        creator.augmentors = beans.select(SecurityIdentityAugmentor.class);
        // The creator is dropped once ipm returns; only the manager it made becomes the bean's
        // instance.
        return creator.ipm();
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
        return "c3e6a381fd78566c81f5b7e5f01b8436c0b2c451";
    }

    @Override
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

}
