/*
 * Registers SecurityCheckStorage as an application-scoped synthetic bean for the Arc container.
 * The constructor loads the bean type through the thread context class loader. get hands out a
 * lazily created client proxy, while create builds the real instance by registering security
 * checks for interceptor methods and constructors and then calling the builder's create.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Set to an empty map by the constructor, so this bean carries no parameters.
     */
    private final Map params;

    /**
     * Holds exactly one loaded type, SecurityCheckStorage, wrapped read-only.
     */
    private final Set types;

    /**
     * Volatile so a proxy written by one thread is seen fully built by others.
     */
    private volatile SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy proxy;

    private SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy proxy() {
        // Reads the field once into a local. Concurrent first calls may each build a proxy, and
        // the last write is kept.
        SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            // Loads and initializes the class with the thread's context class loader. A
            // ClassNotFoundException is thrown as is, undeclared, via rethrow.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityCheckStorage", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Map params = Collections.emptyMap();
            this.params = params;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public SecurityCheckStorage get(CreationalContext ctx) {
        return proxy();
    }

    @Override
    public Object get() {
        // As a Supplier, the bean returns itself.
        return this;
    }

    @Override
    public SecurityCheckStorage create(CreationalContext ctx) {
        // Each check is keyed by class name, method name and parameter type names, where <init>
        // with no parameters denotes the constructor. Each of the four interceptor classes gets
        // the same check for both its intercept method and its constructor.
        SecurityCheckStorageBuilder builder = new SecurityCheckStorageBuilder();
        builder.registerCheck("io.quarkus.security.runtime.interceptor.DenyAllInterceptor","intercept",new String[]{"javax.interceptor.InvocationContext"},DenyAllCheck.INSTANCE);
        builder.registerCheck("io.quarkus.security.runtime.interceptor.PermitAllInterceptor","<init>",new String[]{},PermitAllCheck.INSTANCE);
        builder.registerCheck("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","<init>",new String[]{},RolesAllowedCheck.of(new String[]{""}));
        builder.registerCheck("io.quarkus.security.runtime.interceptor.PermitAllInterceptor","intercept",new String[]{"javax.interceptor.InvocationContext"},PermitAllCheck.INSTANCE);
        builder.registerCheck("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","intercept",new String[]{"javax.interceptor.InvocationContext"},RolesAllowedCheck.of(new String[]{""}));
        builder.registerCheck("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","intercept",new String[]{"javax.interceptor.InvocationContext"},AuthenticatedCheck.INSTANCE);
        builder.registerCheck("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","<init>",new String[]{},AuthenticatedCheck.INSTANCE);
        builder.registerCheck("io.quarkus.security.runtime.interceptor.DenyAllInterceptor","<init>",new String[]{},DenyAllCheck.INSTANCE);
        return builder.create();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Under application scope the container creates one instance through create, and callers
        // reach it through the proxy.
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "878ea92f854303317df5146707e738a696454a31";
    }

    @Override
    public Class getBeanClass() {
        return SecurityCheckStorage.class;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged while callers can still
        // write throw rethrow(t).
        throw (T) thrown;
    }

}
