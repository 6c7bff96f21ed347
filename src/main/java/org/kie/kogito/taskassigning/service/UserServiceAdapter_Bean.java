package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

/**
 * Bean for the application-scoped UserServiceAdapter. Create builds an intercepted subclass, and
 * callers get a client proxy.
 */
public class UserServiceAdapter_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile UserServiceAdapter_ClientProxy proxy;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier interceptorProviderSupplier7;

    /**
     * Lazy creation without locking. Racing callers may each build a proxy, and the volatile field
     * keeps the last write. All proxies are built from this bean.
     */
    private UserServiceAdapter_ClientProxy proxy() {
        UserServiceAdapter_ClientProxy p = proxy;
        if (p == null) {
            UserServiceAdapter_ClientProxy tmp = new UserServiceAdapter_ClientProxy(this);
            p = tmp;
            this.proxy = tmp;
        }
        return p;
    }

    public UserServiceAdapter_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4,
            Supplier injectProviderSupplier5, Supplier interceptorProviderSupplier7) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            // The sixth dependency is not passed in. It is an
            // Event<UserServiceAdapter.StartExecution> provider with the Default qualifier, built
            // here. It is wrapped in a FixedValueSupplier so create resolves it like the others.
            Set eventMetadata = new HashSet();
            eventMetadata.add(Default.Literal.INSTANCE);
            Type[] eventParamTypes = new Type[1];
            eventParamTypes[0] = Class.forName("org.kie.kogito.taskassigning.service.UserServiceAdapter$StartExecution", true,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl paramTypesEvent = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.event.Event", true, Thread.currentThread().getContextClassLoader()),
                    eventParamTypes);
            EventProvider eventProvider = new EventProvider(paramTypesEvent, eventMetadata);
            this.injectProviderSupplier6 = new FixedValueSupplier(eventProvider);
            this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
            Set types = new HashSet();
            Class typeClazz = Class.forName("org.kie.kogito.taskassigning.service.UserServiceAdapter", true, cl);
            types.add(typeClazz);
            typeClazz = Class.forName("java.lang.Object", true, cl);
            types.add(typeClazz);
            // The exposed types are UserServiceAdapter and Object, fixed after construction.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "8ba093cfd72c1f5077a6793c9ccab34a0df37670";
    }

    public Object get() {
        return this;
    }

    /**
     * Dependencies one to six are resolved in this order, each under a child of creationalContext.
     * They are passed positionally to the subclass as service, config, event consumer, executor,
     * user service connector and event. Reordering suppliers or casts breaks creation with a
     * ClassCastException.
     */
    public UserServiceAdapter create(CreationalContext creationalContext) {
        Object provider = this.injectProviderSupplier1.get();
        CreationalContextImpl parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                creationalContext);
        Object param1 = ((InjectableReferenceProvider) provider).get(parentCtx);
        provider = this.injectProviderSupplier2.get();
        parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object param2 = ((InjectableReferenceProvider) provider).get(parentCtx);
        provider = this.injectProviderSupplier3.get();
        parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object param3 = ((InjectableReferenceProvider) provider).get(parentCtx);
        provider = this.injectProviderSupplier4.get();
        parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object param4 = ((InjectableReferenceProvider) provider).get(parentCtx);
        provider = this.injectProviderSupplier5.get();
        parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object param5 = ((InjectableReferenceProvider) provider).get(parentCtx);
        provider = this.injectProviderSupplier6.get();
        parentCtx = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object param6 = ((InjectableReferenceProvider) provider).get(parentCtx);
        // The interceptor is passed unresolved. The subclass obtains its instance under its own
        // child context.
        Object interceptor = this.interceptorProviderSupplier7.get();
        // Returning the subclass rather than a plain UserServiceAdapter is what routes
        // loadUsersData through the interceptor.
        return new UserServiceAdapter_Subclass((TaskAssigningService) param1, (TaskAssigningConfig) param2,
                (TaskAssigningServiceEventConsumer) param3, (ManagedExecutor) param4, (UserServiceConnector) param5,
                (Event) param6, creationalContext, (InjectableInterceptor) interceptor);
    }

    /**
     * Always the shared proxy; creationalContext is ignored.
     */
    public UserServiceAdapter get(CreationalContext creationalContext) {
        return (UserServiceAdapter) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return org.kie.kogito.taskassigning.service.UserServiceAdapter.class;
    }

    /**
     * Equality is by identifier alone, so any InjectableBean with the same identifier counts as
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof InjectableBean) {
                return "8ba093cfd72c1f5077a6793c9ccab34a0df37670".equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return false;
    }

    /**
     * Constant, independent of instance state.
     */
    public int hashCode() {
        return 732989680;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
