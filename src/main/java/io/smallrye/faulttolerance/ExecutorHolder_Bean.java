/*
 * Describes the singleton ExecutorHolder. create builds a QuarkusAsyncExecutorProvider and writes
 * the managed executor into its executor field by reflection. It then wraps that provider in a new
 * ExecutorHolder. destroy calls tearDown on the holder. get defers to the singleton context, which
 * holds one holder at a time.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusAsyncExecutorProvider;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ExecutorHolder_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ExecutorHolder.class, Object.class);
    /**
     * Yields a reference provider for the managed executor rather than the executor itself; see
     * create.
     */
    private final Supplier managedExecutor;

    public ExecutorHolder_Bean(Supplier managedExecutor) {
        this.managedExecutor = managedExecutor;
    }

    public String getIdentifier() {
        return "6a0496dec8e7b91fe080867df0a3c0ffbf317378";
    }

    public Object get() {
        return this;
    }

    public ExecutorHolder create(CreationalContext ctx) {
        QuarkusAsyncExecutorProvider asyncExecutorProvider = new QuarkusAsyncExecutorProvider();
        // The supplier is not passed to ref; its provider is asked directly, with a child of ctx.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) managedExecutor.get();
        // Works only while QuarkusAsyncExecutorProvider keeps a field named exactly executor,
        // since the write is done by name through reflection.
        Reflections.writeField(QuarkusAsyncExecutorProvider.class, "executor", asyncExecutorProvider,
                provider.get(CreationalContextImpl.child(provider, ctx)));
        return new ExecutorHolder(asyncExecutorProvider);
    }

    public ExecutorHolder get(CreationalContext ctx) {
        return (ExecutorHolder) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public void destroy(Object instance, CreationalContext ctx) {
        ((ExecutorHolder) instance).tearDown();
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ExecutorHolder.class;
    }
}
