/*
 * Registers TaskServiceConnector as an application-scoped bean. The constructor stores the
 * suppliers for the config and client-services dependencies and fixes the set of bean types.
 * create resolves each dependency through its provider and builds a real connector. get instead
 * hands back a client proxy that is built lazily and then cached. Equality and hash code depend
 * only on the bean identifier, not on object identity.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.taskassigning.ClientServices;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;

public class TaskServiceConnector_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * volatile makes a proxy stored by one thread visible to readers on other threads; the field
     * starts null until proxy() first runs.
     */
    private volatile TaskServiceConnector_ClientProxy proxy;
    private final Supplier clientServicesProviderSupplier;
    private final Supplier configProviderSupplier;

    /**
     * Reads the field once into a local, builds a proxy only when it is still null, then stores it
     * for later calls.
     */
    private TaskServiceConnector_ClientProxy proxy() {
        TaskServiceConnector_ClientProxy p = proxy;
        if (p == null) {
            p = new TaskServiceConnector_ClientProxy(this);
            this.proxy = p;
        }
        return p;
    }

    public TaskServiceConnector_Bean(Supplier configProviderSupplier, Supplier clientServicesProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.configProviderSupplier = configProviderSupplier;
            this.clientServicesProviderSupplier = clientServicesProviderSupplier;
            Set types = new HashSet();
            // The type set ends up holding exactly TaskServiceConnector and Object, the types
            // under which this bean can be injected.
            Class typeClazz = Class.forName("org.kie.kogito.taskassigning.service.TaskServiceConnector", true, cl);
            types.add(typeClazz);
            typeClazz = Class.forName("java.lang.Object", true, cl);
            types.add(typeClazz);
            // Wrapping in an unmodifiable view keeps callers of getTypes from altering the bean's
            // type set.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "e8579e3f321d64ae0ff6b1b8cf18f23cccd2cf13";
    }

    /**
     * Returning the bean itself lets it serve as the supplier that other components call to reach
     * this provider.
     */
    public Object get() {
        return this;
    }

    /**
     * Dependencies are resolved config first, then client services. Each is resolved in its own
     * child of the given creational context, so those instances belong to the connector being
     * built.
     */
    public TaskServiceConnector create(CreationalContext creationalContext) {
        Object provider = this.configProviderSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                creationalContext);
        Object config = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.clientServicesProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object clientServices = ((InjectableReferenceProvider) provider).get(childContext);
        // Casts fail with ClassCastException if a provider yields an object of another type.
        return new TaskServiceConnector((TaskAssigningConfig) config, (ClientServices) clientServices);
    }

    /**
     * The creational context argument is ignored; every caller receives the cached proxy, not an
     * instance from create.
     */
    public TaskServiceConnector get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return org.kie.kogito.taskassigning.service.TaskServiceConnector.class;
    }

    /**
     * Any InjectableBean whose identifier equals this string counts as equal, consistent with the
     * fixed hashCode below.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof InjectableBean) {
                return "e8579e3f321d64ae0ff6b1b8cf18f23cccd2cf13".equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return 699744524;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
