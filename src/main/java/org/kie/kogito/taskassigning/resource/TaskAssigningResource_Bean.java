/*
 * Describes TaskAssigningResource to the Arc container as an application-scoped bean with the Path
 * stereotype and builds its instances. The constructor stores a supplier for the
 * TaskAssigningService provider and fixes the type and stereotype sets. The create method
 * instantiates the resource through its no-argument constructor, then assigns the service field
 * directly. get(CreationalContext) hands out one cached TaskAssigningResource_ClientProxy, which
 * forwards calls to the application-scoped instance.
 */
package org.kie.kogito.taskassigning.resource;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

import org.kie.kogito.taskassigning.service.TaskAssigningService;

@SuppressWarnings("rawtypes")
public class TaskAssigningResource_Bean implements InjectableBean, Supplier {

    private final Supplier taskAssigningServiceProviderSupplier;
    private final Set types;
    private volatile TaskAssigningResource_ClientProxy proxy;
    /**
     * Reported through getStereotypes. It holds only Path, matching the annotation on the resource
     * class.
     */
    private final Set stereotypes;

    /**
     * Built lazily on the first request and kept in the volatile field, so later calls on any
     * thread reuse the same proxy.
     */
    private TaskAssigningResource_ClientProxy proxy() {
        TaskAssigningResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TaskAssigningResource_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public TaskAssigningResource_Bean(Supplier taskAssigningServiceProviderSupplier) {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.taskAssigningServiceProviderSupplier = taskAssigningServiceProviderSupplier;
            Set types = new HashSet<>();
            // Classes are loaded and initialized through the context class loader. Any failure,
            // checked or not, leaves the constructor unchanged through rethrow.
            types.add(Class.forName("org.kie.kogito.taskassigning.resource.TaskAssigningResource", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
            Set stereotypes = new HashSet<>();
            stereotypes.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet(stereotypes);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d07ba7bda81d64d797c811a1d1a44f7f107c6623";
    }

    @Override
    public Class<?> getBeanClass() {
        return TaskAssigningResource.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TaskAssigningResource create(final CreationalContext creationalContext) {
        // Injection happens after construction, so the resource's service field stays null until
        // the assignment below.
        TaskAssigningResource result = new TaskAssigningResource();
        try {
            // The provider is fetched and the service resolved in a child of the passed creational
            // context, which ties the service's creation to this bean's.
            InjectableReferenceProvider taskAssigningServiceProvider = (InjectableReferenceProvider) taskAssigningServiceProviderSupplier.get();
            CreationalContextImpl taskAssigningServiceContext = CreationalContextImpl.child(taskAssigningServiceProvider, creationalContext);
            Object taskAssigningServiceInstance = taskAssigningServiceProvider.get(taskAssigningServiceContext);
            result.service = (TaskAssigningService) taskAssigningServiceInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.kie.kogito.taskassigning.service.TaskAssigningService org.kie.kogito.taskassigning.resource.TaskAssigningResource.service", e);
        }
        return result;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TaskAssigningResource get(final CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set<Class<? extends Annotation>> getStereotypes() {
        return stereotypes;
    }

    @Override
    public int hashCode() {
        return 1228440122;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Beans of any class with the same identifier are equal; objects that are not beans never
        // are.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    // Rethrows the given throwable unchanged, even when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
