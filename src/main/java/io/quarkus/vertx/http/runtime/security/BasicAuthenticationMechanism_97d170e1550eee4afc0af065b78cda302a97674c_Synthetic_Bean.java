/*
 * Registers the basic authentication mechanism as an application-scoped bean whose instance comes
 * from outside the container: create fetches a Supplier stored under KEY in
 * ArcRecorder.supplierMap and returns what it gives. Callers receive a shared client proxy from
 * get(ctx), and the proxy reaches the real mechanism through the application context.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the basic authentication mechanism. get(ctx) hands out a shared client proxy, and create
 * takes the mechanism from the supplier that SyntheticBeansProcessor$initRuntime73 put under its key.
 */
public class BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Serves both as the supplierMap key and as the bean identifier, so changing it changes both.
     */
    private static final String KEY = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c";

    private final Set types;

    /**
     * Built lazily on the first get(ctx); volatile so other threads see the proxy fully
     * constructed.
     */
    private volatile BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_ClientProxy proxy;

    public BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
        Set types = new HashSet();
        // Only the interface is a bean type, so lookups by BasicAuthenticationMechanism do not
        // find this bean, although getBeanClass reports that class.
        types.add(HttpAuthenticationMechanism.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public HttpAuthenticationMechanism get(CreationalContext ctx) {
        BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpAuthenticationMechanism create(CreationalContext ctx) {
        // Requires the supplier to be in the map before the first create.
        return (HttpAuthenticationMechanism) ((Supplier) ArcRecorder.supplierMap.get(KEY)).get();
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
        return KEY;
    }

    @Override
    public Class getBeanClass() {
        return BasicAuthenticationMechanism.class;
    }

}
