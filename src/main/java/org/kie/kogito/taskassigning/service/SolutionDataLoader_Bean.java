/*
 * Registers SolutionDataLoader as an application-scoped bean whose instances are intercepted
 * subclasses. The constructor keeps three suppliers: one each for the task and user service
 * connector providers and one for an interceptor. It also fixes the bean's type set. The create
 * method resolves both connectors, fetches the interceptor, and passes them with the creational
 * context to SolutionDataLoader_Subclass, whose constructor finishes the interceptor setup.
 * Injection points receive a single cached SolutionDataLoader_ClientProxy from
 * get(CreationalContext).
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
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

import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

@SuppressWarnings("rawtypes")
public class SolutionDataLoader_Bean implements InjectableBean, Supplier {

    private final Supplier taskServiceConnectorProviderSupplier;
    private final Supplier userServiceConnectorProviderSupplier;
    /**
     * Supplies the interceptor bean itself; its instance is obtained later, in the subclass
     * constructor.
     */
    private final Supplier interceptorSupplier;
    private final Set types;
    private volatile SolutionDataLoader_ClientProxy proxy;

    /**
     * Created on the first call and cached; the volatile field makes the stored proxy visible to
     * other threads.
     */
    private SolutionDataLoader_ClientProxy proxy() {
        SolutionDataLoader_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SolutionDataLoader_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SolutionDataLoader_Bean(Supplier taskServiceConnectorProviderSupplier, Supplier userServiceConnectorProviderSupplier, Supplier interceptorSupplier) {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.taskServiceConnectorProviderSupplier = taskServiceConnectorProviderSupplier;
            this.userServiceConnectorProviderSupplier = userServiceConnectorProviderSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // Types are loaded through the context class loader. A failure leaves the constructor
            // unchanged through rethrow.
            Set types = new HashSet<>();
            types.add(Class.forName("org.kie.kogito.taskassigning.service.SolutionDataLoader", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "612958ee8a6e3557e6ce11edcf182e3bad40d14d";
    }

    @Override
    public Class<?> getBeanClass() {
        return SolutionDataLoader.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SolutionDataLoader create(final CreationalContext creationalContext) {
        // The task connector is resolved first and the user connector second, each in its own
        // child of the passed creational context. This is the same order as the subclass
        // constructor's parameters.
        InjectableReferenceProvider taskServiceConnectorProvider = (InjectableReferenceProvider) taskServiceConnectorProviderSupplier.get();
        CreationalContextImpl taskServiceConnectorContext = CreationalContextImpl.child(taskServiceConnectorProvider, creationalContext);
        Object taskServiceConnectorInstance = taskServiceConnectorProvider.get(taskServiceConnectorContext);
        InjectableReferenceProvider userServiceConnectorProvider = (InjectableReferenceProvider) userServiceConnectorProviderSupplier.get();
        CreationalContextImpl userServiceConnectorContext = CreationalContextImpl.child(userServiceConnectorProvider, creationalContext);
        Object userServiceConnectorInstance = userServiceConnectorProvider.get(userServiceConnectorContext);
        // The creational context is passed on so that the subclass can create the interceptor
        // instance under it.
        InjectableInterceptor interceptor = (InjectableInterceptor) interceptorSupplier.get();
        return new SolutionDataLoader_Subclass((TaskServiceConnector) taskServiceConnectorInstance, (UserServiceConnector) userServiceConnectorInstance, creationalContext, interceptor);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SolutionDataLoader get(final CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public int hashCode() {
        return -1429468901;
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
